package com.cyririx.lib.http;

/**
 * Progress of a DownLoad: the total size, the bytes written in this run, the end or the error.
 */
public interface OnDownLoadCallBack {
    void onStart(long total);

    void onLoading(long transferred);

    void onComplete();

    void onError(Throwable e);
}
