/*
 * A section header row with a title text and a "see all" text. Each setTitle overload sets the
 * title and then either shows "see all" wired to the given listener or hides it when the listener
 * is null. setColor, setSize and setTypeface style only the title.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.teltavik.bagus.databinding.LayoutBookstoreItemTitleBinding;

public class BookStoreItemTitleLayout extends LinearLayout
{
    LayoutBookstoreItemTitleBinding mBinding;

    public BookStoreItemTitleLayout(Context context) {
        this(context, null);
    }

    public BookStoreItemTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBinding = LayoutBookstoreItemTitleBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setColor(int color)
    {
        mBinding.bsItemTitleTv.setTextColor(color);
    }

    public void setSize(int size)
    {
        // TextView.setTextSize with a single argument treats the value as sp.
        mBinding.bsItemTitleTv.setTextSize(size);
    }

    public void setTypeface(Typeface typeface)
    {
        mBinding.bsItemTitleTv.setTypeface(typeface);
    }

    /**
     * This is reached only through setTitle, so the title and the link are always updated
     * together.
     */
    private void setOnSeeAllListener(OnSeeAllListener listener)
    {
        if (listener != null)
        {
            mBinding.bsItemSeeAllTv.setVisibility(VISIBLE);
            // Each call replaces the previous click listener, so only the latest listener is
            // invoked.
            mBinding.bsItemSeeAllTv.setOnClickListener(view -> listener.seeAll());
        }
        else
        {
            mBinding.bsItemSeeAllTv.setVisibility(GONE);
        }
    }

    public void setTitle(String title, OnSeeAllListener listener)
    {
        mBinding.bsItemTitleTv.setText(title);
        setOnSeeAllListener(listener);
    }

    public void setTitle(int textId, OnSeeAllListener listener)
    {
        // textId is a string resource id, which setText resolves.
        mBinding.bsItemTitleTv.setText(textId);
        setOnSeeAllListener(listener);
    }

    /**
     * Called when the visible "see all" text is clicked.
     */
    public interface OnSeeAllListener
    {
        void seeAll();
    }
}
