/*
 * Supplies the shared WebView screen that each payment or web activity extends. initViews reads
 * url and title from the launching intent and stops at once if the url is empty. It then runs the
 * subclass hooks in order: setView adjusts title and look, initWebView adds the client and
 * JavaScript interfaces, and load opens the page after the common settings are applied. onDestroy
 * detaches and destroys the WebView.
 */
package com.teltavik.bagus.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityWebBinding;
import com.cyririx.lib.base.BaseActivity;

public abstract class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Fields shared with subclasses; load may rewrite url, and setView may replace title.
     */
    protected Intent intent;
    protected String title, url;
    protected WebView webView;

    /**
     * Progress is ignored; the subclass clients hide the loading indicator when a page finishes.
     */
    protected WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initViews() {
        // Hidden by default; WebViewActivity's setView shows it again.
        mBinding.viewHon.setVisibility(View.GONE);
        intent = getIntent();
        url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // Finishing here leaves webView null, which onDestroy checks for.
            finish();
            return;
        }
        title = intent.getStringExtra("title");
        // Runs before the title bar is built, so a subclass can replace the title shown.
        setView();
        mBinding.titleLay.setTitle(title, this::finish);
        mBinding.pageStatus.loadPage(getColor(R.color.colorLoading));
        webView = new WebView(getApplicationContext());
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        mBinding.webViewLayout.addView(webView);
        // Runs before the settings and load, so clients and interfaces are in place before the
        // first page request.
        initWebView();
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // An https page may not load http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Called last, after every setting is applied.
        load();
    }

    protected abstract void initWebView();

    protected abstract void load();

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from the layout before destroy, then nulled so a second call does nothing.
            mBinding.webViewLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityWebBinding inflate(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    protected abstract void setView();
}
