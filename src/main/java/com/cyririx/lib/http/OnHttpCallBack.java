package com.cyririx.lib.http;

/**
 * Result of a request: the cached body, the network body, or the error.
 */
public interface OnHttpCallBack {
    void onCache(String cache);

    void onResult(String result);

    void onError(Throwable e);
}
