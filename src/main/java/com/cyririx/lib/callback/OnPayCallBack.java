package com.cyririx.lib.callback;

import com.android.billingclient.api.Purchase;

/**
 * Outcome of the Google Play billing client: a code, with the purchase on success or a detail
 * value (response code, list size, purchase state) on failure.
 */
public interface OnPayCallBack {

    void success(int code, OnPayCallBack callBack);

    void success(int code, Purchase purchase, OnPayCallBack callBack);

    void fail(int code);

    void fail(int code, int value);
}
