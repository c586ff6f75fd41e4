/*
 * Shows a paged list of comments for one book, fetched with GET from KOMENTAR_LIST in pages of 20,
 * the size used by both the load-more check and the end test. initViews sets up the list,
 * pull-to-refresh and load-more, then loads page 1. loadComments appends each successful page to
 * the comments list and passes it to the adapter, and page and isEnd carry the paging state
 * between calls. A failure on the first page replaces the list with an error, empty or exception
 * view, while failures on later pages only change the footer.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import adapter.KomentarAdapter;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.beans.KomentarBean;
import com.teltavik.bagus.databinding.ActivityKomentarlistBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KomentarListActivity extends BaseActivity<ActivityKomentarlistBinding> {
    /**
     * Last requested page, counted from 1. It is rolled back by one when a later page fails, so
     * the next scroll asks for that page again.
     */
    int page = 1;
    boolean isEnd = false;
    /**
     * Collects every loaded page. Refresh and the initial load clear it before requesting page 1
     * so entries are not duplicated.
     */
    List<Komentar> comments = new ArrayList<>();
    int bookId, chapterId;
    private KomentarAdapter adapter;

    private void loadComments(int pageNum) {
        // Loading page 1 resets the end flag, and the refresh spinner shows progress. Later pages
        // show a loading footer instead.
        if (pageNum == 1) {
            isEnd = false;
        } else {
            mBinding.dataLay.loadFooter(R.string.data_loading, Color.parseColor("#999999"));
        }

        HashMap<String, Object> params = User.params();
        params.put("page", pageNum);
        params.put("book_id", bookId);
        // The chapter id taken from the intent is sent under the key chapter_order_tip.
        params.put("chapter_order_tip", chapterId);
        Http http = new Http();
        http.get(Api.KOMENTAR_LIST, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    // The retry action of the error view turns the refresh spinner on and reloads
                    // page 1.
                    if (pageNum == 1) {
                        mBinding.pageStatus.error(getColor(R.color.white), v -> {
                            try {
                                mBinding.dataLay.setRefreshing(true);
                                loadComments(pageNum);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        // For example, a failed page 3 sets page back to 2, so the next load-more
                        // computes page 3 again.
                        page = pageNum - 1;
                        mBinding.dataLay.hideFooter();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                    Toast.singleToast(R.string.https_failed);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResult(String s) {
                mBinding.dataLay.setRefreshing(false);
                try {
                    Type type = new TypeToken<KomentarBean<Komentar>>() {
                    }.getType();
                    KomentarBean<Komentar> bean = new Gson().fromJson(s, type);
                    if (bean.error == 0) {
                        comments.addAll(bean.data.comment);
                        adapter.setData(comments);
                        // A page shorter than 20 is the last one. For example, 13 items marks the
                        // end and shows the end footer, while 20 items only hides the footer.
                        if (bean.data.comment.size() < 20) isEnd = true;
                        if (isEnd) {
                            mBinding.dataLay.overFooter(R.string.data_over, Color.parseColor("#EE4044"));
                        } else {
                            mBinding.dataLay.hideFooter();
                        }
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code ends paging. On page 1 it shows the empty view,
                        // and on later pages it shows the end footer.
                        isEnd = true;
                        if (pageNum == 1) {
                            mBinding.pageStatus.empty(getColor(R.color.white));
                            mBinding.dataLay.setVisibility(View.GONE);
                        } else {
                            mBinding.dataLay.overFooter(R.string.data_over, Color.parseColor("#EE4044"));
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure on page 1 shows the exception text in the status view. On
                    // later pages it is treated like the end of the list.
                    if (pageNum == 1) {
                        mBinding.pageStatus.exception(getColor(R.color.white), e.toString());
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        mBinding.dataLay.overFooter(R.string.data_over, Color.parseColor("#EE4044"));
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public ActivityKomentarlistBinding inflate(LayoutInflater inflater) {
        return ActivityKomentarlistBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);

        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", 0);
        chapterId = intent.getIntExtra("chapter_id", 0);
        mBinding.titleLay.setTitle(getString(R.string.komentar_list_title), this::finish);
        mBinding.dataLay.initList(1, Screen.get().dpToPxInt(12.0F));
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.primary));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int count) {
                // The count passed in is compared with page*20. With page 2 and a count of 35
                // (below 40) the end footer is shown, while a count of 40 requests page 3.
                if (count < page * 20) {
                    mBinding.dataLay.overFooter(R.string.data_over, Color.parseColor("#EE4044"));
                } else {
                    page++;
                    loadComments(page);
                }
            }

            @Override
            public void onRefresh() {
                mBinding.dataLay.setRefreshing(true);
                comments.clear();
                page = 1;
                loadComments(page);
            }
        });
        adapter = new KomentarAdapter(this);
        mBinding.dataLay.setAdapter(adapter);
        mBinding.dataLay.setRefreshing(true);
        comments.clear();
        page = 1;
        loadComments(page);
        mBinding.postBtn.setOnClickListener(v -> {
            // Opens the comment editor for the same book and chapter ids.
            ActivityNavigator.getInstance().openKomentar(this, bookId, chapterId);
        });
    }
}
