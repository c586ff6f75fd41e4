/*
 * Overlay that shows one page state at a time: a loading spinner, a loading GIF, empty, an error
 * with a retry button, or a plain message. Each state method sets the visibility of the image, the
 * spinner, both texts and the button, then makes the layout VISIBLE, while hide makes it GONE.
 * isLoading is true only from loading() until another state or hide resets it. The two loading
 * states raise elevation to 12, and only hide lowers it back to 0.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.databinding.LayoutPageStatusBinding;
import com.cyririx.lib.R;

public class PageStatusLayout extends RelativeLayout {
    private LayoutPageStatusBinding mBinding;
    private Context mContext;
    private Animation animation;
    /**
     * Set to true only by loading(); every other state, loadPage included, resets it to false.
     */
    private boolean isLoading = false;

    public PageStatusLayout(Context context) {
        this(context, null);
    }

    /**
     * The -1 default is the ARGB int 0xFFFFFFFF, so the no-argument forms put opaque white behind
     * the content.
     */
    public void empty() {
        empty(-1);
    }

    public void error(View.OnClickListener listener) {
        error(-1, listener);
    }

    public void exception(String msg) {
        exception(-1, msg);
    }

    public void hide() {
        isLoading = false;

        setElevation(0);

        setVisibility(GONE);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void loadPage(int color) {
        loadPage(color, false);
    }

    /**
     * Passes 0, which setBackgroundResource treats as no background, so the spinner area stays
     * clear and the catch branch is not reached.
     */
    public void loading() {
        loading(0);
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = LayoutPageStatusBinding.inflate(LayoutInflater.from(context), this);
        animation = AnimationUtils.loadAnimation(mContext, R.anim.rote_loading_status);

        // Starts hidden, with elevation 0, until a state method is called.
        hide();
    }


    /**
     * Elevation is left unchanged here, as in error and exception, so calling empty after a
     * loading state keeps the elevation of 12.
     */
    public void empty(int color) {
        isLoading = false;

        mBinding.iv.setImageResource(R.mipmap.ic_no_data);
        mBinding.tv1.setText(R.string.空空如也);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.loadingLay.setVisibility(View.GONE);
        mBinding.tv1.setVisibility(View.VISIBLE);
        mBinding.tv2.setVisibility(View.GONE);
        mBinding.btn.setVisibility(View.GONE);

        mBinding.lay.setBackgroundColor(color);

        setVisibility(View.VISIBLE);
    }


    public void error(int color, View.OnClickListener listener) {
        isLoading = false;

        mBinding.iv.setImageResource(R.mipmap.ic_no_data);
        mBinding.tv1.setText(R.string.内容加载异常);
        mBinding.tv1.setTextColor(Color.parseColor("#333333"));
        mBinding.tv1.setTextSize(16);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        mBinding.tv2.setText(R.string.check_the_network);
        mBinding.tv2.setTextColor(Color.parseColor("#333333"));
        mBinding.tv2.setTextSize(14);
        mBinding.btn.setText(R.string.load_retry);
        // The listener is replaced on each call; tv2 and btn are shown only in this state.
        mBinding.btn.setOnClickListener(listener);

        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.loadingLay.setVisibility(View.GONE);
        mBinding.tv1.setVisibility(View.VISIBLE);
        mBinding.tv2.setVisibility(View.VISIBLE);
        mBinding.btn.setVisibility(View.VISIBLE);

        mBinding.lay.setBackgroundColor(color);

        setVisibility(View.VISIBLE);
    }

    /**
     * Shows msg alone; the image is hidden without being reset, so it may still hold a drawable
     * from an earlier state.
     */
    public void exception(int color, String msg) {
        isLoading = false;

        mBinding.tv1.setText(msg);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

        mBinding.iv.setVisibility(View.GONE);
        mBinding.loadingLay.setVisibility(View.GONE);
        mBinding.tv1.setVisibility(View.VISIBLE);
        mBinding.tv2.setVisibility(View.GONE);
        mBinding.btn.setVisibility(View.GONE);

        mBinding.lay.setBackgroundColor(color);

        setVisibility(View.VISIBLE);
    }

    /**
     * Glide loads the animated loading GIF into iv, and showTxt decides whether the loading text
     * appears. isLoading stays false, so isLoading() reports true only for loading().
     */
    public void loadPage(int color, boolean showTxt) {
        setElevation(12);

        isLoading = false;

        Glide.with(mContext).asGif().load(R.mipmap.ic_loading_default).into(mBinding.iv);

        mBinding.tv1.setText(R.string.数据加载中);
        mBinding.tv1.setTextColor(Color.parseColor("#999999"));
        mBinding.tv1.setTextSize(15);
        mBinding.tv1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));

        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.loadingLay.setVisibility(View.GONE);
        if (showTxt) {
            mBinding.tv1.setVisibility(View.VISIBLE);
        } else {
            mBinding.tv1.setVisibility(View.GONE);
        }
        mBinding.tv2.setVisibility(View.GONE);
        mBinding.btn.setVisibility(View.GONE);

        mBinding.lay.setBackgroundColor(color);

        setVisibility(View.VISIBLE);
    }

    /**
     * color may be a resource id or a colour int. A colour such as 0xFFFFFFFF is not a valid
     * resource, so the lookup throws and the catch applies it as a colour. lay is made transparent
     * instead of taking color.
     */
    public void loading(int color) {
        setElevation(12);

        isLoading = true;

        try {//先按资源id设置，失败时按颜色值设置
            mBinding.loadingLay.setBackgroundResource(color);
        } catch (Exception e) {
            mBinding.loadingLay.setBackgroundColor(color);
        }

        mBinding.loadingIv.setImageResource(R.drawable.loading);
        mBinding.loadingIv.startAnimation(animation);

        mBinding.iv.setVisibility(View.GONE);
        mBinding.loadingLay.setVisibility(View.VISIBLE);
        mBinding.tv1.setVisibility(View.GONE);
        mBinding.tv2.setVisibility(View.GONE);
        mBinding.btn.setVisibility(View.GONE);


        mBinding.lay.setBackgroundColor(Color.TRANSPARENT);

        setVisibility(View.VISIBLE);
    }

}
