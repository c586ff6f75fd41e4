package com.cyririx.lib.callback;

/**
 * Actions of the reader's settings menu.
 */
public interface OnMenuCallBack {
    /** Night mode on or off. */
    void mode(boolean night);

    /** Page background / theme index. */
    void mode(int mode);

    /** Font size. */
    void ziHao(int size);

    void back();

    void close();

    void chapter();

    void comments();
}
