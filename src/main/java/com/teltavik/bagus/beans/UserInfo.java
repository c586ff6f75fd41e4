/*
 * Serializable profile of the logged-in user: ids, email binding, balance, VIP state and discount,
 * token, and account settings.
 */
package com.teltavik.bagus.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public int id;//id
    public int user_type;//登录类型
    public String account;//email
    public int is_bind;//绑定邮箱类型 0:未绑定邮箱 1:已绑定邮箱
    public String email = "";//邮箱
    public String nickname;//用户名
    public String invite_code;
    public double coupon_float;
    /**
     * The balance is read from coupon_float; this private field has no getter in this class.
     */
    @Deprecated//用户书币，请使用coupon_float
    private double coupon;
    public long register_time;//注册时间戳
    public int vip_level;//vip状态 0:非vip 1:vip
    public long vip_end;//vip到期，==0为非vip
    private String vip_discount;
    /**
     * email, token and country start as empty strings rather than null when an instance is
     * created.
     */
    public String token = "";
    public String avatar;
    public String country = "";
    public int auto_buy;//自动购买
    public int is_register_user;//屏蔽充值一级入口
    public String question_url;//提问url

    /**
     * Same rule as book discounts: null or empty gives an empty string, otherwise "15" becomes
     * "15%".
     */
    public String getVipDiscountInfo() {
        return TextUtils.isEmpty(vip_discount) ? "" : (vip_discount) + "%";
    }
}
