package com.teltavik.bagus.beans;

/**
 * Has the book_id, title and cover fields that RewardBean lacks.
 */
public class Reward {
    public int id;//用户id
    public String avatar;//头像
    public String nickname;//昵称
    public String realname;//名称
    public String title;//标题
    public String thumb;//封面
    public int coupon;//打赏钱数
    public int book_id;//打赏书籍id
}
