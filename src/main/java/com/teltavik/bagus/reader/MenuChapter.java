/*
 * Slide-in chapter list panel for one book. init stores the book id and callbacks and fills the
 * header; open loads or reselects the list, animates the panel in and reports 51; close animates
 * it out, hides it and reports 52. The list comes from the adapter if it already has items,
 * otherwise from DbOperateUtil for bookId, otherwise from ApiUtil.getChapters. Both list orders
 * are kept in 正序 and 倒序, and the sort toggle switches the adapter between them.
 */
package com.teltavik.bagus.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.databinding.ReaderChapterBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.callback.OnSeraCallBack;

import app.adapter.ChapterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MenuChapter extends FrameLayout {

    private Context mContext;
    private ChapterAdapter adapter;
    private ReaderChapterBinding mBinding;
    private OnItemClickListener<ModelChapter1> listener;
    private OnSeraCallBack<Integer> callBack;
    /**
     * Starts true; a code-43 network result sets it false, so getChapter sends no further requests
     * until set可获取 is called.
     */
    private boolean 可获取 = true;
    private int bookId;
    /**
     * 正序 is the loaded order; 倒序 is its reversal when loaded from the database, or the callback's
     * second list when loaded from the network.
     */
    private List<ModelChapter1> 正序;
    private List<ModelChapter1> 倒序;

    public MenuChapter(Context context) {
        this(context, null);
    }

    public MenuChapter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderChapterBinding.inflate(LayoutInflater.from(context), this);
        //空View点击
        mBinding.emptyView.setOnClickListener(v -> close());
        //下拉刷新
        mBinding.refreshLayout.setColorSchemeColors(mContext.getColor(R.color.base_text_red));
        //目录列表
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.chapterRv.setLayoutManager(manager);
        //目录适配器
        adapter = new ChapterAdapter(mContext);
        mBinding.chapterRv.setAdapter(adapter);

        // After the external listener runs, the row at the adapter's selected index is scrolled to
        // the top.
        adapter.setOnItemClickListener((position, item) -> {
            if (listener != null) listener.onItemClick(position, item);
            manager.scrollToPositionWithOffset(adapter.getSelectedIndex(), 0);
        });
        // Pull-to-refresh only stops the spinner at once; it never reloads chapters.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            mBinding.refreshLayout.setRefreshing(false);
        });

        正序 = new ArrayList<>();
        倒序 = new ArrayList<>();
    }

    /**
     * Falls back in three steps: a filled adapter only moves its selection, an empty one loads
     * from the database, and an empty database result goes to getChapter. Exceptions are printed
     * and swallowed, so a failure leaves the panel unchanged.
     */
    private void setChapterData(int 章节号) {
        try {
            if (adapter.getItemCount() > 0) {
                adapter.selectChapter(章节号);
                定位();
                mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
            } else {
                List<ModelChapter1> list = DbOperateUtil.getChapterList(bookId);
                if (list.size() > 0) {
                    正序.clear();
                    正序.addAll(list);
                    倒序.clear();
                    // 倒序 is a copy reversed in place: database order 1, 2, 3 gives 倒序 3, 2, 1.
                    倒序.addAll(正序);
                    Collections.reverse(倒序);
                    adapter.setData(正序, 章节号);
                    定位();
                    mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
                } else {
                    getChapter(章节号);
                }
            }
            // Re-registered on each open so the lambda captures the latest 章节号; toggling reloads
            // the adapter with the other list and keeps that chapter selected.
            mBinding.sortBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    adapter.setData(倒序, 章节号);
                } else {
                    adapter.setData(正序, 章节号);
                }
                定位();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the selected row is among the attached children, it is located by its offset from the
     * first visible position and smooth-scrolled by its top. For example, with positions 10 to 18
     * visible and 12 selected, child 2 is used. Otherwise the list jumps straight to that
     * position.
     */
    private void 定位() {
        int selected = adapter.getSelectedIndex();
        int firstPosition = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0));
        int endPosition = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.getChildCount() - 1));
        if (selected >= firstPosition && selected <= endPosition) {
            View view = mBinding.chapterRv.getChildAt(selected - firstPosition);
            int scroll = view.getTop();
            mBinding.chapterRv.smoothScrollBy(0, scroll);
        } else {
            ((LinearLayoutManager) Objects.requireNonNull(mBinding.chapterRv.getLayoutManager())).scrollToPositionWithOffset(selected, 0);
        }
    }

    /**
     * Only book_shop_in has a listener, so the panel stays visible until that animation ends; then
     * it is hidden and 52 is reported.
     */
    public void close() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.book_shop_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.onResult(52);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.world_page_out));
        mBinding.refreshLayout.startAnimation(animation);
    }

    /**
     * Uses the bookId set by init and does nothing while 可获取 is false. Only code 43 is handled: 正序
     * gets list, 倒序 gets list2, the adapter shows list with ccId selected, and further requests
     * are blocked. Any other code is ignored.
     */
    public void getChapter(int ccId) {
        if (可获取)
            ApiUtil.get().getChapters(bookId, new OnSeraCallBack<List<ModelChapter1>>() {
                @Override
                public void onResult(int code, List<ModelChapter1> list, List<ModelChapter1> list2) {
                    if (code == 43) {
                        可获取 = false;
                        正序.clear();
                        正序.addAll(list);
                        倒序.clear();
                        倒序.addAll(list2);
                        adapter.setData(list, ccId);
                        定位();
                        if (!正序.isEmpty()) mBinding.bookChaptersTv.setText(正序.get(0).getChapter_title());
                    }
                }
            });
    }

    /**
     * The id and callbacks are stored before the try block, so a header failure still leaves them
     * set. The tag shows cache_book for book_type 3, otherwise the formatted discount text when
     * there is one, and otherwise it is hidden.
     */
    public void init(BookSimpleBean bookInfo, OnItemClickListener<ModelChapter1> itemClickListener, OnSeraCallBack<Integer> onDismiss) {
        bookId = bookInfo.id;
        this.listener = itemClickListener;
        this.callBack = onDismiss;
        try {
            Glide.with(this).load(bookInfo.thumb).into(mBinding.bookCoverLay.bookCoverIv);
            if (bookInfo.book_type == 3) {
                mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                mBinding.bookCoverLay.bookTagTv.setText(R.string.cache_book);
            } else if (!TextUtils.isEmpty(bookInfo.getDiscountInfo())) {
                mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                mBinding.bookCoverLay.bookTagTv.setText(String.format(mContext.getString(R.string.book_cover_tv_3), bookInfo.getDiscountInfo()));
            } else {
                mBinding.bookCoverLay.bookTagTv.setVisibility(GONE);
            }
            mBinding.bookNameTv.setText(bookInfo.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param 章节号 所要打开的章节号
     */
    public void open(int 章节号) {
        // The list is prepared before the panel becomes visible; when the network is needed, it
        // fills in once getChapter's callback returns code 43.
        setChapterData(章节号);
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.book_shop_out));
        mBinding.refreshLayout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.book_shop_out_fast));
        setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onResult(51);
        }
    }

    public void set可获取() {
        this.可获取 = true;
    }
}
