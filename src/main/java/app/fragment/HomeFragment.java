/*
 * Builds and runs the book-store home screen: a swipeable banner gallery, five shortcut icons,
 * several book sections and a tag cloud, all filled from one server request. initViews creates
 * every adapter through setupViews, then loadBookStores fetches the store index and hands the
 * parsed data to bindData, which shows or hides each section. A Timer ticks on its own thread and
 * only posts a message; the handler then advances the banner on the handler's looper thread.
 * Clicks open detail, list, rank, category or search screens through ActivityNavigator and report
 * a placement name to HuoShan. onDestroy stops the timer, drops the handler and unregisters from
 * EventBus, undoing what initViews set up.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.BookStoresBean;
import com.teltavik.bagus.beans.TagBean;
import com.teltavik.bagus.databinding.FragmentP2Binding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.ui.activity.BookCategoryActivity;
import com.teltavik.bagus.views.BannerViewPager;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.statistics.PropertyValue;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.views.FlowLayoutManager;
import com.cyririx.lib.views.ZoomOutPageTransformer;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import app.adapter.BannerPagerAdapter;
import app.adapter.BookGridAdapter;
import app.adapter.BookListAdapter;
import app.adapter.TxtLabelAdapter;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentP2Binding>{


    /**
     * Adapters are created once in setupViews and refilled by bindData on every load, so bindData
     * must not run before setupViews.
     */
    private BookGridAdapter newBooksAdapter;
    private BookGridAdapter shortStoriesAdapter;
    private BookListAdapter freeAdapter;
    private BookListAdapter offerAdapter;
    private BookListAdapter completedAdapter;
    private TxtLabelAdapter tagAdapter;
    public BannerPagerAdapter bannerAdapter;
    // 定时轮播 banner
    private Timer refreshTimer;

    /**
     * Built in the constructor and scheduled in initViews; a TimerTask can be scheduled only once,
     * so initViews must run at most once per fragment instance.
     */
    private TimerTask refreshTask;


    public HomeFragment() {

         // run executes on the Timer's background thread, so it touches no views and only posts a
         // message code that onHandlerMessage checks for; once onDestroy nulls the handler, a late
         // tick sends nothing.
         refreshTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    if (BannerViewPager.isLoop && handler != null) {
                        handler.sendEmptyMessage(10086);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; returning false from the
     * callback lets Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(this::onHandlerMessage);

    private void bindToolbarScroll(Context context, AppBarLayout mAppBarLayout, Toolbar mToolbar) {
        if (mAppBarLayout != null) {
            // The listener reports a zero or negative offset as the app bar collapses, and
            // updateToolbarAlpha turns it into a background alpha.
            mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateToolbarAlpha(mToolbar, context, appBarLayout,verticalOffset));
        }
    }

    private void loadBookStores(){
        // Request parameters start from User.params() and add the app version code and a fixed pt
        // value.
        HashMap<String, Object> map = User.params();
        map.put("v", App.get().getVersionCode());
        map.put("pt", "1");
        new Http().get(Api.BOOKSTORES_INDEX, map, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    // On failure the content stays hidden and the error view's retry shows the
                    // loading state again and repeats the same request.
                    mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.pageStatus.error(0, (v)->{
                        try {
                            mBinding.pageStatus.loadPage(0);
                            loadBookStores();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    });
                    Toast.singleToast(R.string.page_error_net_work);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onResult(String content) {
                // Stops the pull-to-refresh spinner before parsing, so it ends even when parsing
                // throws.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookStoresBean bean = new Gson().fromJson(content,BookStoresBean.class);
                    // Only error 0 with non-null data counts as success; any other reply shows the
                    // empty state and leaves the content hidden.
                    if(bean.error == 0 && bean.data != null){
                        bindData(bean.data);
                        mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        mBinding.pageStatus.hide();
                    }else {
                        mBinding.pageStatus.empty(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or binding failure shows the exception view with the exception text
                    // instead of crashing.
                    mBinding.pageStatus.exception(0, e.toString());
                }
            }
        });
    }

    /**
     * The tag becomes part of the analytics placement name, e.g. "New book" is reported as
     * "home_New book".
     */
    private void setupGridSection(@PropertyValue final String textBookTag, RecyclerView recyclerView, BookGridAdapter gridAdapter) {
        LinearLayoutManager newBooksLayoutManager = new GridLayoutManager(mContext, 3);
        newBooksLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With nested scrolling off, the list scrolls with the outer page instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns with 15dp spacing between cells.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15L), true,1));
        recyclerView.setLayoutManager(newBooksLayoutManager);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((position, book) -> onGridBookClick(textBookTag, position, book));
    }

    private void setupListSection(@PropertyValue final String textBookTag, RecyclerView recyclerView, BookListAdapter listAdapter) {
        LinearLayoutManager freeLayoutManager = new LinearLayoutManager(mContext);
        freeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(freeLayoutManager);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((position, book) -> onListBookClick(textBookTag, position,book));
    }

    private void setupTopIcon(final int bookType, TextView ivButton, Drawable drawable) {
        // Icon side scales with screen width: on a 1080px-wide screen 1080 * 56 / 360 = 168px.
        int widthHeight = (int) (Screen.get().getWidth() * 56f / 360f);
        // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
        // first or the icon gets no size.
        drawable.setBounds(0, 0, widthHeight, widthHeight);
        ivButton.setCompoundDrawables(null, drawable, null, null);
        ivButton.setOnClickListener((view) -> onTopIconClick(bookType, view));
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId", "UseCompatLoadingForDrawables"})
    private void setupViews(){
        // Keeps three pages on each side of the current one built, so the neighbouring banners
        // stay visible beside it.
        mBinding.viewpager.setOffscreenPageLimit(3);
        FrameLayout.LayoutParams vpLayoutParams = (FrameLayout.LayoutParams) mBinding.viewpager.getLayoutParams();
        int mPageMargin;
        // Scale factor against a 360-unit-wide screen; on a 1080px-wide screen it is 3, giving a
        // page margin of 30px when densityDpi is under 360 and 45px otherwise.
        float density = Screen.get().getWidth() / 360f;
        if (Screen.get().getDensityDpi() < 360) {
            mPageMargin = (int) (10f * density);
        } else {
            mPageMargin = (int) (15f * density);
        }
        vpLayoutParams.height = Screen.get().dpToPxInt(280);
        // The pager is narrower than the screen: width is height / 1.3857, e.g. a 840px height
        // gives 606px.
        float relBanner = vpLayoutParams.height / 1.3857F;
        vpLayoutParams.width = (int) relBanner;
        vpLayoutParams.setMargins(Screen.get().dpToPxInt(15), 0, 0, 0);
        mBinding.viewpager.setLayoutParams(vpLayoutParams);
        mBinding.viewpager.setPageMargin(mPageMargin);
        mBinding.viewpager.setPageTransformer(true, new ZoomOutPageTransformer());// 画廊效果
        // Touches on the wider container are forwarded to the pager, so swipes that start beside
        // the narrowed pager still move it.
        mBinding.container.setOnTouchListener((view, motionEvent) -> onBannerTouch(view, motionEvent));
        mBinding.container.setVisibility(View.VISIBLE);
        mBinding.viewpager.clearDisappearingChildren();
        bannerAdapter = new BannerPagerAdapter(mContext);
        bannerAdapter.setOnItemClickListener((position, book) -> onBannerItemClick(position, book));
        mBinding.viewpager.setAdapter(bannerAdapter);


        // The first argument is the type handed to onTopIconClick, which picks both the analytics
        // label and the destination.
        setupTopIcon(1, mBinding.bsItem1BtnTv, mContext.getDrawable(R.mipmap.ic_book_rank));
        setupTopIcon(9, mBinding.bsItem2BtnTv, mContext.getDrawable(R.mipmap.ic_book_filter));
        setupTopIcon(2, mBinding.bsItem3BtnTv, mContext.getDrawable(R.mipmap.ic_book_free));
        setupTopIcon(3, mBinding.bsItem4BtnTv, mContext.getDrawable(R.mipmap.ic_book_on_sale));
        setupTopIcon(10, mBinding.bsItem5BtnTv, mContext.getDrawable(R.mipmap.ic_book_finished));

        mBinding.bsNewBooksLay.setVisibility(View.VISIBLE);
        mBinding.bsNewBooksTitle.setTitle(R.string.text_new_books, this::onNewBooksMore);
        // The constructor arguments are passed through unchanged; what the counts and modes mean
        // is decided inside the adapter.
        newBooksAdapter = new BookGridAdapter(mContext, 6,1);
        setupGridSection("New book", mBinding.bsNewBooksRv, newBooksAdapter);

        mBinding.bsFreeLay.setVisibility(View.VISIBLE);
        mBinding.bsFreeTitle.setTitle(R.string.text_unlock_to_read, this::onFreeMore);
        freeAdapter = new BookListAdapter(mContext, 4,0);
        setupListSection("Ads unlock", mBinding.bsFreeRv, freeAdapter);

        mBinding.bsOfferLay.setVisibility(View.VISIBLE);
        mBinding.bsOfferTitle.setTitle(R.string.text_offer, this::onOfferMore);
        offerAdapter = new BookListAdapter(mContext, 4, 0);
        setupListSection("offer", mBinding.bsOfferRv, offerAdapter);


        mBinding.bsShortStoryLay.setVisibility(View.VISIBLE);
        mBinding.bsShortStoryTitle.setTitle(R.string.text_short_stories, this::onShortStoriesMore);
        shortStoriesAdapter = new BookGridAdapter(mContext, 6, 0);
        setupGridSection("Short stories", mBinding.bsShortStoryRv, shortStoriesAdapter);

        mBinding.bsPopularTagsLay.setVisibility(View.VISIBLE);
        mBinding.bsPopularTagsTitle.setTitle(R.string.hot_tags, this::onTagsMore);
        // Tags wrap into rows like text, using the spacing values passed here.
        FlowLayoutManager layoutManager = new FlowLayoutManager(false, -1, 8, 16);
        mBinding.bsPopularTagsRv.setLayoutManager(layoutManager);
        tagAdapter = new TxtLabelAdapter(mContext, 1);
        mBinding.bsPopularTagsRv.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((position, bean) -> onTagClick(position, bean));

        mBinding.bsAllCompletedLay.setVisibility(View.VISIBLE);
        // No "more" action for this section; its separator line is also hidden.
        mBinding.bsAllCompletedTitle.setTitle(R.string.text_all_completed, null);
        mBinding.bsAllCompletedLine.setVisibility(View.GONE);
        completedAdapter = new BookListAdapter(mContext, -1, 1);
        setupListSection("All Completed", mBinding.bsAllCompletedRv, completedAdapter);
    }

    private static void updateToolbarAlpha(Toolbar mToolbar, Context context, AppBarLayout appBarLayout, int verticalOffset) {
        if(mToolbar != null){
            // Fraction of the collapse range scrolled, from 0 to 1: an offset of -150 with a total
            // range of 300 gives 0.5, a half-opaque white toolbar.
            float per = Math.abs(verticalOffset * 1.0f) / ((float) appBarLayout.getTotalScrollRange());
            mToolbar.setBackgroundColor(StatusBarUtil.colorWithAlpha(context.getColor(R.color.white), per));
        }
    }

    private void onGridBookClick(final @PropertyValue String textBookTag, int position, BookInfoBean book) {
        ActivityNavigator.getInstance().openBookDetail(mContext, book.id);
        HuoShan.get().推荐位("home_" + textBookTag, book.id);
    }

    private void onListBookClick(final @PropertyValue String textBookTag, int position, BookInfoBean book) {
        ActivityNavigator.getInstance().openBookDetail(mContext, book.id);
        HuoShan.get().推荐位("home_" + textBookTag, book.id);
    }

    /**
     * Analytics and navigation are two separate chains; a type outside the five handled here skips
     * analytics but still reaches openBookList.
     */
    private void onTopIconClick(final int bookType, View view) {
        if (1 == bookType) {
            HuoShan.get().discover("rank");
            HuoShan.get().推荐位("home_king area", "rank");
        } else if (9 == bookType) {
            HuoShan.get().discover("sort");
            HuoShan.get().推荐位("home_king area", "sort");
        } else if (2 == bookType) {
            HuoShan.get().discover("free");
            HuoShan.get().推荐位("home_king area", "free");
        } else if (3 == bookType) {
            HuoShan.get().discover("discount");
            HuoShan.get().推荐位("home_king area", "discount");
        } else if (10 == bookType) {
            HuoShan.get().discover("borrow");
            HuoShan.get().推荐位("home_king area", "borrow");
        }
        // Type 1 opens the rank screen, type 9 the category activity, and every other type opens a
        // book list with that type.
        if (1 == bookType) {
            ActivityNavigator.getInstance().openBookRank(mContext, 0);
        } else if (9 == bookType) {
            Intent intent = new Intent(mContext, BookCategoryActivity.class);
            mContext.startActivity(intent);
        } else {
            ActivityNavigator.getInstance().openBookList(mContext, bookType);
        }
    }

    /**
     * Returning true consumes the event, so the container keeps receiving the rest of the gesture
     * and passes each part to the pager.
     */
    private boolean onBannerTouch(View v, MotionEvent event) {
        try {
            mBinding.viewpager.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    private void onBannerItemClick(int position, BookInfoBean book) {
        ActivityNavigator.getInstance().openBookDetail(mContext,  book.id);
        HuoShan.get().推荐位("home_banner",  book.id);
    }

    private void onNewBooksMore() {
        // Each "more" action opens a list with a fixed type and reports the section's placement
        // name with "more".
        ActivityNavigator.getInstance().openBookList(mContext, 4);
        HuoShan.get().推荐位("home_New book", "more");
    }

    private void onFreeMore() {
        ActivityNavigator.getInstance().openBookList(mContext, 2);
        HuoShan.get().推荐位("home_Ads unlock", "more");
    }

    private void onOfferMore() {
        ActivityNavigator.getInstance().openBookList(mContext, 3);
        HuoShan.get().推荐位("home_offer", "more");
    }

    private void onShortStoriesMore() {
        ActivityNavigator.getInstance().openBookList(mContext, 5);
        HuoShan.get().推荐位("home_Short stories", "more");
    }

    private void onTagsMore() {
        ActivityNavigator.getInstance().openBookList(mContext, 9);
        HuoShan.get().推荐位("home_Popular tage", "more");
    }

    private void onTagClick(int position, TagBean tagBean) {
        // Opens a book list of type 9 filtered by the clicked tag's id and name.
        ActivityNavigator.getInstance().openBookListFiltered(mContext, 9,  tagBean.id,  tagBean.tag_name);
        HuoShan.get().推荐位("home_Popular tage", tagBean.id);
    }

    private void onSearchClick(View v) {
        ActivityNavigator.getInstance().openSearch(mContext);
    }

    private boolean onHandlerMessage(Message msg) {
        try {
            // Re-checks the loop flag because it may change between the timer posting the message
            // and the main thread handling it.
            if (msg.what == 10086 && BannerViewPager.isLoop) {
                // Moves forward one page per tick; the first tick comes one second after
                // scheduling and the next every six seconds.
                mBinding.viewpager.setCurrentItem((mBinding.viewpager.getCurrentItem() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void bindGridSection(List<BookInfoBean> list, LinearLayout root_layout, BookGridAdapter bookGridAdapter, RecyclerView rv){
        try {
            // A null or empty list hides the whole section, heading included; otherwise the
            // section is shown, its data replaced and scrolled back to the first item.
            if (list != null && list.size() > 0) {
                root_layout.setVisibility(View.VISIBLE);
                bookGridAdapter.setData(list);
                rv.scrollToPosition(0);
            } else {
                root_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindListSection(List<BookInfoBean> list, LinearLayout root_layout, BookListAdapter bookGridAdapter, RecyclerView rv){
        try {
            if (list != null && list.size() > 0) {
                root_layout.setVisibility(View.VISIBLE);
                bookGridAdapter.setData(list);
                rv.scrollToPosition(0);
            } else {
                root_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void bindData(BookStoresBean.DataBean data){
        try {
            // The banner is hidden when there are no banner books or setupViews has not created
            // the adapter.
            if(data.todayHot == null || data.todayHot.size() <= 0 || bannerAdapter == null){
                mBinding.container.setVisibility(View.GONE);
            }else{
                // addView requires the pager to have no parent, so this relies on the pager being
                // the container's first child; otherwise the exception is caught and the banner
                // stays as it was.
                mBinding.container.removeViewAt(0);
                mBinding.viewpager.setAdapter(bannerAdapter);
                bannerAdapter.setBooks(data.todayHot);
                // Starts at ten times the book count, e.g. 5 books start the pager on item 50,
                // from which the timer keeps counting up.
                mBinding.viewpager.setCurrentItem(data.todayHot.size() * 10);
                mBinding.container.addView(mBinding.viewpager);
                mBinding.container.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Each section maps one field of the response to its layout, adapter and list.
        bindGridSection(data.latest,mBinding.bsNewBooksLay,newBooksAdapter,mBinding.bsNewBooksRv);
        bindListSection(data.adsBook,mBinding.bsFreeLay,freeAdapter,mBinding.bsFreeRv);
        bindListSection(data.discountBook,mBinding.bsOfferLay,offerAdapter,mBinding.bsOfferRv);
        bindGridSection(data.shortBook,mBinding.bsShortStoryLay,shortStoriesAdapter,mBinding.bsShortStoryRv);

        try {
            if(data.tag != null && data.tag.size() > 0){
                mBinding.bsPopularTagsLay.setVisibility(View.VISIBLE);
                tagAdapter.setData(data.tag);
                mBinding.bsPopularTagsRv.scrollToPosition(0);
            }else {
                mBinding.bsPopularTagsLay.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        bindListSection(data.complete,mBinding.bsAllCompletedLay,completedAdapter,mBinding.bsAllCompletedRv);
    }

    @Override
    public FragmentP2Binding inflate(LayoutInflater inflater) {
        return FragmentP2Binding.inflate(inflater);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initViews() {
        // Registration, timer and view setup come before the first load, because bindData needs
        // the adapters that setupViews creates.
        StatusBarUtil.setStatusBarLightMode(requireActivity(), true);
        ViewUtil.get().setViewHon(requireActivity(), new ViewHon<>(mBinding.viewHon));
        bindToolbarScroll(mContext,mBinding.appbarLayout,mBinding.bookDetailToolbar);
        EventBus.getDefault().register(this);
        refreshTimer = new Timer();
        // First tick after 1000 ms, then every 6000 ms, on the Timer's thread.
        refreshTimer.schedule(refreshTask, 1000, 6000);
        setupViews();
        refresh();
        mBinding.searchBtn.setOnClickListener((v)->onSearchClick(v));
        mBinding.swipeRefreshLayout.setColorSchemeColors(this.mContext.getColor(R.color.colorAccent));
        mBinding.swipeRefreshLayout.setProgressViewOffset(true, 25, 120);
        // Pull-to-refresh reruns the same full request as the first load.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadBookStores);
        // Content stays hidden behind the loading page until loadBookStores succeeds.
        mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
        mBinding.pageStatus.loadPage(0);
        loadBookStores();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refresh(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the handler gone, a tick that still runs finds it null and sends nothing.
        if (handler != null) {
            handler = null;
        }
        if (refreshTimer != null) {
            // Cancelling the timer stops future ticks, and cancelling the task prevents it from
            // running again.
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGender session) {
        // A gender change reloads the whole store page from the server.
        loadBookStores();
        refresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin session) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        // Reacts only when the event's flag is 2 and it carries a positive chapter id.
        if(event.flag == 2 && event.chapterId > 0){
            refresh();
        }
    }
}
