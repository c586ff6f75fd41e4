/*
 * Receives payment-outcome calls from page script under the name "payResult"; all three callbacks
 * have empty bodies, so those calls change nothing in the app.
 */
package com.teltavik.bagus.web;

import android.webkit.JavascriptInterface;

public class PayResult {
    @JavascriptInterface
    public void payCancel() {

    }

    @JavascriptInterface
    public void payFail() {

    }

    @JavascriptInterface
    public void paySuccess() {

    }
}
