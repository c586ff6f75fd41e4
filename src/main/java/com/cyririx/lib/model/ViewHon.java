package com.cyririx.lib.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view together with its layout params, whose height is set to the notch height.
 */
public class ViewHon<V extends View> {
    public V hon;
    public ViewGroup.LayoutParams params;

    public ViewHon(V hon) {
        this.hon = hon;
        this.params = hon.getLayoutParams();
    }
}
