package com.cyririx.lib.callback;

/**
 * General result callback: a code, optionally with one or two values. Each caller overrides the
 * forms it listens to; the others do nothing.
 */
public abstract class OnSeraCallBack<T> {

    public void onResult(int code) {
    }

    public void onResult(int code, T data) {
    }

    public void onResult(int code, T data1, T data2) {
    }
}
