/*
 * Feeds a ViewPager with banner pages for an endless carousel: getCount is Integer.MAX_VALUE and
 * each page position maps to a book by modulo. Pages removed in destroyItem go into a pool, and
 * instantiateItem draws from that pool before it inflates new ones. The view holder is kept in the
 * view's tag. getItemPosition answers POSITION_NONE, so setBooks causes every page to be rebuilt.
 * Taps are forwarded to the listener set through setOnItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ItemBannerBinding;
import com.cyririx.lib.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public List<BookInfoBean> books;
    private Context context;
    /**
     * Pool of detached page views. destroyItem fills it and instantiateItem drains it first-in,
     * first-out.
     */
    private LinkedList<View> recycledViews;
    private OnItemClickListener<BookInfoBean> listener;

    public BannerPagerAdapter(Context context) {
        this.books = new ArrayList<>();
        this.context = context;
        LayoutInflater.from(context);
        recycledViews = new LinkedList<>();
    }

    /**
     * Does nothing until a listener has been set; the view argument is not passed on.
     */
    private void onBannerClick(int position, BookInfoBean b, View view) {
        if (null != listener) {
            listener.onItemClick(position, b);
        }
    }

    public void setBooks(List<BookInfoBean> books) {
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BookInfoBean> listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Keeps the detached view so a later page can reuse it instead of inflating a new one.
        recycledViews.add(view);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerHolder h;
        View view;
        if (recycledViews.size() == 0) {
            ItemBannerBinding binding = ItemBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            h = new BannerHolder(binding);
            view = binding.getRoot();
            // The holder travels with the view under holder_tag, so a recycled view can be rebound
            // straight from its tag.
            view.setTag(R.id.holder_tag, h);
        } else {
            view = recycledViews.removeFirst();
            h = (BannerHolder) view.getTag(R.id.holder_tag);
        }
        // Stored even when no book is bound, so the view always carries the page position it was
        // last given.
        view.setTag(R.id.position_tag, position);
        if (books.size() > 0) {
            // Example: with 4 books, page 9 shows book 9 % 4 = 1. The click still reports position
            // 9, not the list index.
            int index = position % books.size();
            BookInfoBean b = books.get(index);
            Glide.with(context).load(b.thumb).into(h.binding.bannerIv);
            h.binding.bannerRootLay.setOnClickListener(v -> onBannerClick(position, b, v));
            // The view is only added to the container when there is a book to show in it.
            container.addView(view);
        }
        return view;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every data change so they bind the current books.
        return POSITION_NONE;
    }


    class BannerHolder extends RecyclerView.ViewHolder {
        ItemBannerBinding binding;

        BannerHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
