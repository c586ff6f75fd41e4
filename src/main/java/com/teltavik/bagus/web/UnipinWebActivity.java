package com.teltavik.bagus.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.bagus.R;

import app.util.StatusBarUtil;

public class UnipinWebActivity extends WebActivity {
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
            try {
                // A null request throws here, and the catch below turns that into false.
                String url = request.getUrl().toString();
                if (url.contains("gojek://")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // If no app can handle the link, the exception is caught and false is
                    // returned, so the WebView tries to load the link itself.
                    startActivity(i);
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // All other links load normally in the WebView.
            return false;
        }
    };

    @Override
    protected void initWebView() {
        webView.addJavascriptInterface(new PayResult(), "payResult");
        webView.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void load() {
        webView.loadUrl(url);
    }

    @Override
    public void setView() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        setResult(2002);
        // Replaces any title passed in the intent, because the title bar is built after setView.
        title = getString(R.string.pay_ing);
    }

    @Override
    public void onBackPressed() {
        // Set again before leaving through Back, in addition to setup and destroy.
        setResult(2002);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        setResult(2002);
        super.onDestroy();
    }
}
