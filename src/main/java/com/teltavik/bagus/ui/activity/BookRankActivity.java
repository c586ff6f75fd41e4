/*
 * Shows book rankings as six tabs, each backed by a BookRankFragment given a 1-based rank number,
 * inside a ViewPager2 whose swiping is turned off, so pages change only through the horizontal tab
 * row. Tab clicks and page changes both set the tab adapter's selected index, which keeps the
 * highlight and the page in step. An intent extra picks the starting tab, defaulting to 0.
 */
package com.teltavik.bagus.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityBookrankBinding;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base._PagerAdapter;

import app.adapter.RankTabAdapter;
import app.fragment.BookRankFragment;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BookRankActivity extends BaseActivity<ActivityBookrankBinding> {
    private int tabIndex;
    /**
     * Holds string resource ids, and their order sets both the tab order and the fragment numbers.
     */
    private final List<Integer> titles = new ArrayList<>();
    private final List<BookRankFragment> fragments = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityBookrankBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBookrankBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.colorBar, true);
        mBinding.titleLay.setTitle(getString(R.string.book_rank_), this::finish);
        titles.clear();
        titles.add(R.string.book_rank01);
        titles.add(R.string.book_rank02);
        titles.add(R.string.book_rank03);
        titles.add(R.string.book_rank04);
        titles.add(R.string.book_rank05);
        titles.add(R.string.book_rank06);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.tabRv.setLayoutManager(layoutManager);
        RankTabAdapter tabAdapter = new RankTabAdapter(this);
        mBinding.tabRv.setAdapter(tabAdapter);
        tabAdapter.setData(titles);
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Tab i gets fragment number i + 1, so tab 0 shows ranking 1.
            fragments.add(new BookRankFragment(i + 1));
        }
        _PagerAdapter pageAdapter = new _PagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        mBinding.viewpager.setAdapter(pageAdapter);
        // With six titles the limit is 5, so every other page stays alive offscreen and switching
        // tabs does not rebuild fragments.
        mBinding.viewpager.setOffscreenPageLimit(titles.size() - 1);
        // Swiping is disabled, so only tab clicks and setCurrentItem change the page.
        mBinding.viewpager.setUserInputEnabled(false);

        // The first lambda argument is the clicked tab position, even though it is named view.
        tabAdapter.setOnItemClickListener((view, data) -> {
            tabAdapter.setSelectedIndex(view);
            mBinding.viewpager.setCurrentItem(view);
        });

        // This also updates the highlight when the page is changed by setCurrentItem rather than
        // by a tab click.
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabAdapter.setSelectedIndex(position);
            }
        });
        // When the extra is absent the first tab is used.
        tabIndex = getIntent().getIntExtra("书籍—榜单—索引", 0);
        tabAdapter.setSelectedIndex(tabIndex);
        mBinding.viewpager.setCurrentItem(tabIndex);
    }
}
