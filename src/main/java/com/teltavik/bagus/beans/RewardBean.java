package com.teltavik.bagus.beans;

/**
 * Used for gift, reward and rank lists; its fields are a subset of Reward's.
 */
public class RewardBean {
    public int id;//id
    public String avatar;//头像
    public String nickname;//昵称
    public String realname;//名称
    public int coupon = 0;//金额
}
