/*
 * Carries a payment result with goods_id and price; only the four-argument constructor sets
 * payType, which otherwise stays 0.
 */
package com.cyririx.lib.event;

public class EventPay {
    public boolean payResult;
    public String goods_id;
    public String price;

    public int payType;

    public EventPay(boolean payResult, String goods_id, String price) {
        this.payResult = payResult;
        this.goods_id = goods_id;
        this.price = price;
    }

    public EventPay(boolean payResult, int payType, String goods_id, String price) {
        this.payResult = payResult;
        this.payType = payType;
        this.goods_id = goods_id;
        this.price = price;
    }
}
