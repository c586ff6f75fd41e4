package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.databinding.LayoutDataListBinding;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

/**
 * 分页列表: a pull-to-refresh list with a footer under it. The list sits in a scroll view; when
 * a downward scroll reaches the bottom, OnScrollListener.onLoadMore gets the number of rows
 * loaded, and the caller decides from it whether another page follows.
 */
public class DataList extends FrameLayout {
    private Context mContext;
    private LayoutDataListBinding mBinding;
    private RecyclerView.LayoutManager manager;
    private OnScrollListener listener;

    public DataList(Context context) {
        this(context, null);
    }

    public DataList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the parent attaches the inflated layout to this FrameLayout.
        mBinding = LayoutDataListBinding.inflate(LayoutInflater.from(mContext), this);
        // The outer scroll view does the scrolling, so the list lays out all its rows.
        mBinding.list.setNestedScrollingEnabled(false);
        hideFooter();
        mBinding.refresh.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        mBinding.scrollView.setOnScrollChangeListener(
                (androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Only a downward move that ends with the content's bottom edge in view.
                    if (scrollY > oldScrollY && listener != null
                            && v.getChildAt(0).getBottom() <= v.getHeight() + scrollY) {
                        RecyclerView.Adapter<?> adapter = mBinding.list.getAdapter();
                        listener.onLoadMore(adapter == null ? 0 : adapter.getItemCount());
                    }
                });
    }

    /**
     * A linear list.
     *
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0)
     * @param space       gap between rows in px; 0 for none
     */
    public void initList(int orientation, int space) {
        manager = new LinearLayoutManager(mContext, orientation, false);
        mBinding.list.setLayoutManager(manager);
        if (space > 0) {
            mBinding.list.addItemDecoration(new SpaceItemDecoration(space, false, orientation));
        }
    }

    /**
     * A grid of spanCount columns (rows when horizontal), space px apart.
     */
    public void initGrid(int orientation, int spanCount, int space) {
        manager = new GridLayoutManager(mContext, spanCount, orientation, false);
        mBinding.list.setLayoutManager(manager);
        if (space > 0) {
            mBinding.list.addItemDecoration(new SpaceItemDecoration(space, false, orientation));
        }
    }

    /**
     * The image the loading footer shows (a drawable or mipmap; a GIF plays).
     */
    public void initFooter(int res) {
        Glide.with(mContext).load(res).into(mBinding.loadingIv);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.list.setAdapter(adapter);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mBinding.refresh.setRefreshing(refreshing);
    }

    public void setColorSchemeColors(int... colors) {
        mBinding.refresh.setColorSchemeColors(colors);
    }

    /**
     * Footer while the next page loads: the loading image and the text strRes in color.
     */
    public void loadFooter(int strRes, int color) {
        mBinding.footerLay.setVisibility(VISIBLE);
        mBinding.loadingIv.setVisibility(VISIBLE);
        mBinding.loadingTv.setText(strRes);
        mBinding.loadingTv.setTextColor(color);
    }

    /**
     * Footer at the end of the data: the text strRes in color, no loading image.
     */
    public void overFooter(int strRes, int color) {
        mBinding.footerLay.setVisibility(VISIBLE);
        mBinding.loadingIv.setVisibility(GONE);
        mBinding.loadingTv.setText(strRes);
        mBinding.loadingTv.setTextColor(color);
    }

    public void hideFooter() {
        mBinding.footerLay.setVisibility(GONE);
    }

    /**
     * Scrolls so that row position is at the top, once the rows are laid out.
     */
    public void scrollToPosition(int position) {
        mBinding.list.post(() -> {
            if (manager == null) return;
            View view = manager.findViewByPosition(position);
            if (view != null) {
                // The row's top measured in the scroll view's content.
                int top = view.getTop();
                for (View v = mBinding.list; v != null && v != mBinding.scrollView.getChildAt(0); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    top += v.getTop();
                }
                mBinding.scrollView.scrollTo(0, top);
            }
        });
    }

    public static abstract class OnScrollListener {
        /**
         * Pull-to-refresh was released.
         */
        public abstract void onRefresh();

        /**
         * The bottom was reached.
         *
         * @param itemCount rows the list holds now
         */
        public abstract void onLoadMore(int itemCount);
    }
}
