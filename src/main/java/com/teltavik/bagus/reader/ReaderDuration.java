/*
 * Adds reading time to a static millisecond counter that all instances share, and reports it to
 * Api.READ_TIME. resume zeroes the counter and starts the clock. Each touch on a view passed to
 * action adds the time since the last touch, capped at one minute. pause adds the last interval
 * and posts. The counter is zeroed again after a reply with error 0, and a failed post keeps the
 * total until the next resume.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.teltavik.bagus.User;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Encrypt;

import java.util.HashMap;

public class ReaderDuration {
    //        单位毫秒
    public static long 阅读时长;
    /**
     * Sent as book_id, so callers must set it before posting.
     */
    public static int 阅读书籍;
    private long t0;
    private long t1;

    /**
     * Guests (id 0) post nothing. The total is split into whole minutes and leftover seconds, e.g.
     * 135000 ms gives rtime 2 and read_second 15. The sign hashes the user id, the minute count
     * and "rtime".
     */
    public static void postReadTime() {
        try {
            if (User.getUser().id == 0) {
                return;
            }
            int 分钟 = (int) (阅读时长 / 1000) / 60;
            int 秒 = (int) (阅读时长 / 1000) % 60;

            String sign = Encrypt.md5(String.valueOf(User.getUser().id) + 分钟 + "rtime");
            HashMap<String, Object> params = User.params();
            params.put("book_id", 阅读书籍);
            params.put("rtime", 分钟);
            params.put("read_second", 秒);
            params.put("sign", sign);
            new Http().get(Api.READ_TIME, params, new HttpCallBack() {
                @Override
                public void onResult(String json) {
                    try {
                        Gson gson = new Gson();
                        BaseBean bean = gson.fromJson(json, BaseBean.class);
                        if (bean.error == 0) {
                            阅读时长 = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }










    /**
     * Any gap over a minute counts as one minute, so a 5-minute idle adds 60000 ms. t0 moves to t1
     * so the next interval starts here and no time is counted twice.
     */
    private void regression() {
        try {
            this.t1 = System.currentTimeMillis();
            long gap = this.t1 - this.t0;
//            一分钟内阅读时长有效
            if (gap > 1 * 60 * 1000) {
                阅读时长 = 阅读时长 + 1 * 60 * 1000;
            } else {
                阅读时长 = 阅读时长 + gap;
            }
            long s = 阅读时长 / 1000;
            this.t0 = this.t1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void action(View view) {
        // Returns false so the touch is not consumed and the view still scrolls and handles
        // clicks.
        view.setOnTouchListener((View v, MotionEvent event) -> {
            this.regression();
            return false;
        });
    }

    public void pause() {
        this.regression();
        postReadTime();

    }

    public void resume() {
        阅读时长 = 0;
        this.t0 = System.currentTimeMillis();
        this.t1 = this.t0;
    }

}
