/*
 * Counts down once per second on the main thread, reporting the seconds left to an OnTimerCallBack
 * and stopping at zero. mDisposable holds the one active run, so start cancels any earlier run.
 */
package com.cyririx.lib.utils;

import com.cyririx.lib.callback.OnTimerCallBack;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Timer {
    private Disposable mDisposable;

    public void dispose() {
        try {
            if (null != mDisposable && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(final int i, OnTimerCallBack callBack) {
        dispose();
        // Ticks 0, 1, 2 and so on arrive a second apart; for i = 3 the callback gets 3, 2, 1, then
        // 0, and the run is disposed.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < i) {
                        callBack.time(i - aLong);
                    } else if (aLong == i) {
                        callBack.time(0);
                        dispose();
                    }
                });
    }
}
