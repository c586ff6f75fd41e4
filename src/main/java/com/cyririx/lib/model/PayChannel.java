package com.cyririx.lib.model;

/**
 * A payment method row: its channel id, icon, name and whether it is marked as recommended.
 */
public class PayChannel {
    public int paymentChannel;
    public int payIcon;
    public int payName;
    public boolean recommend;

    public PayChannel(int paymentChannel, int payIcon, int payName, boolean recommend) {
        this.paymentChannel = paymentChannel;
        this.payIcon = payIcon;
        this.payName = payName;
        this.recommend = recommend;
    }
}
