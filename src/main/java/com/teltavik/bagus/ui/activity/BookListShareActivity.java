/*
 * Lists books that can be shared, loaded page by page from the share-list endpoint and appended to
 * one list that the adapter shows. The first load, pull-to-refresh and load-more all go through
 * getData and loadBooks, and these share the page counter, the finished flag and the books list. A
 * first-page response either shows the list or replaces it with an empty, exception or error
 * state, while later pages change only the footer. Tapping a book sends a signed-out user to the
 * login dialog and otherwise opens the share screen for that book.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.BookStoresBean;
import com.teltavik.bagus.databinding.ActivityBooklistBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import app.adapter.BookListAdapter;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookListShareActivity extends BaseActivity<ActivityBooklistBinding> {
    /**
     * 1-based number of the last page requested; onError lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Set to true when a response holds fewer than 20 books or an error code, and to false for a
     * full page.
     */
    private boolean finished = false;
    /**
     * Collects every loaded page in order; the whole list is handed to the adapter after each
     * successful response.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    BookListAdapter adapter;

    @Override
    public ActivityBooklistBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBooklistBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.colorBar, true);
        mBinding.titleLay.setTitle(getString(R.string.share), this::finish);
        mBinding.dataLay.initList(1, 0);
        adapter = new BookListAdapter(this, -1, 1);
        mBinding.dataLay.setAdapter(adapter);
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.colorMain));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onRefresh() {
                mBinding.dataLay.setRefreshing(true);
                // The old books are cleared before page 1 is requested, so the new first page is
                // not appended after stale entries.
                books.clear();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(int lastVisibleItemPos) {
                // Pages hold 20 books, so a last visible position below page * 20 means the loaded
                // pages were not full. For example, position 35 with page 2 (limit 40) shows the
                // end footer instead of requesting page 3.
                if (lastVisibleItemPos < page * 20) {
                    mBinding.dataLay.overFooter(R.string.read_bottom, Color.parseColor("#EE4044"));
                } else {
                    page++;
                    getData();
                }
            }
        });
        adapter.setOnItemClickListener((view, bean) -> onBookClick(view, bean));
        // The first load follows the same steps as a refresh.
        books.clear();
        mBinding.dataLay.setRefreshing(true);
        page = 1;
        getData();
    }

    private void onBookClick(int position, BookInfoBean bean) {
        // A user id of 0 is treated as signed out, so the login dialog opens and no share starts.
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(this, "share", "share");
            return;
        }

        // Books without a positive id are ignored.
        if (bean.id > 0) {
            shareBook(bean.thumb, bean.id);
        }
    }

    /**
     * The caller's simple class name goes in as "from". An empty or null thumb selects the text
     * share type, and any other value selects the image type and passes the thumb as the image
     * path.
     */
    private void openShare(int bookId, String thumb) {
        Intent intentQ = new Intent(this, ShareActivity.class);
        intentQ.putExtra("from", getClass().getSimpleName());
        intentQ.putExtra("bookId", bookId);
        if (TextUtils.isEmpty(thumb)) {
            intentQ.putExtra("share_type", "text");
        } else {
            intentQ.putExtra("share_type", "img");
            intentQ.putExtra("img_path", thumb);
        }
        startActivity(intentQ);
    }

    private void getData() {
        // finished is set before every request, and loadBooks clears it again for a first-page
        // load or a full page.
        finished = true;
        loadBooks(page);
    }

    /**
     * The parameter shadows the page field, and the callbacks read this copy; only the rollback in
     * onError writes the field.
     */
    private void loadBooks(final int page) {
        if (page == 1) {
            // For page 1 the refresh spinner is already showing, so only later pages show the
            // loading footer.
            finished = false;
        } else {
            mBinding.dataLay.loadFooter(R.string.loading, Color.parseColor("#999999"));
        }

        // The shared request parameters from User get the page number added.
        HashMap<String, Object> values = User.params();
        values.put("page", page);
        new Http().get(Api.BOOKLIST_SHARE, values, new HttpCallBack() {
            @Override
            public void onResult(String response) {
                // The spinner stops for every response, whether or not it parses.
                mBinding.dataLay.setRefreshing(false);
                try {
                    BookStoresBean bean = new Gson().fromJson(response, BookStoresBean.class);
                    if (bean.error == 0) {
                        // A short page is the last one. For example, 13 books sets finished and
                        // shows the end footer, and exactly 20 hides the footer so scrolling can
                        // load more.
                        if (bean.data.book.size() < 20) {
                            finished = true;
                        } else {
                            finished = false;
                        }

                        if (finished) {
                            mBinding.dataLay.overFooter(R.string.read_bottom, Color.parseColor("#EE4044"));
                        } else {
                            mBinding.dataLay.hideFooter();
                        }
                        books.addAll(bean.data.book);
                        adapter.setData(books);
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    } else {
                        // With a non-zero error code, page 1 swaps the list for the empty state,
                        // while a later page keeps the list and only marks the end.
                        finished = true;
                        if (page == 1) {
                            mBinding.pageStatus.empty(getColor(R.color.colorBar));
                            mBinding.dataLay.setVisibility(View.GONE);
                        } else {
                            mBinding.dataLay.overFooter(R.string.read_bottom, Color.parseColor("#EE4044"));
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Parse failures and missing fields end up here; page 1 shows the exception
                    // text in place of the list.
                    e.printStackTrace();
                    if (page == 1) {
                        mBinding.pageStatus.exception(getColor(R.color.colorBar), e.toString());
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        mBinding.dataLay.overFooter(R.string.read_bottom, Color.parseColor("#EE4044"));
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    if (page == 1) {
                        mBinding.dataLay.setRefreshing(false);
                        // The retry button calls getData again with the current page, which is 1
                        // on this branch.
                        mBinding.pageStatus.error(getColor(R.color.colorBar), view -> {
                            try {
                                mBinding.dataLay.setRefreshing(true);
                                getData();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        });
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        // This undoes the increment made in onLoadMore so that the next load-more
                        // asks for the same page. For example, a failed page 3 leaves page at 2.
                        BookListShareActivity.this.page--;
                        mBinding.dataLay.hideFooter();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                    // The network toast appears for both first-page and later-page failures.
                    Toast.singleToast(R.string.network_error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void shareBook(String thumb, int bookId) {
        // The loading state is shown around the startActivity call and hidden right after it.
        mBinding.pageStatus.loading();
        // The cover is not passed on, so the book is always shared as text
        openShare(bookId, "");
        mBinding.pageStatus.hide();
    }
}
