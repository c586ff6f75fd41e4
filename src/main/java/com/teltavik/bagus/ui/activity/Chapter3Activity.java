/*
 * Shows a book's chapter list and opens the reader at a tapped chapter. initViews reads the book
 * from the launching Intent, sets up the list and the sort toggle, then calls loadChapters.
 * loadChapters fetches an ascending and a descending list through ApiUtil and shows whichever one
 * the toggle selects. Both lists are kept in fields, so the toggle swaps between them without
 * fetching again. Each load and each swap scrolls to the current chapter, and EventBus login or
 * book events start another load.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.beans.ChapterBean;
import com.teltavik.bagus.databinding.ActivityChapter3Binding;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.utils.Toast;

import app.adapter.ChapterAdapter2;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Chapter3Activity extends BaseActivity<ActivityChapter3Binding> {
    private Intent intent;
    private BookSimpleBean bookInfo;
    private ChapterBean chapterInfo;

    private ChapterAdapter2 adapter;

    private List<ModelChapter1> ascChapters;
    private List<ModelChapter1> descChapters;

    /**
     * The callback branches on code. On 40 it only shows the loading state and leaves the refresh
     * spinner as it is. Any other code first stops the spinner. Then 43 stores and shows the
     * lists, 42 shows an error page with retry, and every other code shows the empty page.
     */
    private void loadChapters(){
        ApiUtil.get().getChapters(bookInfo.id, new OnSeraCallBack<List<ModelChapter1>>() {
            @Override
            public void onResult(int code, List<ModelChapter1> asc, List<ModelChapter1> desc) {
            if (code==40){
                mBinding.pageStatus.loadPage(-1);
            }else {
                mBinding.refreshLayout.setRefreshing(false);
                if (code==43){
                    // Both fields are replaced together, so a later toggle in onSortChanged
                    // switches between lists from the same response.
                    Chapter3Activity.this.ascChapters=asc;
                    Chapter3Activity.this.descChapters=desc;

                    // The list is picked from the toggle's current state, so a reload keeps the
                    // order the user chose.
                    adapter.setData(mBinding.chapterSortBtnTv.isChecked()?Chapter3Activity.this.descChapters:Chapter3Activity.this.ascChapters);
                    // The current chapter must be set before scrolling, because
                    // scrollToCurrentChapter gets its target from adapter.findCurrentIndex.
                    adapter.setCurrentChapter(Chapter3Activity.this.chapterInfo);
                    scrollToCurrentChapter();

                    // The last chapter's title is always read from the end of the ascending list,
                    // whatever the display order, so this branch expects at least one chapter.
                    mBinding.lastChapterTv.setText(ascChapters.get(ascChapters.size()-1).getChapter_title());
                    mBinding.pageStatus.hide();
                }else if (code==42){
                    // The retry callback calls loadChapters again, which runs the same branching
                    // on the new code.
                    mBinding.pageStatus.error(getColor(R.color.colorPrimary),view-> loadChapters());
                    Toast.singleToast(R.string.get_date_error);
                }else {
                    mBinding.pageStatus.empty(getColor(R.color.colorPrimary));
                }
            }
        }
        });
    }

    private void openChapter(int position, ModelChapter1 modelChapter){
        ActivityNavigator.getInstance().openReader(this,
                "chapters",
                "chapter",
                bookInfo,modelChapter.getChapterId());
    }

    private void stopRefreshing(){
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * A checked toggle shows the descending list and an unchecked one the ascending list. Both
     * lists stay empty until the first code-43 load.
     */
    private void onSortChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            adapter.setData(descChapters);
        }else {
            adapter.setData(ascChapters);
        }
        adapter.notifyDataSetChanged();

        scrollToCurrentChapter();
    }

    /**
     * If the current row is on screen, this smooth-scrolls by that row's top offset so it lands at
     * the top. For example, with rows 10 to 20 visible and current index 14, child 4 is used; if
     * its top is 320px, the list scrolls by 320. Otherwise it jumps to the row with a zero offset.
     */
    private void scrollToCurrentChapter(){
        int currentIndex=adapter.findCurrentIndex();
        int firstVisibleIndex=mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0));
        int lastVisibleIndex=mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.getChildCount()-1));
        if (currentIndex>=firstVisibleIndex&&currentIndex<=lastVisibleIndex){
            // The adapter position becomes a child index by subtracting the first visible
            // position, because getChildAt counts only the attached views.
            int firstVisiblePos=currentIndex-firstVisibleIndex;
            int scrollY=mBinding.chapterRv.getChildAt(firstVisiblePos).getTop();
            mBinding.chapterRv.smoothScrollBy(0,scrollY);
        }else {
            ((LinearLayoutManager)mBinding.chapterRv.getLayoutManager()).scrollToPositionWithOffset(currentIndex,0);
        }
    }

    @Override
    public ActivityChapter3Binding inflate(LayoutInflater inflater) {
        return ActivityChapter3Binding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this,R.color.colorPrimary,true);

        this.mBinding.titleLay.setTitle(getString(R.string.chapter),this::finish);

        EventBus.getDefault().register(this);

        this.intent=getIntent();
        // chapterInfo is the same object as bookInfo.chapter, so later changes to its id are also
        // seen through bookInfo, which openChapter passes to the reader.
        this.bookInfo=(BookSimpleBean) this.intent.getSerializableExtra("Book_Simple_Info");
        this.chapterInfo=bookInfo.chapter;

        this.mBinding.refreshLayout.setColorSchemeColors(getColor(R.color.colorAccent));

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mBinding.chapterRv.setLayoutManager(manager);

        this.adapter=new ChapterAdapter2(this);
        this.mBinding.chapterRv.setAdapter(adapter);

        adapter.setOnItemClickListener((position, model) -> {
            openChapter(position,model);
        });
        // Pull-to-refresh only hides the spinner; it does not reload.
        this.mBinding.refreshLayout.setOnRefreshListener(this::stopRefreshing);

        // Empty lists keep a toggle made before the first load from passing null to the adapter.
        this.ascChapters=new ArrayList<>();
        this.descChapters=new ArrayList<>();
        this.loadChapters();

        this.mBinding.chapterSortBtnTv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSortChanged(buttonView,isChecked);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initViews, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event){
        loadChapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event){
        // Only a flag-2 event with a positive id that differs from the current one triggers a
        // reload. The id is updated in place first, so the reload marks the new chapter as
        // current.
        if (event.flag==2){
            if (event.chapterId>0&&this.chapterInfo.id!=event.chapterId){
                this.chapterInfo.id=event.chapterId;
                loadChapters();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
