package com.cyririx.lib.callback;

/**
 * Steps of a login: start, the account data from Google/Facebook (result), then the server's
 * success or fail. Callers override the steps they use.
 */
public abstract class OnLoginCallBack {

    public void start() {
    }

    public void result(String id, String token, String nickName, String email, String picUrl) {
    }

    public void success(int code, String data) {
    }

    public void fail(int code, String msg) {
    }
}
