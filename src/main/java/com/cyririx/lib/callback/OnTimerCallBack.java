package com.cyririx.lib.callback;

/**
 * Countdown tick: the seconds left, down to 0.
 */
public interface OnTimerCallBack {
    void time(long time);
}
