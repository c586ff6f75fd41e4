/*
 * Gathers view helpers behind a lazily created singleton: a one-shot measurement after layout,
 * sizing of ViewHon placeholders to the screen notch height, and a hidden click counter on a given
 * view.
 */
package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ViewHon;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

/**
 * 控件测量工具类
 */
public class ViewUtil {
    private volatile static ViewUtil instance;

    /**
     * Double-checked locking; the volatile field makes the instance fully visible to other threads
     * once it is assigned.
     */
    public static ViewUtil get() {
        if (instance == null) {
            synchronized (ViewUtil.class) {
                if (instance == null) {
                    instance = new ViewUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 测量view，返回view布局后的宽度、高度，结果以 0,宽,高 形式返回
     *
     * @param view     需要测量的view
     * @param callBack 回调
     */
    public void measure(@NonNull final View view, @NonNull final OnSeraCallBack<Integer> callBack) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the callback fire once, on the first layout
                // pass after the call, instead of on every later layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callBack.onResult(0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        });
    }

    public void setViewHon(Activity activity, ViewHon... views) {
        try {
            NotchFit.applyNotch(activity, true);
            NotchFit.fit(activity, NotchScreenType.CUSTOM, property -> {
                try {
                    for (ViewHon hon : views) {
                        hon.params.height = property.getNotchHeight();
                        // A reported height of zero or less falls back to 25 dp converted to
                        // pixels, so each placeholder keeps a visible height.
                        if (hon.params.height <= 0)
                            hon.params.height = Screen.get().dpToPxInt(25f);
                        // The params are edited in place and then set again so the view lays out
                        // with the new height.
                        hon.hon.setLayoutParams(hon.params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void test(final Context context, View view) {
        try {
            view.setOnClickListener(new View.OnClickListener() {
                private int clickNum = 0;

                @Override
                public void onClick(View view) {
                    try {
                        // The counter lives in this listener and never resets, so the branch runs
                        // on clicks 9, 19, 29 and so on.
                        clickNum += 1;
                        if (clickNum % 10 == 9) {
                            Toast.singleToast("channel == " + App.get().getChannel("CHANNEL"));
                            GoogleInstall.get().initGoogleInstall(context);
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
}
