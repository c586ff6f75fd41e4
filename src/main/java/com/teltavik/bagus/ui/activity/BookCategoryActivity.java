/*
 * Lists book category tags with pull-to-refresh. A full-page loading state shows first;
 * loadCategories then fetches the categories and either fills LabelAdapter with data.tag or
 * switches pageStatus to empty, exception or error. The error state offers a retry that calls
 * loadCategories again. Tapping a tag opens the filtered book list with that tag's id and name.
 */
package com.teltavik.bagus.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import app.adapter.LabelAdapter;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookStoresBean;
import com.teltavik.bagus.beans.TagBean;
import com.teltavik.bagus.databinding.ActivityBooklistBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import java.util.HashMap;

/**
 * 小说分类
 */
public class BookCategoryActivity extends BaseActivity<ActivityBooklistBinding> {

    LabelAdapter categoryAdapter;

    @Override
    public ActivityBooklistBinding inflate(LayoutInflater inflater) {
        return ActivityBooklistBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.app_color_bg, true);
        mBinding.titleLay.setTitle(getString(R.string.app_30), this::finish);
        // The 15 dp value is converted to pixels before it is passed to the grid.
        mBinding.dataLay.initGrid(1, 2, Screen.get().dpToPxInt(15.0F));
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.app_color_theme));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onRefresh() {
                // A pull refresh shows the spinner and reloads every category. onLoadMore does
                // nothing, so the grid has no paging.
                mBinding.dataLay.setRefreshing(true);
                loadCategories();
            }

            @Override
            public void onLoadMore(int position) {

            }
        });
        categoryAdapter = new LabelAdapter(this);
        mBinding.dataLay.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        // A full-page loading state covers the screen until the first response arrives.
        mBinding.pageStatus.loadPage(getColor(R.color.app_color_bg));

        loadCategories();
    }

    /**
     * 加载分类信息
     */
    private void loadCategories() {
        HashMap<String, Object> map = User.params();
        new Http().get(Api.BOOK_CATEGORY, map, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                // The refresh spinner is stopped on every response, before parsing.
                mBinding.dataLay.setRefreshing(false);
                try {
                    Gson gson = new Gson();
                    BookStoresBean sb = gson.fromJson(s, BookStoresBean.class);
                    // A nonzero error code shows the empty state and hides the grid instead of
                    // keeping stale tags.
                    if (sb.error == 0) {
                        categoryAdapter.setData(sb.data.tag);
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.pageStatus.empty(getColor(R.color.app_color_bg));
                        mBinding.dataLay.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure shows the exception text in the page status and hides the
                    // grid.
                    mBinding.pageStatus.exception(getColor(R.color.app_color_bg), e.toString());
                    mBinding.dataLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    mBinding.dataLay.setVisibility(View.GONE);
                    // Retry resets the page to loading with colour 0 and refetches; a repeated
                    // error installs the same retry again.
                    mBinding.pageStatus.error(getColor(R.color.app_color_bg), v -> {
                        try {
                            mBinding.pageStatus.loadPage(0);
                            loadCategories();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    Toast.singleToast(R.string.app_50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void onCategoryClick(int index, TagBean data) {
        // Mode 9 is passed through as-is, together with the tapped tag's id and name.
        ActivityNavigator.getInstance().openBookListFiltered(this, 9, data.id, data.tag_name);
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; there is no extra teardown.
        super.onDestroy();
    }
}
