/*
 * Shows the signed-in user's bookshelf as a vertical list, with a rotating banner of pushed books
 * above it, and keeps the list in step with the server. loadBookshelf fetches the shelf and fills
 * the adapter and banner; it is re-run by pull-to-refresh, by the error page's retry and by the
 * EventBook, EventGender and EventLogin bus events. A long press enters a selection mode that
 * shows the delete dialog. Confirming sends the selected ids to the server, and only then removes
 * them from the adapter and the local collection. The 操作中 flag, set by showLoading and cleared by
 * hideLoading, blocks book clicks while that mode is active. Notch callbacks size the collapsing
 * header to fit the status area.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BookshelfAdapter;
import app.dialog.BookshelfDeleteDialog;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookBean;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.FragmentP1Binding;
import com.teltavik.bagus.databinding.LayoutFlipperBinding;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.db.ModelRecord;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.ui.activity.BookListHistoryActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class BookshelfFragment extends BaseFragment<FragmentP1Binding> {

    /**
     * Only showLoading sets this and only hideLoading clears it; while true, onBookClick and
     * onSelectionStart return at once.
     */
    private boolean 操作中 = false;
    private BookshelfAdapter adapter;
    private BookshelfDeleteDialog dialog;
    /**
     * Reused across loads: each successful response clears and refills it before it is handed to
     * the adapter.
     */
    private List<BookInfoBean> books = new ArrayList<>();

    /**
     * Adds the listener only when an app bar exists; every offset change recomputes the toolbar
     * tint through updateToolbarAlpha.
     */
    private void listenAppBarScroll(Context activity, AppBarLayout appBarLayout, Toolbar titleView) {
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> updateToolbarAlpha(titleView, activity, appBarLayout1, verticalOffset));
        }
    }

    /**
     * Tints the toolbar black with an alpha equal to the fraction of the app bar that has
     * collapsed. For example, an offset of -150 with a total scroll range of 300 gives an alpha of
     * 0.5; when fully collapsed the alpha is 1.
     */
    private static void updateToolbarAlpha(Toolbar titleView, Context activity, AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        if (titleView != null) {
            titleView.setBackgroundColor(StatusBarUtil.colorWithAlpha(activity.getColor(R.color.black), alpha));
        }
    }

    /**
     * Turns the spinner on before the request; both callbacks of loadBookshelf turn it off again.
     */
    private void onRefresh() {
        mBinding.scrollLay.setRefreshing(true);
        loadBookshelf();
    }

    @Override
    public FragmentP1Binding inflate(LayoutInflater inflater) {
        return FragmentP1Binding.inflate(inflater);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Needs mBinding to exist, so initViews calls it near its end, after the views are set up.
     */
    public void bindClickListeners() {
        ViewUtil.get().test(mContext, mBinding.testBtn);

        mBinding.readHisBtn.setOnClickListener(this::onReadHistoryClick);

        mBinding.searchBtn.setOnClickListener(this::onSearchClick);

        mBinding.taskGifIv.setOnClickListener(this::onTaskClick);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarLightMode(requireActivity(), true);
        applyNotchToView(mBinding.viewHon);
        listenAppBarScroll(mContext, mBinding.appbarLayout, mBinding.bookDetailToolbar);
        // Paired with the unregister in onDestroy, so the three onMessageEvent handlers run only
        // between these two calls.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new BookshelfAdapter(mContext);
        mBinding.recyclerview.setAdapter(adapter);

        mBinding.scrollLay.setColorSchemeColors(mContext.getColor(R.color.fe5ba3));
        mBinding.scrollLay.setOnRefreshListener(this::onRefresh);

        // The adapter reports the tapped book together with a position and type; onBookClick
        // fetches chapters and clears the update mark only when both are above -1.
        adapter.setUpdateListener((beans, position, type) -> onBookClick(beans, position, type));

        // A long press on a list item enters selection mode through onSelectionStart.
        adapter.setLongClickListener(this::onSelectionStart);

        // Created once and reused. showLoading shows it and hideLoading dismisses it; its callback
        // is the only way a removal starts.
        dialog = new BookshelfDeleteDialog(mContext);
        dialog.setCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int type) {
                // 31: confirm removal, 32: cancel
                if (type == 31) {
                    try {
                        // An empty selection just leaves selection mode. A failure while reading
                        // the selection also leaves the mode, so the dialog and the disabled
                        // refresh do not stay stuck.
                        List<BookInfoBean> list = adapter.getSelectedBooks();
                        if (list.size() > 0) {
                            removeBooks(list);
                        } else {
                            hideLoading();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                } else if (type == 32) {
                    hideLoading();
                }
            }
        });

        // Until the first successful response, the toolbar is transparent, the page-status view
        // gets loadPage(0) and the list stays invisible; onResult later makes the list VISIBLE and
        // hides the status view.
        mBinding.bookDetailToolbar.setBackgroundColor(0);
        mBinding.pageStatus.loadPage(0);
        mBinding.scrollLay.setVisibility(View.INVISIBLE);
        bindClickListeners();
        loadBookshelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every bus handler runs on the main thread, because each one goes straight into
     * loadBookshelf, which touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook eventBook) {
        loadBookshelf();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGender eventGender) {
        loadBookshelf();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {
        loadBookshelf();
        // The pair "library" and "his" is what onReadHistoryClick passes to the login dialog. A
        // successful login started from the history button therefore goes on to open the history
        // screen without a second tap.
        if (eventLogin.login && !TextUtils.isEmpty(eventLogin.来源) && !TextUtils.isEmpty(eventLogin.触点)) {
            if (TextUtils.equals(eventLogin.来源, "library") && TextUtils.equals(eventLogin.触点, "his")) {
                Intent intent = new Intent();
                intent.setClass(mContext, BookListHistoryActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Called on a background thread from loadBookshelf's onResult; it stores only the shelf books,
     * not the pushed ones.
     */
    private static void saveBooks(BookBean model) {
        CollectionUtils.addBooks(model.data.book);
    }

    /**
     * The request carries the app version code and CollectionUtils' per-book update info. The
     * server's answer supplies the book list, the update data passed to the adapter, and the push
     * list used for the banner. Outcomes: error 0 shows the list; any other error code shows the
     * empty page; a network error shows the error page with retry; an exception while handling the
     * response shows the exception page.
     */
    private void loadBookshelf() {
        try {
            HashMap<String, Object> map = User.params();
            map.put("versioncode", App.get().getVersionCode());
            map.put("book_chapter", CollectionUtils.getBooksUpdateInfo());
            new Http().get(Api.GET_BOOKSHELF, map, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    try {
                        mBinding.scrollLay.setVisibility(View.INVISIBLE);
                        mBinding.scrollLay.setRefreshing(false);
                        // As an ARGB int, -1 is opaque white, so the toolbar gets a solid
                        // background while a status page is shown behind it.
                        mBinding.bookDetailToolbar.setBackgroundColor(-1);
                        mBinding.pageStatus.error(-1, (v) -> retryLoad(v));
                        Toast.singleToast(R.string.data_error);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // Retry from the error page shows the spinner and repeats the whole request, which
                // can end on the error page again.
                private void retryLoad(View v) {
                    try {
                        mBinding.scrollLay.setRefreshing(true);
                        loadBookshelf();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResult(String json) {
                    mBinding.scrollLay.setRefreshing(false);
                    mBinding.bookDetailToolbar.setBackgroundColor(0x00000000);
                    BookBean model = new com.google.gson.Gson().fromJson(json, BookBean.class);
                    try {
                        if (model.error == 0) {
                            books.clear();
                            // The shelf books win. If the book list is empty but push has, say,
                            // three books, those three fill the list and also feed the banner
                            // below.
                            if (model.data.book != null && model.data.book.size() > 0) {
                                books.addAll(model.data.book);
                            } else if (model.data.push != null && model.data.push.size() > 0) {
                                books.addAll(model.data.push);
                            }

                            // The update data goes to the adapter together with the list;
                            // clearUpdateFlag in onBookClick later clears one item's mark by
                            // position and type.
                            adapter.setBooksAndUpdates(books, model.data.update);

                            showPushBanners(model.data.push);
                            mBinding.scrollLay.setVisibility(View.VISIBLE);
                            mBinding.pageStatus.hide();
                            // The local save runs on a plain thread so the database write stays
                            // off the main thread; the list is already on screen by then.
                            new Thread(() -> saveBooks(model)).start();
                        } else {
                            mBinding.bookDetailToolbar.setBackgroundColor(-1);
                            mBinding.pageStatus.empty(-1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mBinding.bookDetailToolbar.setBackgroundColor(-1);
                        mBinding.pageStatus.exception(-1, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for chapters after the newest one stored locally and inserts them into the
     * chapter database. Guests (user id 0) and books with no stored chapters (last id 0) skip the
     * request, because there is nothing to extend. A network error only shows a toast; parse
     * errors are printed and nothing is inserted.
     */
    private void fetchLatestChapters(int bookId) {
        try {
            if (User.getUser().id == 0)
                return;
            int maxId = DbOperateUtil.getLastChapterId(bookId);
            if (maxId == 0)
                return;
            HashMap<String, Object> hashMap = User.params();
            hashMap.put("book_id", bookId);
            hashMap.put("chapter_id", maxId);
            new Http().get(Api.CHAPTER_LAST, hashMap, new HttpCallBack() {

                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(getString(R.string.data_error));
                }

                @Override
                public void onResult(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.optInt("error") == 0) {
                            JSONObject dataJo = jsonObject.optJSONObject("data");
                            if (dataJo != null) {
                                JSONArray chapterArray = dataJo.optJSONArray("chapter");
                                if (chapterArray != null) {
                                    List<ModelChapter1> list = new ArrayList<>();
                                    // Each array entry becomes one ModelChapter1 tagged with
                                    // bookId; the whole batch is inserted in a single call after
                                    // the loop.
                                    for (int i = 0; i < chapterArray.length(); i++) {
                                        JSONObject chapterJo = chapterArray.optJSONObject(i);
                                        ModelChapter1 modelChapter1 = new ModelChapter1();
                                        modelChapter1.setData(bookId, chapterJo);
                                        list.add(modelChapter1);
                                    }
                                    DbOperateUtil.insertChapterList(bookId, list);
                                }
                            }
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
     * Ignored while selection mode is on. Otherwise it opens the reader at the book's current
     * chapter id. For a tapped list item (position and type both above -1), it also refreshes that
     * book's chapters and clears its update mark. hideLoading at the end leaves the screen in
     * normal mode even if opening the reader threw.
     */
    private void onBookClick(BookInfoBean beans, int position, int type) {
        if (操作中) {
            return;
        }

        try {
            int chapterId = beans.chapter.id;

            List<ModelRecord> listR = DbOperateUtil.getRecordInfo(beans.id, chapterId);
            ModelRecord recordBean = null;
            if (listR != null && listR.size() > 0) {
                recordBean = listR.get(0);
            }
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openReader(mContext, "library", "book", beans, chapterId);
            } else {
                ActivityNavigator.getInstance().openReader(mContext, "library", "book", beans, chapterId);
            }
            if (type > -1 && position > -1) {
                fetchLatestChapters(beans.id);
                adapter.clearUpdateFlag(position, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideLoading();
    }

    /**
     * Entering selection mode is refused if it is already active, so a second long press does not
     * re-run showLoading.
     */
    private void onSelectionStart() {
        if (操作中) {
            return;
        }
        showLoading();
    }

    /**
     * Guests get the login dialog with the "library"/"his" pair that the EventLogin handler
     * checks; signed-in users go straight to the history screen.
     */
    private void onReadHistoryClick(View v) {
        hideLoading();
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "library", "his");
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, com.teltavik.bagus.ui.activity.BookListHistoryActivity.class);
            startActivity(intent);
        }
    }

    private void onSearchClick(View v) {
        hideLoading();
        ActivityNavigator.getInstance().openSearch(mContext);
    }

    /**
     * Same guest split as the history button, with "task" as the touch point passed both to login
     * and to the task screen.
     */
    private void onTaskClick(View v) {
        hideLoading();
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(mContext, "library", "task");
        } else {
            ActivityNavigator.getInstance().openTask(mContext, "library", "task");
        }
    }

    /**
     * Enters selection mode: it disables pull-to-refresh, sets 操作中, shows the delete dialog and
     * switches the adapter to delete mode. It does nothing before initViews has created the
     * adapter.
     */
    private void showLoading() {
        if (null != adapter) {
            mBinding.scrollLay.setEnabled(false);
            操作中 = true;
            dialog.show();
            adapter.setDeleteMode(true);
        }
    }

    /**
     * The exact reverse of showLoading, and safe to call when the mode is not active; many click
     * handlers call it first to drop any half-finished selection.
     */
    private void hideLoading() {
        if (null != adapter) {
            mBinding.scrollLay.setEnabled(true);
            操作中 = false;
            dialog.dismiss();
            adapter.setDeleteMode(false);
        }
    }

    /**
     * Guests are sent to login instead of removing. Signed-in users send every selected id in one
     * request, and local state changes only after the server answers error 0.
     */
    private void removeBooks(List<BookInfoBean> list) {
        try {
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(mContext, "library", "remove");
            } else {
                // Joins the ids with underscores. For example, ids 5 and 9 build "5_9_", and the
                // substring below trims the trailing separator to give "5_9".
                StringBuilder sb = new StringBuilder();
                for (BookInfoBean beans : list) {
                    sb.append(beans.id);
                    sb.append("_");
                }
                if (sb.length() == 0) {
                    hideLoading();
                    return;
                }
                StringBuilder builder = new StringBuilder(sb.substring(0,
                        sb.length() - 1));

                mBinding.scrollLay.setRefreshing(true);
                HashMap<String, Object> map = User.params();
                map.put("fcm_token", InitSDK.get().getFCMToken());
                map.put("book_id", builder.toString());
                new Http().get(Api.REMOVE_BOOKSHELF, map, new HttpCallBack() {

                    @Override
                    public void onError(Throwable e) {
                        mBinding.scrollLay.setRefreshing(false);
                        Toast.singleToast(getString(R.string.data_error));
                        hideLoading();
                    }

                    @Override
                    public void onResult(String json) {
                        mBinding.scrollLay.setRefreshing(false);
                        try {
                            BaseBean model = new com.google.gson.Gson().fromJson(json, BaseBean.class);
                            if (model.error == 0) {
                                // Each removed book is taken out of the adapter and reported to
                                // the statistics call; the local collection is then updated in one
                                // batch. hideLoading below runs whatever the outcome.
                                for (BookInfoBean beans : list) {
                                    adapter.removeBook(beans);
                                    HuoShan.get().boobCollect(beans.id, "library", false, true);
                                }
                                CollectionUtils.deleteBooks(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        hideLoading();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * The spacer view gets the notch height, or 25dp when the reported height is zero or less. The
     * banner root gets that height plus 165dp. For example, at 3x density with a notch of 80px the
     * spacer is 80px and the root is 80 + 495 = 575px; with no notch the values are 75px and
     * 570px.
     */
    private void applyNotchToHeader(LinearLayout.LayoutParams layoutParams, CollapsingToolbarLayout.LayoutParams rootLp, View lonView, NotchProperty property) {
        try {
            layoutParams.height = property.getNotchHeight();
            if (layoutParams.height <= 0) {
                layoutParams.height = Screen.get().dpToPxInt(25);
            }
            rootLp.height = layoutParams.height + Screen.get().dpToPxInt(165);

            lonView.setLayoutParams(layoutParams);
            mBinding.pushRootLay.setLayoutParams(rootLp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assumes the spacer sits in a LinearLayout and the banner root in a CollapsingToolbarLayout;
     * a different parent makes the cast throw, and the exception is only printed. The layout
     * params are read now and applied later, when NotchFit reports the notch.
     */
    private void applyNotchToView(View view) { // Notch screen adaptation
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams rootLp = (CollapsingToolbarLayout.LayoutParams) mBinding.pushRootLay.getLayoutParams();
            NotchFit.applyNotch(requireActivity(), true);
            NotchFit.fit(requireActivity(), NotchScreenType.CUSTOM, (property -> applyNotchToHeader(layoutParams, rootLp, view, property)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when banners exist: 165dp plus the raw notch height, with no 25dp fallback as in
     * applyNotchToHeader.
     */
    private void applyNotchPushHeight(CollapsingToolbarLayout.LayoutParams rootLp, NotchProperty property) {
        try {
            rootLp.height = Screen.get().dpToPxInt(165) + property.getNotchHeight();
            mBinding.pushRootLay.setLayoutParams(rootLp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when there are no banners: 100dp plus the notch height, so the header shrinks by 65dp
     * while the push area is hidden.
     */
    private void applyNotchEmptyHeight(CollapsingToolbarLayout.LayoutParams rootLp, NotchProperty property) {
        try {
            rootLp.height = Screen.get().dpToPxInt(100) + property.getNotchHeight();
            mBinding.pushRootLay.setLayoutParams(rootLp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the banner from the push list and resizes the header: the taller size when there
     * are entries, the shorter size and a GONE push area when the list is null or empty.
     */
    private void showPushBanners(List<BookInfoBean> push) {
        if (push != null && push.size() > 0) {
            try {
                CollapsingToolbarLayout.LayoutParams rootLp = (CollapsingToolbarLayout.LayoutParams) mBinding.pushRootLay.getLayoutParams();
                NotchFit.applyNotch(requireActivity(), true);
                NotchFit.fit(requireActivity(), NotchScreenType.CUSTOM, (property -> applyNotchPushHeight(rootLp, property)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clears the old pages first, so a reload does not stack duplicate banners.
            mBinding.viewFlipper.removeAllViews();
            for (BookInfoBean beans : push) {
                LayoutFlipperBinding binding = LayoutFlipperBinding.inflate(getLayoutInflater());
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bookThumbIv.getLayoutParams();
                layoutParams.width = Screen.get().dpToPxInt(32);
                // The thumbnail keeps a fixed aspect ratio. For example, at 3x density 32dp is
                // 96px wide, and 96 × 1.3857 ≈ 133.03 is truncated to 133px high.
                layoutParams.height = (int) (layoutParams.width * 1.3857f);
                binding.bookThumbIv.setLayoutParams(layoutParams);
                Glide.with(mContext)
                        .load(beans.thumb)
                        .placeholder(R.drawable.icon_particle)
                        .error(R.drawable.icon_particle)
                        .into(binding.bookThumbIv);
                binding.bookNameTv.setText(beans.title);
                binding.descriptionNameTv.setText(beans.description);
                mBinding.viewFlipper.addView(binding.getRoot());
                // Each page captures its own book, so a tap opens the book shown on that page.
                binding.getRoot().setOnClickListener(v -> onBannerClick(beans, v));
            }
            mBinding.pushLay.setVisibility(View.VISIBLE);
            // Pages rotate every 3000 ms, the old page sliding out downward as the new one slides
            // in.
            mBinding.viewFlipper.startFlipping();
            mBinding.viewFlipper.setFlipInterval(3000);
            mBinding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_down_out));
            mBinding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_down_in));
        } else {
            try {
                CollapsingToolbarLayout.LayoutParams rootLp = (CollapsingToolbarLayout.LayoutParams) mBinding.pushRootLay.getLayoutParams();
                NotchFit.applyNotch(requireActivity(), true);
                NotchFit.fit(requireActivity(), NotchScreenType.CUSTOM, (property -> applyNotchEmptyHeight(rootLp, property)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBinding.pushLay.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves any selection mode before opening the book's detail page, then records a banner hit
     * with the book id.
     */
    private void onBannerClick(BookInfoBean beans, View o) {
        hideLoading();
        ActivityNavigator.getInstance().openBookDetail(mContext, beans.id);
        HuoShan.get().推荐位("library_banner", beans.id);
    }
}
