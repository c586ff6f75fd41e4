/*
 * A list footer with two parts: a loading indicator that plays an animated GIF, and a footer view.
 * showLoading and showFooter each make the layout visible, show their own part and hide the other,
 * so at most one part is visible. hide hides the whole layout without changing either part.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.LayoutLoadMoreDataBinding;

public class LoadMoreDataLayout extends RelativeLayout
{
    private LayoutLoadMoreDataBinding mBinding;

    public LoadMoreDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context)
    {
        mBinding = LayoutLoadMoreDataBinding.inflate(LayoutInflater.from(context), this);
        // The GIF is loaded once, at creation; asGif makes Glide decode it so it animates.
        Glide.with(context).asGif().load(R.drawable.ic_loading).into(mBinding.loadDataErrorLoadingIv);
        // Both parts start hidden, while the layout itself keeps its own visibility.
        hideLoading();
        hideFooter();
    }

    public void hide()
    {
        this.setVisibility(GONE);
    }

    public void hideFooter()
    {
        mBinding.footViewLayout.setVisibility(GONE);
    }

    public void hideLoading()
    {
        mBinding.loadMoreDataLoadingLayout.setVisibility(GONE);
    }

    public void showFooter()
    {
        this.setVisibility(VISIBLE);
        mBinding.footViewLayout.setVisibility(VISIBLE);
        // Hiding the loader keeps the two parts from showing at the same time.
        hideLoading();
    }

    public void showLoading()
    {
        this.setVisibility(VISIBLE);
        mBinding.loadMoreDataLoadingLayout.setVisibility(VISIBLE);
        hideFooter();
    }
}
