/*
 * Shows the reading history from the read-history endpoint as a paged list of books, with
 * pull-to-refresh, load-more and a title-bar button that clears the history on the server.
 * initViews wires up the list and its scroll callbacks and loads page 1. loadHistory requests one
 * page, appends it to books and updates the footer and page states. clearHistory empties both the
 * local list and the adapter after a successful request. The page and reachedEnd fields are shared
 * between the scroll callbacks and the HTTP callbacks.
 */
package com.teltavik.bagus.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookBean;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ActivityBooklistBinding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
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

//阅读历史列表
public class BookListHistoryActivity extends BaseActivity<ActivityBooklistBinding> {
    BookListAdapter adapter;
    /**
     * One-based number of the page last requested; load-more increments it, and a failed or
     * rejected later page decrements it only if no other load has changed it in the meantime.
     */
    private int page = 1;
    /**
     * Set when a page returns fewer than 20 books and cleared only by a page-1 load; it decides
     * between the end footer and a hidden footer.
     */
    private boolean reachedEnd = false;
    private List<BookInfoBean> books = new ArrayList<>();

    @Override
    public ActivityBooklistBinding inflate(LayoutInflater inflater) {
        return ActivityBooklistBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.contentBoxBackground,true);
        books.clear();
        // The title bar's right-hand action, shown with the delete icon, calls clearHistory.
        mBinding.titleLay.setTitle(getString(R.string.read_history), this::finish, (TitleLayout.OnRightCallBack) this::clearHistory);
        mBinding.titleLay.setImage(R.mipmap.top_delete);
        mBinding.dataLay.initList(1, 0);
        adapter = new BookListAdapter(this, -1, 1);
        mBinding.dataLay.setAdapter(adapter);
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.primaryColor));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // The same 20-per-page check as the book list: with page 3 the limit is 60, and a
                // smaller value shows the end footer without a request.
                if (page < BookListHistoryActivity.this.page * 20) {
                    mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                } else {
                    // The field is incremented first, and the callback's parameter is reused to
                    // pass the new page number to loadHistory.
                    page = ++BookListHistoryActivity.this.page;
                    loadHistory(page);
                }
            }

            @Override
            public void onRefresh() {
                mBinding.dataLay.setRefreshing(true);
                books.clear();
                page = 1;
                loadHistory(page);
            }
        });
        adapter.setOnItemClickListener((v, book) -> onItemClick(v, book));

        mBinding.dataLay.setRefreshing(true);
        books.clear();
        page = 1;
        loadHistory(1);
    }

    //清空历史
    private void clearHistory() {
        // The refresh spinner serves as the busy indicator for the clear request; both callbacks
        // turn it off.
        mBinding.dataLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        new Http().get(Api.CLEAR_HISTORY, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                mBinding.dataLay.setRefreshing(false);
                Toast.singleToast(R.string.net_error);
            }

            @Override
            public void onResult(String result) {
                mBinding.dataLay.setRefreshing(false);
                try {
                    BaseBean data = new Gson().fromJson(result, BaseBean.class);
                    if (data.error == 0) {
                        // Clears the local list as well as the adapter, since each load passes the
                        // whole of books to the adapter and would otherwise bring the old rows
                        // back.
                        books.clear();
                        adapter.clear();
                        mBinding.pageStatus.empty();
                    } else {
                        Toast.singleToast(data.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //加载历史
    private void loadHistory(int page) {
        // Page 1 clears reachedEnd; later pages show a loading footer during the request.
        if (page == 1) {
            reachedEnd = false;
        } else {
            mBinding.dataLay.loadFooter(R.string.loading, Color.parseColor("#999999"));
        }
        HashMap<String, Object> params = User.params();
        params.put("page", page);
        new Http().get(Api.READ_HISTORY, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                try {
                    mBinding.dataLay.setRefreshing(false);
                    if (page == 1) {
                        // Retry reloads the same page, which here is always 1, and turns the
                        // spinner back on.
                        mBinding.pageStatus.error(getColor(R.color.contentBoxBackground), v1 -> {
                            try {
                                mBinding.dataLay.setRefreshing(true);
                                loadHistory(page);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        // The field is rolled back only if it still equals the failed page, so a
                        // refresh that reset it to 1 in the meantime is not pushed to 0.
                        if (BookListHistoryActivity.this.page == page) BookListHistoryActivity.this.page--;
                        mBinding.dataLay.hideFooter();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                    Toast.singleToast(R.string.net_error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                mBinding.dataLay.setRefreshing(false);
                try {
                    BookBean data = new Gson().fromJson(result, BookBean.class);
                    if (data.error == 0) {
                        // An empty book list with error 0 also takes this branch: it is shorter
                        // than 20, so reachedEnd is set and the end footer is shown.
                        if (data.data.book.size() < 20) {
                            reachedEnd = true;
                        }
                        if (reachedEnd) {
                            mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                        } else {
                            mBinding.dataLay.hideFooter();
                        }
                        books.addAll(data.data.book);
                        adapter.setData(books);
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error on page 1 shows the empty status; on a later page the
                        // field is rolled back as in onError, and the footer follows the current
                        // reachedEnd.
                        if (page == 1) {
                            mBinding.pageStatus.empty(getColor(R.color.contentBoxBackground));
                            mBinding.dataLay.setVisibility(View.GONE);
                        } else {
                            if (BookListHistoryActivity.this.page == page) BookListHistoryActivity.this.page--;
                            if (reachedEnd) {
                                mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                            } else {
                                mBinding.dataLay.hideFooter();
                            }
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures or a null list land here; page 1 shows the exception text
                    // in the status view, while later pages keep their rows and show the end
                    // footer.
                    e.printStackTrace();
                    if (page == 1) {
                        mBinding.pageStatus.exception(getColor(R.color.contentBoxBackground), e.toString());
                        mBinding.dataLay.setVisibility(View.GONE);
                    } else {
                        mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                        mBinding.pageStatus.hide();
                        mBinding.dataLay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //触发
    private void onItemClick(int position, BookInfoBean book) {
        // Only the book id is passed on; the position is not used.
        ActivityNavigator.getInstance().openBookDetail(this, book.id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
