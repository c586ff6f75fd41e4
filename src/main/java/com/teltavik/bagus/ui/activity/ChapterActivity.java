/*
 * Older form of the chapter list that uses a DataList as both the list and the refresh control.
 * initViews shows the spinner and the loading page, then calls loadChapters, whose callback stores
 * the ascending and descending lists. It passes the one the toggle selects to showChapters, which
 * sets the data, marks the current chapter and scrolls to it. The toggle reuses the stored lists,
 * and EventBus login or book events start another load. Tapping a chapter opens the reader.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.beans.ChapterBean;
import com.teltavik.bagus.databinding.ActivityChapterBinding;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.DataList;

import app.adapter.ChapterAdapter2;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ChapterActivity extends BaseActivity<ActivityChapterBinding> {
    private Intent intent;
    private BookSimpleBean bookInfo;
    private ChapterBean chapterInfo;

    private ChapterAdapter2 adapter;

    private List<ModelChapter1> ascChapters=new ArrayList<>();
    private List<ModelChapter1> descChapters=new ArrayList<>();

    /**
     * Unlike the callback in Chapter3Activity, this one stops the spinner for every code before
     * branching: 43 shows the data, 42 an error with retry, and anything else the empty page.
     */
    private void loadChapters(){
        ApiUtil.get().getChapters(bookInfo.id, new OnSeraCallBack<List<ModelChapter1>>() {
            @Override
            public void onResult(int code, List<ModelChapter1> asc, List<ModelChapter1> desc) {
            mBinding.dataLay.setRefreshing(false);
            if (code==43){
                ChapterActivity.this.ascChapters=asc;
                ChapterActivity.this.descChapters=desc;

                // The list is chosen from the toggle state, so a reload keeps the current order.
                showChapters(mBinding.chapterSortBtnTv.isChecked()?ChapterActivity.this.descChapters:ChapterActivity.this.ascChapters);

                mBinding.pageStatus.hide();
            }else if (code==42){
                mBinding.pageStatus.error(getColor(R.color.colorPrimary),v-> loadChapters());
                Toast.singleToast(R.string.get_date_error);
            }else {
                mBinding.pageStatus.empty(getColor(R.color.colorPrimary));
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

    private void onSortChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            showChapters(descChapters);
        }else {
            showChapters(ascChapters);
        }
    }

    /**
     * Every step runs inside one try block, with the title line first. If the ascending list is
     * empty, get(-1) throws, so setData and the scroll are skipped and only the stack trace is
     * printed.
     */
    private void showChapters(List<ModelChapter1> source){
        try{
            mBinding.lastChapterTv.setText(ascChapters.get(ascChapters.size()-1).getChapter_title());
            adapter.setData(source);
            adapter.setCurrentChapter(this.chapterInfo);
            // The index comes from the adapter after setCurrentChapter, so it points at the
            // current chapter in the list just set.
            int currentIndex = adapter.findCurrentIndex();
            mBinding.dataLay.scrollToPosition(currentIndex);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ActivityChapterBinding inflate(LayoutInflater inflater) {
        return ActivityChapterBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this,R.color.colorPrimary,true);

        this.mBinding.titleLay.setTitle("Chapter\nChapterAdapter\ndata list 全加载",this::finish);

        EventBus.getDefault().register(this);

        this.intent=getIntent();
        this.bookInfo=(BookSimpleBean) this.intent.getSerializableExtra("Book_Simple_Info");
        this.chapterInfo=bookInfo.chapter;

        this.mBinding.dataLay.initList(1,0);

        this.adapter=new ChapterAdapter2(this);
        this.mBinding.dataLay.setAdapter(adapter);

        adapter.setOnItemClickListener((position, model) -> {
            openChapter(position,model);
        });
        this.mBinding.dataLay.setColorSchemeColors(getColor(R.color.colorAccent));
        this.mBinding.dataLay.addOnScrollListener(new DataList.OnScrollListener() {
            @Override
            public void onRefresh() {
                mBinding.dataLay.setRefreshing(false);
                adapter.setData(ascChapters);
                adapter.setCurrentChapter(chapterInfo);
            }

            @Override
            public void onLoadMore(int currentPage) {

            }
        });

        // The spinner and the loading page stay up until the loadChapters callback changes them.
        this.mBinding.dataLay.setRefreshing(true);

        this.mBinding.pageStatus.loadPage(-1);

        this.loadChapters();

        this.mBinding.chapterSortBtnTv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSortChanged(buttonView,isChecked);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event){
        loadChapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event){
        if (event.flag==2){
            // Only a flag-2 event with a positive id that differs from the current one triggers a
            // reload. The id is changed in place, so bookInfo.chapter changes too.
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
