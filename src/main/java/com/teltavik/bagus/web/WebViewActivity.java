/*
 * Opens general in-app web pages. It adds user id, token, language, gender and pt=1 to the url. It
 * exposes AppWebView to page script as "appWebView" and keeps every navigation inside the WebView.
 * setView picks the page background by matching the title against two string resources.
 */
package com.teltavik.bagus.web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.cyririx.lib.Sera;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.utils.ViewUtil;

import app.util.StatusBarUtil;

public class WebViewActivity extends WebActivity {
    int vmh;
    int vmw;
    int vth;

    WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.pageStatus.hide();
            mBinding.webViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false for every request keeps all links, whatever their scheme, loading
            // inside this WebView.
            return false;
        }
    };

    @Override
    protected void initWebView() {
        webView.addJavascriptInterface(new AppWebView(this), "appWebView");
        webView.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void load() {
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        url += "user_id=" + User.getUser().id + "&token=" + User.getUser().token + "&language=" + Sera.getLanguage() + "&gender=" + Sera.getGender() + "&pt=1";
        // The url field now holds the full query, token included.
        webView.loadUrl(url);
        // 日志中隐藏 token
        Log.i("zzs", "url == " + url.replace("&token=" + User.getUser().token, "&token=***"));
    }

    @Override
    public void setView() {
        // Translucent status bar with dark icons; viewHon, hidden by the base class, is shown and
        // set up here.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        mBinding.viewHon.setVisibility(View.VISIBLE);
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));

        // title still holds the intent value, so the launcher's title string selects the
        // background; any other title, or none, gets white.
        if (TextUtils.equals(getString(R.string.验证码), title)) {
            mBinding.getRoot().setBackgroundColor(getColor(R.color.colorDialogBg));
        } else if (TextUtils.equals(getString(R.string.pay_指南), title)) {
            mBinding.getRoot().setBackgroundResource(R.drawable.bg_pay_guide);
        } else {
            mBinding.getRoot().setBackgroundColor(getColor(R.color.white));
        }
    }
}
