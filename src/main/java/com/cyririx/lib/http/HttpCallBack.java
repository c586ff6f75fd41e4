package com.cyririx.lib.http;

import android.util.Log;

/**
 * Empty defaults let subclasses override only the callbacks they need. Errors are still logged
 * unless onError is overridden.
 */
public abstract class HttpCallBack implements OnHttpCallBack {

    @Override
    public void onCache(String cache) {
    }

    @Override
    public void onResult(String result) {
    }

    @Override
    public void onError(Throwable e) {
        // Log.e rejects a null message, so the message is turned into text first
        Log.e("zzs", String.valueOf(e.getMessage()));
    }
}
