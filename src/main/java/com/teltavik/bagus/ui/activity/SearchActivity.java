/*
 * Runs a book search screen. initViews wires four lists: hot keywords, saved search history,
 * suggested books and search results. It then starts two requests, one for the hot-keyword index
 * and one for a page of suggested books. Tapping a hot word or history entry, the keyboard action,
 * or the right button while it shows the search label all lead to submitSearch. submitSearch
 * starts searchBook, moves the keyword to the front of the history, keeps six entries and saves
 * them under "search_history", which initViews reads back on the next launch. A successful search
 * hides the search panel and shows the result list, and tapping a book in either book list opens
 * its detail screen by id.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookBean;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ActivitySearchBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.FlowLayoutManager;

import app.adapter.KeywordAdapter;
import app.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    BookListAdapter searchResultAdapter;
    BookListAdapter guessBooksAdapter;
    KeywordAdapter historyAdapter;
    KeywordAdapter hotWordsAdapter;
    /**
     * Newest keyword first. submitSearch removes duplicates, caps the list at six entries and
     * saves it after each search.
     */
    List<String> history = new ArrayList<>();
    /**
     * submitSearch also passes this value as the page of the keyword search. loadGuessYouLike sets
     * it back to 1 when a page comes back with fewer than six books.
     */
    int page = 1;//猜你喜欢的当前页数

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.black_23, true);
        // The loading state stays until the search index reply hides it or, on a network error,
        // replaces it with a retry view.
        mBinding.pageStatus.loading(-1);
        // The stored list may be absent, for example on first run, and history then stays empty.
        String[] historyItems = SP.get().getObject("search_history", String[].class);
        if (historyItems != null) history = new ArrayList<>(Arrays.asList(historyItems));

        mBinding.lay1Rv.setNestedScrollingEnabled(false);
        mBinding.lay2Rv.setNestedScrollingEnabled(false);
        mBinding.lay3Rv.setNestedScrollingEnabled(false);
        mBinding.searchResultRv.setNestedScrollingEnabled(false);

        // Each RecyclerView gets its own layout manager instance, since a layout manager can be
        // attached to only one RecyclerView. The keyword lists use flow layouts and the book lists
        // use vertical linear layouts.
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager(true, -1, 8, 8);
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager(true, -1, 8, 8);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);

        hotWordsAdapter = new KeywordAdapter(this);
        historyAdapter = new KeywordAdapter(this);
        guessBooksAdapter = new BookListAdapter(this, -1, 1);
        searchResultAdapter = new BookListAdapter(this, -1, 1);

        mBinding.lay1Rv.setLayoutManager(flowLayoutManager1);
        mBinding.lay1Rv.setAdapter(hotWordsAdapter);
        mBinding.lay2Rv.setLayoutManager(flowLayoutManager2);
        mBinding.lay2Rv.setAdapter(historyAdapter);
        mBinding.lay3Rv.setLayoutManager(layoutManager2);
        mBinding.lay3Rv.setAdapter(guessBooksAdapter);
        mBinding.searchResultRv.setLayoutManager(layoutManager3);
        mBinding.searchResultRv.setAdapter(searchResultAdapter);

        // The screen starts on the search panel. A successful searchBook reply swaps these two
        // visibilities.
        mBinding.searchLay.setVisibility(View.VISIBLE);
        mBinding.searchResultRv.setVisibility(View.GONE);

        hotWordsAdapter.setOnItemClickListener(this::onHotWordClick);
        historyAdapter.setOnItemClickListener(this::onHistoryClick);
        // The history panel is shown only when saved keywords exist.
        if (history.size() > 0) {
            mBinding.lay2.setVisibility(View.VISIBLE);
            historyAdapter.setData(history);
        } else mBinding.lay2.setVisibility(View.GONE);

        guessBooksAdapter.setOnItemClickListener(this::onGuessBookClick);
        searchResultAdapter.setOnItemClickListener(this::onResultBookClick);
        mBinding.searchEt.setOnEditorActionListener(this::onEditorAction);
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                try {
                    if (text.length() > 0) {
                        mBinding.rightBtn.setText(getString(R.string.search2));
                        mBinding.searchEtClearBtnIv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rightBtn.setText(getString(R.string.cancel));
                        mBinding.searchEtClearBtnIv.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mBinding.rightBtn.setOnClickListener(this::onRightButtonClick);
        mBinding.backBtn.setOnClickListener(v -> finish());

        // Only the search index reply touches pageStatus. The suggestion request leaves the
        // loading state alone.
        loadSearchIndex();
        loadGuessYouLike();
        mBinding.searchEtClearBtnIv.setOnClickListener(this::onClearTextClick);
        mBinding.clearHistoriesIv.setOnClickListener(this::onClearHistoryClick);
    }

    /**
     * Fetches the hot-keyword index. The title of each returned book becomes one keyword chip, in
     * server order.
     */
    private void loadSearchIndex() {
        HashMap<String, Object> params = User.params();
        new Http().get(Api.SEARCH_INDEX, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                try {
                    // The retry view reruns both initial requests, not only the index.
                    mBinding.pageStatus.error(v -> {
                        try {
                            loadSearchIndex();
                            loadGuessYouLike();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    Toast.singleToast(R.string.net_error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                try {
                    BookBean bookBean = new Gson().fromJson(result, BookBean.class);
                    // A nonzero error code shows the server message and leaves the hot-word list
                    // unchanged.
                    if (bookBean.error == 0) {
                        mBinding.searchLay.setVisibility(View.VISIBLE);
                        mBinding.searchResultRv.setVisibility(View.GONE);
                        List<String> keywords = new ArrayList<>();
                        for (BookInfoBean bookInfoBean : bookBean.data.book)
                            keywords.add(bookInfoBean.title);
                        hotWordsAdapter.setData(keywords);
                    } else Toast.singleToast(bookBean.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the loading state clears even when the body fails
                // to parse.
                mBinding.pageStatus.hide();
            }
        });
    }

    /**
     * Requests the current page of suggested books. A network error only shows a toast and leaves
     * the list as it was.
     */
    private void loadGuessYouLike() {
        try {
            HashMap<String, Object> params = User.params();
            params.put("page", page);
            new Http().get(Api.GUESS_YOULIKE, params, new HttpCallBack() {
                @Override
                public void onError(Throwable throwable) {
                    Toast.singleToast(R.string.net_error);
                }

                @Override
                public void onResult(String result) {
                    try {
                        BookBean bookBean = new Gson().fromJson(result, BookBean.class);
                        if (bookBean.error == 0) {
                            guessBooksAdapter.setData(bookBean.data.book_info);
                            // A short page resets paging. For example, 4 books returned sets page
                            // to 1, while 6 or more leave it unchanged.
                            if (bookBean.data.book_info.size() < 6) page = 1;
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

    /**
     * Reports the keyword to the statistics helper, shows loading, then requests one page of
     * results. The page parameter here shadows the field.
     */
    private void searchBook(String keyword, int page) {
        FbAndGg.get().search(this, keyword);
        mBinding.pageStatus.loading();
        HashMap<String, Object> params = User.params();
        params.put("keyword", keyword);
        params.put("page", page);
        new Http().get(Api.SEARCH_RESULT, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                try {
                    mBinding.pageStatus.hide();
                    Toast.singleToast(R.string.net_error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                // Loading is hidden before parsing, so a malformed reply still clears it.
                mBinding.pageStatus.hide();
                try {
                    BookBean bookBean = new Gson().fromJson(result, BookBean.class);
                    if (bookBean.error == 0) {
                        mBinding.searchLay.setVisibility(View.GONE);
                        mBinding.searchResultRv.setVisibility(View.VISIBLE);

                        searchResultAdapter.setData(bookBean.data.book);

                        // Redraws the history panel from the list that submitSearch updates right
                        // after calling searchBook, so a newly searched keyword appears there.
                        if (history.size() > 0) {
                            mBinding.lay2.setVisibility(View.VISIBLE);
                            historyAdapter.setData(history);
                        } else mBinding.lay2.setVisibility(View.GONE);
                    } else Toast.singleToast(bookBean.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * setText also fires onTextChanged, which switches the right button to the search label before
     * the search runs.
     */
    private void onHotWordClick(int position, String keyword) {
        mBinding.searchEt.setText(keyword);
        submitSearch();
    }

    private void onHistoryClick(int position, String keyword) {
        mBinding.searchEt.setText(keyword);
        submitSearch();
    }

    /**
     * Suggested and result books both open the same detail screen, keyed by the book id.
     */
    private void onGuessBookClick(int position, BookInfoBean bookInfoBean) {
        ActivityNavigator.getInstance().openBookDetail(this, bookInfoBean.id);
    }

    private void onResultBookClick(int position, BookInfoBean bookInfoBean) {
        ActivityNavigator.getInstance().openBookDetail(this, bookInfoBean.id);
    }

    /**
     * Only IME_ACTION_NEXT submits and is consumed by returning true. Any other action falls
     * through to default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Acts on the label that onTextChanged set. The search label submits, the cancel label closes
     * the screen, and any other label does nothing.
     */
    private void onRightButtonClick(View view) {
        String string = mBinding.rightBtn.getText().toString();
        if (TextUtils.equals(string, getString(R.string.search2)))
            submitSearch();
        else if (TextUtils.equals(string, getString(R.string.cancel)))
            finish();
    }

    /**
     * Emptying the field fires onTextChanged, which restores the cancel label and hides this icon.
     */
    private void onClearTextClick(View v) {
        mBinding.searchEt.setText("");
    }

    /**
     * Clears the adapter, the in-memory list and the stored copy together, then hides the history
     * panel.
     */
    private void onClearHistoryClick(View v) {
        if (historyAdapter != null) historyAdapter.clearKeywords();
        history.clear();
        // Writes an empty list so the cleared history also stays cleared after a restart.
        SP.get().putObject("search_history", history);
        mBinding.lay2.setVisibility(View.GONE);
    }

    /**
     * The field text is trimmed first, so input of only spaces counts as empty and is rejected
     * with a toast.
     */
    private void submitSearch() {
        String keyword = mBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.singleToast(R.string.book_name_cannot_be_empty);
            return;
        }
        searchBook(keyword, page);
        // Removing before inserting at index 0 moves a repeated keyword to the front instead of
        // duplicating it. For example, [b, a] followed by a search for a gives [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        // Keeps the six newest entries. A seventh keyword drops the oldest, which is the last
        // entry.
        if (history.size() > 6) history = history.subList(0, 6);
        // Saved after every accepted search, so initViews restores the same order on the next
        // launch.
        SP.get().putObject("search_history", history);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates the view binding for the activity_search layout.
     */
    @Override
    public ActivitySearchBinding inflate(LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }
}
