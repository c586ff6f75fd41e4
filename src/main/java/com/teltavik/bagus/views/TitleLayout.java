/*
 * Title bar with a back button, centre text and a right button, inflated from LayoutTitleBinding
 * by both constructors. Every setTitle overload routes through the two-argument form for the text
 * and the back click, then adds a centre click, shows the right button, or both.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.teltavik.bagus.databinding.LayoutTitleBinding;

public class TitleLayout extends LinearLayout {
    LayoutTitleBinding mBinding;

    public TitleLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this);
        // INVISIBLE rather than GONE keeps the right button's space in the layout; only the
        // setTitle overloads that take a right callback make it visible.
        mBinding.rightBtn.setVisibility(View.INVISIBLE);
    }

    public void setColor(int color) {
        mBinding.centerTv.setTextColor(color);
    }

    public void setImage(int resId) {
        mBinding.rightIcon.setImageResource(resId);
    }

    /**
     * size goes to TextView.setTextSize, which reads it as scaled pixels.
     */
    public void setSize(int size) {
        mBinding.centerTv.setTextSize(size);
    }

    public void setTitle(String title, OnBackCallBack callBack) {
        mBinding.centerTv.setText(title);

        // The callback is read only when the button is clicked, so a null callBack fails only
        // then. Calling this form again neither removes a centre listener nor hides a right button
        // set by a longer overload.
        mBinding.leftBtn.setOnClickListener(v -> callBack.onBack());
    }

    public void setTypeface(Typeface typeface) {
        mBinding.centerTv.setTypeface(typeface);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnCenterCallBack centerCallBack) {
        setTitle(title, backCallBack);

        mBinding.centerTv.setOnClickListener(v -> centerCallBack.onCenter());
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnRightCallBack rightCallBack) {
        setTitle(title, backCallBack);

        mBinding.rightBtn.setVisibility(View.VISIBLE);
        mBinding.rightBtn.setOnClickListener(v -> rightCallBack.onRight());
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnCenterCallBack centerCallBack, OnRightCallBack rightCallBack) {
        setTitle(title, backCallBack);

        mBinding.centerTv.setOnClickListener(v -> centerCallBack.onCenter());

        mBinding.rightBtn.setVisibility(View.VISIBLE);
        mBinding.rightBtn.setOnClickListener(v -> rightCallBack.onRight());
    }

    public interface OnRightCallBack {
        void onRight();
    }

    public interface OnCenterCallBack {
        void onCenter();
    }

    public interface OnBackCallBack {
        void onBack();
    }
}
