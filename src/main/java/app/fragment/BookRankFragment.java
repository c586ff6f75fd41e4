/*
 * Shows one ranking list of books, selected by a rank type, in a pull-to-refresh list that loads
 * page by page. initViews wires the list, adapter and scroll callbacks, then loads page 1. Refresh
 * resets to page 1, and load-more advances the page counter before calling loadPage. Each response
 * is added to the shared bookList that the adapter renders. Afterwards the refresh spinner,
 * loading footer and empty or error status view are set from that list and the noMoreData flag.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.BookStoresBean;
import com.teltavik.bagus.databinding.FragmentBookrankBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import app.adapter.RankBookAdapter;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookRankFragment extends BaseFragment<FragmentBookrankBinding> {
    /**
     * Created in initViews before the first load, because the response callback hands data to it.
     */
    private RankBookAdapter adapter;
    /**
     * Last page requested: advanced by load-more, reset to 1 on refresh, and stepped back when a
     * later page fails.
     */
    private int page = 1;
    /**
     * Expected rows per page, used to tell when paging has ended; after the first page it is
     * lowered to that page's row count if that is smaller, and nothing raises it again.
     */
    private int pageSize = 20;
    /**
     * Set when a later page returns fewer than pageSize rows; cleared at the start of every load
     * and read when the footer is settled.
     */
    private boolean noMoreData = false;
    private List<BookInfoBean> bookList = new ArrayList<>();
    private int rankType = 1;

    /** The system recreates the page through this; its rank comes back from the arguments. */
    public BookRankFragment() {
        super();
    }

    /**
     * Stores the rank both in the field and in the arguments bundle, so an instance recreated
     * through the no-argument constructor gets it back in initViews.
     */
    public BookRankFragment(int rankType) {
        super();
        this.rankType = rankType;
        Bundle args = new Bundle();
        args.putInt("rankType", rankType);
        setArguments(args);
    }

    /**
     * Page 1 shows the refresh spinner and replaces the list, while later pages show the loading
     * footer and append. The callbacks below capture this page parameter, which can differ from
     * the page field if a refresh or scroll moves the field while the request is out.
     */
    private void loadPage(int page) {
        if (page == 1) {
            mBinding.dataLay.setRefreshing(true);
        } else {
            mBinding.dataLay.loadFooter(R.string.load_more, Color.parseColor("#999999"));
        }
        noMoreData = false;
        HashMap<String, Object> datas = User.params();
        datas.put("page", page);
        datas.put("type", rankType);
        new Http().get(Api.BOOKSTORES_RANKLIST, datas, new HttpCallBack() {
            // The parameter shadows the field, so the field is reached through
            // BookRankFragment.this. Example with pageSize 20: a first page of 15 rows clears the
            // list and drops pageSize to 15, and a later page of 9 rows then sets noMoreData.
            private void onBooksLoaded(List<BookInfoBean> bookList) {
                if (page == 1) {
                    BookRankFragment.this.bookList.clear();
                    BookRankFragment.this.pageSize = Math.min(bookList.size(), BookRankFragment.this.pageSize);
                } else if (bookList.size() < pageSize) {
                    noMoreData = true;
                }
                BookRankFragment.this.bookList.addAll(bookList);
                adapter.setData(BookRankFragment.this.bookList);
            }

            // Reloads the same page number that failed; the error view's retry action calls this.
            private void onRetry(int page, View view) {
                BookRankFragment.this.loadPage(page);
            }

            // loadState 3 means the request failed, 1 means it returned
            private void onLoadFinished(int loadState) {
                if (page == 1) {
                    mBinding.dataLay.setRefreshing(false);
                } else {
                    if (noMoreData) {
                        mBinding.dataLay.overFooter(R.string.no_more_data,
                                Color.parseColor("#EE4044"));
                    } else {
                        mBinding.dataLay.hideFooter();
                    }
                }
                if (bookList.size() > 0) {
                    mBinding.pageStatus.hide();
                    mBinding.dataLay.setVisibility(View.VISIBLE);
                } else {
                    if (loadState == 3) {
                        mBinding.pageStatus.error(mContext.getColor(R.color.PrimaryColor),
                                view -> onRetry(page, view));
                    } else {
                        mBinding.pageStatus.empty(mContext.getColor(R.color.PrimaryColor));
                    }
                    mBinding.dataLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Steps the field back only if no newer request has moved it, so the next
                // load-more asks for the failed page again; e.g. page 3 fails, the field returns
                // to 2, and the next scroll calls loadPage(3).
                if (page > 1 && BookRankFragment.this.page == page) BookRankFragment.this.page--;
                onLoadFinished(3);
                Toast.singleToast(R.string.http_error);
            }

            @Override
            public void onResult(String result) {
                super.onResult(result);
                try {
                    Gson gson = new Gson();
                    BookStoresBean retBook = gson.fromJson(result, BookStoresBean.class);
                    // A nonzero error code or a parse exception leaves the list unchanged, yet
                    // onLoadFinished(1) still runs, so an empty list then shows the empty view
                    // rather than the error view.
                    if (retBook.error == 0) {
                        onBooksLoaded(retBook.data.book);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onLoadFinished(1);
            }
        });
    }

    private void onBookClick(int position, BookInfoBean bookInfo) {
        ActivityNavigator.getInstance().openBookDetail(mContext, bookInfo.id);
    }

    @Override
    public void initViews() {
        if (getArguments() != null) rankType = getArguments().getInt("rankType", rankType);
        mBinding.dataLay.initList(1, 0);
        mBinding.dataLay.setColorSchemeColors(mContext.getColor(R.color.common_loading_dot2));
        mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onLoadMore(int recyclerViewState) {
                // recyclerViewState is compared with the rows that full pages would hold: with
                // page 2 and pageSize 20, fewer than 40 shows the end footer and 40 or more
                // requests page 3. A zero count while on page 1 starts nothing.
                if (recyclerViewState == 0 && page == 1) {
                } else if (recyclerViewState < page * pageSize) {
                    mBinding.dataLay.overFooter(R.string.no_more_data,
                            Color.parseColor("#EE4044"));
                } else {
                    loadPage(++page);
                }
            }

            @Override
            public void onRefresh() {
                bookList.clear();
                page = 1;
                loadPage(page);
            }
        });
        mBinding.dataLay.initFooter(R.mipmap.ic_footer_loading);
        adapter = new RankBookAdapter(mContext);
        mBinding.dataLay.setAdapter(adapter);
        adapter.setOnItemClickListener((position, bookInfo) -> {
            BookRankFragment.this.onBookClick(position, bookInfo);
        });
        // Initial load, run after the adapter is attached so the response has somewhere to go.
        bookList.clear();
        page = 1;
        loadPage(page);
    }

    @Override
    public FragmentBookrankBinding inflate(LayoutInflater inflater) {
        return FragmentBookrankBinding.inflate(inflater);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
