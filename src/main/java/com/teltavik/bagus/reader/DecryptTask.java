/*
 * Decrypts a chapter's content on a background thread and returns the chapter to a callback on the
 * main thread. The constructor starts the task at once on a newly created cached thread pool, so
 * creating an instance is all a caller has to do.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.callback.OnSeraCallBack;

import java.util.concurrent.Executors;

import util.CryptoUtil;

@SuppressLint("StaticFieldLeak")
class DecryptTask extends AsyncTask<NewChapterBean, Void, NewChapterBean> {

    private final OnSeraCallBack<NewChapterBean> callBack;
    private boolean failed;

    public DecryptTask(NewChapterBean bean, OnSeraCallBack<NewChapterBean> callBack) {
        this.callBack = callBack;
        this.executeOnExecutor(Executors.newCachedThreadPool(), bean);
    }

    @Override
    protected NewChapterBean doInBackground(NewChapterBean... beans) {
        NewChapterBean bean = beans[0];
        try {
            bean.setContent(CryptoUtil.decrypt(bean.getContent(), CryptoUtil.getKey()));
        } catch (Exception e) {
            ApiUtil.get().收集错误信息("解析_2_异常", "", e.toString());
            // When decrypt throws, setContent is skipped, so the bean keeps its original content;
            // the error goes to ApiUtil, and this flag makes onPostExecute report failure.
            failed = true;
        }
        return bean;
    }

    @Override
    protected void onPostExecute(NewChapterBean bean) {
        super.onPostExecute(bean);
        // Reports code 0 on success and a non-zero code when decryption failed.
        callBack.onResult(failed ? -1 : 0, bean);
    }
}
