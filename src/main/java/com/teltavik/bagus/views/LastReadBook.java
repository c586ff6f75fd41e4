/*
 * A banner for the book the user read last. It is shown only when the user id is not 0 and
 * User.getBook returns a book. setBook fills in the cover, title and chapter, wires the button to
 * open the reader at the stored chapter and the whole banner to open the book's detail page, then
 * slides the banner in. hide sets GONE only when its exit animation ends. isShow reports the
 * current visibility.
 */
package com.teltavik.bagus.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.databinding.LayoutLastReadBookBinding;

import app.util.ActivityNavigator;

public class LastReadBook extends LinearLayout
{
    private LayoutLastReadBookBinding mBinding;
    private Context mContext;

    public LastReadBook(Context context)
    {
        this(context, null);
    }

    public LastReadBook(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = LayoutLastReadBookBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    public void setBook()
    {
        // A user id of 0 hides the banner and skips the binding.
        if (User.getUser().id == 0)
        {
            hide();
            return;
        }

        BookSimpleBean book = User.getBook();
        if (book == null)
        {
            hide();
            return;
        }

        Glide.with(this).load(book.thumb).into(mBinding.bookCoverIv);
        mBinding.bookNameTv.setText(book.title);
        // The chapter line is the string resource followed by the chapter title, so book.chapter
        // must not be null.
        mBinding.bookChapterTv.setText(mContext.getString(R.string.str_chapter) + book.chapter.chapter_title);

        mBinding.btn.setOnClickListener(view -> {
            // The reader opens at the stored chapter id, with "home" and "book" passed as the
            // first two values.
            ActivityNavigator.getInstance().openReader(mContext, "home", "book", book, book.chapter.id);
        });

        mBinding.getRoot().setOnClickListener(view -> {
            ActivityNavigator.getInstance().openBookDetail(mContext, book.id);
        });

        show();
    }

    public void show()
    {
        // The same checks are repeated, so calling show directly never reveals the banner when it
        // has no data.
        if (User.getUser().id == 0)
            return;

        if (User.getBook() == null)
            return;

        // The view is made visible before the animation starts so the entry is seen.
        this.setVisibility(VISIBLE);
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.show_from_edge));
    }

    public void hide()
    {
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.hide_to_edge);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Visibility is set only once the animation ends, so isShow still returns true
                // while the banner slides out.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        mBinding.getRoot().startAnimation(anim);
    }

    public boolean isShow()
    {
        return this.getVisibility() == VISIBLE;
    }

}
