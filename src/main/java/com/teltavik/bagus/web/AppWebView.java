/*
 * Bridges the web page's JavaScript to native screens: each method is called from page script, and
 * each either starts an activity or copies a link. Both reward methods pass through toPay. toPay,
 * like upgradeSvip, checks the current user first; an id of 0 opens the login dialog instead of
 * any payment screen. Every screen is started from mContext, which WebViewActivity supplies as the
 * hosting activity.
 */
package com.teltavik.bagus.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import app.util.ActivityNavigator;
import com.teltavik.bagus.User;
import com.teltavik.bagus.pay.NewPayActivity;
import com.teltavik.bagus.ui.activity.ShareActivity;
import com.cyririx.lib.share.Other;

public class AppWebView {
    /**
     * Context used to start every screen and dialog opened from the page.
     */
    private final Context mContext;
    public AppWebView(Context mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void whatsappInvite(String title, String content, String imgUrl, String url) {

    }

    @JavascriptInterface
    public void facebookInvite(String title, String content, String imgUrl, String url) {
        try {
            // Builds the share screen from the page's title, content and url, marked as coming
            // from the web view with share type "img".
            Intent intent = new Intent(mContext, ShareActivity.class);
            intent.putExtra("from", "WebViewActivity");
            intent.putExtra("share_type", "img");
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            intent.putExtra("url", url);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void copylink(String url) {
        Other.get().copyLink(mContext, "", "", url);
    }

    //兑换
    @JavascriptInterface
    public void receiveReward(String goodsId, String money, String moneyShow) {
        // The older entry has no activity id, so NewPayActivity receives activity_id 0.
        toPay(goodsId, 0, money, moneyShow);
    }

    @JavascriptInterface
    public void newReceiveReward(String goodsId, int activityId, String money, String moneyShow) {
        toPay(goodsId, activityId, money, moneyShow);
    }

    @JavascriptInterface
    public void upgradeSvip() {
        // An id of 0 is treated as not logged in: the login dialog opens with touch point "vip"
        // and no payment screen follows.
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "WebView", "vip");
            return;
        }
        //强制检查一次
        User.get().谷歌补单(mContext);

        ActivityNavigator.getInstance().openNewPay(mContext, "WebView", "vip", 0);
    }

    /**
     * Shared by both reward entries; a logged-out user gets the login dialog with touch point
     * "buy" instead.
     */
    private void toPay(String goodsId, int activityId, String money, String moneyShow) {
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "WebView", "buy");
            return;
        }
        Intent intent = new Intent(mContext, NewPayActivity.class);
        intent.putExtra("from", "活动");
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("activity_id", activityId);
        // The money strings go through exactly as the page sent them, without parsing.
        intent.putExtra("money", money);
        intent.putExtra("money_show", moneyShow);
        intent.putExtra("来源", "WebView");
        intent.putExtra("触点", "buy");
        mContext.startActivity(intent);
    }
}
