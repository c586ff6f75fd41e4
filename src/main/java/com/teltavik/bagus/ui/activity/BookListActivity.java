/*
 * Shows one of several server-provided book lists, chosen by an integer type passed in the
 * launching Intent, with pull-to-refresh and load-more in pages of 20. initViews maps the type to
 * a title and adapter and starts the first load. getData maps the same type to an endpoint and
 * request parameters and hands them to loadData, which fetches JSON, picks the response field for
 * that type, appends it to the shared books list and updates the footer and the empty or error
 * states. The page and reachedEnd fields are shared between the scroll callbacks and the HTTP
 * callbacks. For type 2, a Handler ticks once a second until an expiry time taken from the
 * response, then reloads the list from page 1.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.cyririx.lib.Sera;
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

//书籍列表
public class BookListActivity extends BaseActivity<ActivityBooklistBinding> {
    BookListAdapter adapter;
    /**
     * One-based number of the page last requested; load-more increments it before fetching, and a
     * failed later page sets it back to the page before.
     */
    private int page = 1;
    private int categoryId;
    private int listType;
    private String title;
    /**
     * Set when a page returns fewer than 20 books, for the single-request types 3, 4 and 5, or
     * when a response yields no books; only a page-1 load clears it. It decides between the end
     * footer and a hidden footer.
     */
    private boolean reachedEnd = false;
    /**
     * All books shown so far, in page order; each page-1 load clears it first, and each successful
     * page is appended before the whole list is handed to the adapter.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    /**
     * After a response this refers to the list read from that response rather than a separate
     * list; loadData clears it before each request.
     */
    private List<BookInfoBean> pendingBooks = new ArrayList<>();//内部过渡数组

    @Override
    public ActivityBooklistBinding inflate(LayoutInflater inflater) {
        return ActivityBooklistBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.contentBoxBackground, true);
        Intent intent = getIntent();
        intent.getStringExtra("性别偏好");

        listType = intent.getIntExtra("书籍—列表—类型", 0);
        // Types 2 and 3 build the adapter with 0 as its last argument and the other accepted types
        // with 1. Any other value, including the default 0 when the extra is missing, finishes the
        // activity and returns before the list is set up.
        switch (listType) {
            case 2:
                title = getString(R.string.hot_recommended);
                adapter = new BookListAdapter(this, -1, 0);
                break;
            case 3:
                title = getString(R.string.fortune_book);
                adapter = new BookListAdapter(this, -1, 0);
                break;
            case 4:
                title = getString(R.string.latest_book);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 5:
                title = getString(R.string.quick_think);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 7:
                title = getString(R.string.hot_book);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 8:
                title = getString(R.string.friend_book);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 9:
                // Only type 9 reads a category id and takes its title from the Intent; getData
                // later sends this id as cate_id.
                categoryId = intent.getIntExtra("书籍—分类—标签—ID", 0);
                title = intent.getStringExtra("书籍—分类—标签—名称");
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 10:
                title = getString(R.string.search_recommend);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            case 11:
                title = getString(R.string.complete_book);
                adapter = new BookListAdapter(this, -1, 1);
                break;
            default:
                finish();
                return;
        }
        mBinding.titleLay.setTitle(title, this::finish);

        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setAdapter(adapter);
        mBinding.dataLay.setColorSchemeColors(getColor(R.color.primaryColor));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // Twenty books are expected per page, so the value DataList passes is compared
                // with page times 20. With page 2 the limit is 40, and a value of 35 shows the end
                // footer without any request.
                if (page < BookListActivity.this.page * 20) {
                    mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                } else {
                    // Types 4, 3 and 5 are fetched in a single request without a page parameter,
                    // so they never load more.
                    if (listType == 4 || listType == 3 || listType == 5) {
                        return;
                    }
                    BookListActivity.this.page++;
                    getData();
                }
            }

            @Override
            public void onRefresh() {
                // Refresh and the initial load below run the same steps: clear the accumulated
                // books, go back to page 1 and fetch.
                mBinding.dataLay.setRefreshing(true);
                books.clear();
                page = 1;
                getData();
            }
        });
        adapter.setOnItemClickListener((v, book) -> onItemClick(v, book));

        mBinding.dataLay.setRefreshing(true);
        books.clear();
        page = 1;
        getData();
    }

    //获取数据
    private void getData() {
        HashMap<String, Object> params = User.params();
        // Types 3, 4 and 5 send no page parameter; type 9 also sends the category id read in
        // initViews.
        switch (listType) {//基于不同的数据分页
            case 2:
                params.put("page", page);
                loadData(page, Api.BOOKLIST_ADS_BOOK, params);
                break;
            case 3:
                loadData(page, Api.BOOKLIST_DISCOUNT_BOOK, params);
                break;
            case 4:
                loadData(page, Api.BOOKLIST_NEW_BOOK, params);
                break;
            case 5:
                loadData(page, Api.BOOKLIST_SHORT_BOOK, params);
                break;
            case 7://热门
                params.put("page", page);
                loadData(page, Api.BOOKLIST_HOT_BOOK, params);
                break;
            case 8:
                params.put("page", page);
                loadData(page, Api.BOOKLIST_FRIEND_FAVORITE_BOOK, params);
                break;
            case 9://标签书籍
                params.put("page", page);
                params.put("cate_id", categoryId);
                loadData(page, Api.BOOKLIST_BOOK_LABEL, params);
                break;
            case 10:
                params.put("page", page);
                loadData(page, Api.BOOKLIST_BORROW, params);
                break;
            case 11://完结书籍
                params.put("page", page);
                loadData(page, Api.BOOKLIST_COMPLETE, params);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 加载列表数据
     *
     * @param page   页码
     * @param url    接口地址
     * @param params 请求参数
     */
    private void loadData(final int page, String url, HashMap<String, Object> params) {
        try {
            // A page-1 load clears reachedEnd so a refreshed list can page again; later pages show
            // a loading footer while the request runs.
            if (page == 1) {
                reachedEnd = false;
            } else {
                mBinding.dataLay.loadFooter(R.string.loading, Color.parseColor("#999999"));
            }
            if (pendingBooks != null) {
                pendingBooks.clear();
            }
            // The callbacks use the page argument captured here, not the field, so each response
            // is judged by the page it was requested for.
            new Http().get(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        mBinding.dataLay.setRefreshing(false);
                        if (page == 1) {
                            mBinding.dataLay.setVisibility(View.GONE);
                            mBinding.pageStatus.error(getColor(R.color.contentBoxBackground), v -> {
                                // Retry goes through getData, which reads the page field again
                                // rather than this captured value.
                                getData();
                            });
                        } else {
                            mBinding.dataLay.hideFooter();
                            // Rolls the field back to the page before the failed one, so the next
                            // load-more asks for the same page again.
                            BookListActivity.this.page = page - 1;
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
                        // A malformed body or a null field makes this block throw; the exception
                        // is caught and control falls through to the empty-state handling below.
                        BookStoresBean data = new Gson().fromJson(result, BookStoresBean.class);
                        // Each type reads its books from a different field of the response.
                        if (data.error == 0) {
                            if (listType == 2) {
                                pendingBooks = data.data.adsBook;
                                // When this flag is 1 and ads_view_due is still ahead, it is treated as
                                // an epoch time in milliseconds, and the one-second countdown below
                                // starts from it.
                                if (Sera.广告限免中 == 1 && data.data.ads_view_due > System.currentTimeMillis()) {
                                    countdownEnd = data.data.ads_view_due;
                                    countdownHandler.removeMessages(0);
                                    countdownHandler.sendEmptyMessage(0);//开启倒计时
                                }
                            } else if (listType == 3) {
                                pendingBooks = data.data.discountBook;
                            } else if (listType == 4) {
                                pendingBooks = data.data.latest;
                            } else if (listType == 5) {
                                pendingBooks = data.data.book;
                            } else if (listType == 7) {
                                pendingBooks = data.data.todayHot;
                            } else if (listType == 8) {
                                pendingBooks = data.data.book;
                            } else if (listType == 9) {
                                pendingBooks = data.data.book;
                            } else if (listType == 10) {
                                pendingBooks = data.data.borrowBook;
                            } else if (listType == 11) {
                                pendingBooks = data.data.complete;
                            }
                            // A non-empty list is shown and the method returns early; an empty
                            // list falls through as an error would.
                            if (pendingBooks.size() > 0) {
                                if (page == 1) {
                                    mBinding.pageStatus.hide();
                                    mBinding.dataLay.setRefreshing(false);
                                }
                                // A page of 20 books keeps paging open, while a page of 13 marks
                                // the end.
                                if (pendingBooks.size() < 20) {
                                    reachedEnd = true;
                                }
                                if (listType == 4 || listType == 3 || listType == 5) {
                                    reachedEnd = true;
                                }
                                if (reachedEnd) {
                                    mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                                } else {
                                    mBinding.dataLay.hideFooter();
                                }
                                // New items are appended to books, and the full list is passed to
                                // the adapter each time.
                                books.addAll(pendingBooks);
                                adapter.setData(books);
                                mBinding.dataLay.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when error is non-zero, the chosen list is empty, or parsing threw.
                    // On page 1 the list is hidden behind the empty status; on later pages the
                    // rows already loaded stay visible with the end footer.
                    try {
                        reachedEnd = true;
                        if (page == 1) {
                            mBinding.dataLay.setVisibility(View.GONE);
                            mBinding.pageStatus.empty(getColor(R.color.contentBoxBackground));
                        } else {
                            mBinding.pageStatus.hide();
                            mBinding.dataLay.overFooter(R.string.over_footer, Color.parseColor("#EE4044"));
                            mBinding.dataLay.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //触发
    private void onItemClick(int position, BookInfoBean book) {
        // Only the book id is passed on; the clicked position is not used.
        ActivityNavigator.getInstance().openBookDetail(this, book.id);
    }

    /**
     * Deadline in epoch milliseconds, copied from ads_view_due in a type-2 response; the handler
     * compares it with the current time on each tick.
     */
    long countdownEnd;
    /**
     * The Handler is built with only a callback, so it runs on the looper of the thread that
     * constructs the activity; each message it handles is one tick of the countdown.
     */
    Handler countdownHandler = new Handler(new Handler.Callback() {
        private String formatCountdown(long countdown) {
            // Splits milliseconds into whole days, hours, minutes and seconds without zero
            // padding. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second,
            // formatted as "1 <day text> 1:1:1".
            long days = countdown / 1000 / 60 / 60 / 24;
            long hours = countdown / 1000 / 60 / 60 % 24;
            long minutes = countdown / 1000 / 60 % 60;
            long seconds = countdown / 1000 % 60;
            StringBuilder format = new StringBuilder();
            format.setLength(0);
            format.append(days);
            format.append(" ");
            format.append(getString(R.string.day));
            format.append(" ");
            format.append(hours);
            format.append(":");
            format.append(minutes);
            format.append(":");
            format.append(seconds);
            return format.toString();
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                // While the deadline is ahead, each tick queues the next one 1000 ms later; only
                // loadData starts the chain, so it ends when the deadline passes or the handler is
                // removed.
                if (countdownEnd > System.currentTimeMillis()) {
                    String formatted = formatCountdown(countdownEnd - System.currentTimeMillis());
                    if (!TextUtils.isEmpty(formatted)) {
                        // After onDestroy sets the field to null, this check stops the chain from
                        // queuing another tick.
                        if (countdownHandler != null) {
                            countdownHandler.sendEmptyMessageDelayed(0, 1000);
                        }
                    }
                } else {//限免活动超时
                    // Once the deadline has passed, the list reloads from page 1; the countdown
                    // restarts only if that response again has the flag set to 1 and a future
                    // ads_view_due.
                    books.clear();
                    page = 1;
                    getData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (countdownHandler != null) {
                // Removing queued ticks and dropping the reference stops the countdown.
                countdownHandler.removeCallbacksAndMessages(null);
                countdownHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
