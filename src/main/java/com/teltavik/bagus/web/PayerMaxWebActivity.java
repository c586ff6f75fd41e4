/*
 * Hosts a payment page and decides where each navigation goes. The url from the intent loads
 * unchanged, and PayResult is registered as "payResult". Links with the intent scheme are parsed
 * into intents. Other links that are not http or https open through ACTION_VIEW, and http and
 * https stay in the WebView. Result code 2002 is set during setup, on every key press and on
 * destroy, so the caller gets that code however the screen closes.
 */
package com.teltavik.bagus.web;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavik.bagus.R;

import java.util.Arrays;
import java.util.List;

import app.util.StatusBarUtil;

public class PayerMaxWebActivity extends WebActivity {
    /**
     * Once a page finishes, the loading indicator is hidden and the WebView is shown.
     */
    WebViewClient mWebViewClient = new WebViewClient(){
        // Only these schemes stay inside the WebView.
        private List<String> HTTP_SCHEMES = Arrays.asList("http", "https");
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

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //这里进行不同跳转的深度判断
            String url = request != null && request.getUrl() != null ? request.getUrl().toString() : "";
            // Returning true consumes the navigation; otherwise the WebView's default handling
            // applies.
            boolean shouldOverride = shouldOverrideUrlLoading(url);
            if (shouldOverride) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        private boolean shouldOverrideUrlLoading(String url) {
            try{
                //1、intent:// 开头的按照 DeepLink 处理：
                if(!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    if(uri != null && "intent".equals(uri.getScheme())) {
                        try {
                            Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                            // A browsable category, with no component or selector, limits the
                            // parsed intent to activities that accept browser links, not a
                            // component named in the link.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //2、url不是 http 或是 https 开头的，大概率应该就是原生DeepLink了：
                    if(!HTTP_SCHEMES.contains(uri.getScheme())) {
                        if(!TextUtils.isEmpty(url)) {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // True is returned even when no app could open the link, so the WebView
                        // never loads a url that is not http or https.
                        return true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            //3、http、https 开头的交给 WebView 正常加载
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
    protected void setView() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        // setView runs after initViews has read the intent title, so this fixed title replaces the
        // intent's title in the title bar.
        title = getString(R.string.pay_success);
        setResult(2002);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Set on every key event, not only Back.
        setResult(2002);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        setResult(2002);
        super.onDestroy();
    }
}
