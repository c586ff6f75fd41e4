/*
 * Shows the chapter list of a book passed as a serializable extra, in groups of 20, with a toggle
 * between normal and reversed order. loadChapters asks ApiUtil for the chapters and, on success,
 * stores both orders and passes the selected one to showChapters. showChapters splits it into
 * groups, shows the group holding the current chapter and scrolls to that chapter. Scroll
 * callbacks then hand earlier or later groups to the adapter, and EventBus login and book events
 * reload the list, which is why the activity registers in initViews and unregisters in onDestroy.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.beans.ChapterBean;
import com.teltavik.bagus.databinding.ActivityChapter1Binding;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.utils.Toast;

import app.adapter.ChapterAdapter2;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Chapter1Activity extends BaseActivity<ActivityChapter1Binding> {
    private ChapterBean chapter;
    private BookSimpleBean book;
    private ChapterAdapter2 adapter;
    /**
     * Chapters in normal order; the last element supplies the latest-chapter title whichever order
     * is shown.
     */
    private List<ModelChapter1> chapters = new ArrayList<>();
    /**
     * The same chapters in reversed order, delivered by the same callback.
     */
    private List<ModelChapter1> reversedChapters = new ArrayList<>();

    /**
     * Index of the earliest group given to the adapter; it moves down as earlier groups are added.
     */
    private int groupIndex = 0;
    private List<List<ModelChapter1>> chapterGroups = new ArrayList<>();
    /**
     * Index of the latest group given to the adapter; it moves up as later groups are added. Both
     * indexes start at the group holding the current chapter.
     */
    private int currentPosition = 0;
    private Intent intent;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.colorBar, true);
        mBinding.titleLay.setTitle(getString(R.string.item_read_chapters), this::finish);
        EventBus.getDefault().register(this);
        intent = getIntent();
        book = (BookSimpleBean) intent.getSerializableExtra("Book_Simple_Info");
        // The chapter object is shared with book, so later id changes are also seen by the book
        // passed to the reader.
        chapter = book.chapter;
        this.adapter = new ChapterAdapter2(this);
        mBinding.dataLay.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((view, data) -> onChapterClick(view, data));
        mBinding.dataLay.addOnScrollListener(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int position, Integer type, Integer action) {
                // Earlier group of chapters
                if (type == 102 && groupIndex > 0) {
                    // Only while groupIndex is above 0 is there an earlier group. Action 204
                    // lowers groupIndex by one and passes that group to addChapters with false.
                    if (action == 201) {
                        mBinding.dataLay.start(false);
                    }
                    if (action == 202) {
                        mBinding.dataLay.end(false);
                    }
                    if (action == 204) {
                        Toast.toast("取数据");
                        groupIndex--;
                        adapter.addChapters(chapterGroups.get(groupIndex), false);
                    }
                }
                // Later group of chapters
                if (type == 103 && currentPosition < chapterGroups.size() - 1) {
                    // Later groups stop at the last index. For example, with 5 groups nothing more
                    // is added once currentPosition reaches 4.
                    if (action == 201) {
                        mBinding.dataLay.start(true);
                    }
                    if (action == 202) {
                        mBinding.dataLay.end(true);
                    }
                    if (action == 204) {
                        Toast.toast("取数据");
                        currentPosition++;
                        adapter.addChapters(chapterGroups.get(currentPosition), true);
                    }
                }
            }
        });

        loadChapters();
        mBinding.chapterSortBtnTv.setOnCheckedChangeListener((v, isChecked) -> onSortChanged(v, isChecked));
    }


    private void onChapterClick(int position, ModelChapter1 bean) {
        ActivityNavigator.getInstance().openReader(this, "chapters", "chapter", book,
                bean.getChapterId());
    }

    private void onSortChanged(CompoundButton v, boolean isChecked) {
        // The loading state covers regrouping and is hidden at the end of showChapters, even if it
        // throws.
        mBinding.pageStatus.loadPage(-1);
        if (isChecked) {
            showChapters(this.reversedChapters);
        } else {
            showChapters(this.chapters);
        }
    }

    private void showChapters(List<ModelChapter1> shownChapters) {
        try {
            // An empty chapter list throws here; the catch below still lets the page status be
            // hidden.
            this.mBinding.lastChapterTv.setText((this.chapters.get(this.chapters.size() - 1)).getChapter_title());
            groupChapters(shownChapters);
            // The index is looked up after groupChapters has set the current chapter on the
            // adapter.
            int pos = this.adapter.findCurrentIndex();
            this.mBinding.dataLay.scrollToPosition(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.mBinding.pageStatus.hide();
    }


    private void loadChapters() {
        ApiUtil.get().getChapters(this.book.id, new OnSeraCallBack<List<ModelChapter1>>() {
            @Override
            public void onResult(int flag, List<ModelChapter1> data1, List<ModelChapter1> data2) {
            // Flag 40 only puts the page into its loading state.
            if (flag == 40) {
                mBinding.pageStatus.loadPage(-1);
                return;
            }

            // Both orders are kept, and the current state of the sort toggle picks which one is
            // shown.
            if (flag == 43) {
                Chapter1Activity.this.chapters = data1;
                Chapter1Activity.this.reversedChapters = data2;
                showChapters(mBinding.chapterSortBtnTv.isChecked() ? reversedChapters : chapters);
                return;
            }

            if (flag == 42) {
                // The error state's retry button runs the whole request again.
                mBinding.pageStatus.error(getColor(R.color.colorBar), view -> loadChapters());
                Toast.singleToast(R.string.network_error);
                return;
            }
            // Any other flag shows the empty state.
            mBinding.pageStatus.empty(getColor(R.color.colorBar));
        }
        });
    }


    private void groupChapters(List<ModelChapter1> shownChapters) {
        //分组
        this.chapterGroups.clear();
        // A list of 20 or fewer chapters becomes a single group at index 0.
        if (shownChapters.size() > 20) {
            // For example, 45 chapters give count 2, that is groups 0–19 and 20–39, and the check
            // below adds 40–44 as a third group.
            int count = shownChapters.size() / 20;
            for (int i = 0; i < count; i++) {
                int last = Math.min((i + 1) * 20, shownChapters.size());
                // Groups are subList views of shownChapters, so that list must not be structurally
                // changed while the groups are shown.
                this.chapterGroups.add(i, shownChapters.subList(i * 20, last));
            }

            if ((this.chapterGroups.size() * 20) < shownChapters.size()) {
                this.chapterGroups.add(this.chapterGroups.size(), shownChapters.subList(this.chapterGroups.size() * 20, shownChapters.size()));
            }

            // This looks for the group holding the current chapter id; if none matches, both
            // indexes keep their earlier values.
            search:
            for (int i = 0; i < this.chapterGroups.size(); i++) {
                List<ModelChapter1> list = this.chapterGroups.get(i);
                for (ModelChapter1 modelChapter : list) {
                    if (modelChapter.getChapterId() == this.chapter.id) {
                        this.groupIndex = i;
                        this.currentPosition = i;
                        break search;
                    }
                }
            }
        } else {
            this.groupIndex = 0;
            this.currentPosition = 0;
            this.chapterGroups.add(0, shownChapters);
        }


        // Only one group is shown at first; the other groups are added as the user scrolls.
        this.adapter.setData(this.chapterGroups.get(this.currentPosition));
        this.adapter.setCurrentChapter(this.chapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public ActivityChapter1Binding inflate(LayoutInflater layoutInflater) {
        return ActivityChapter1Binding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin msg) {
        // After a login the chapters are fetched again.
        loadChapters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook msg) {
        // Flag 2 with a different positive chapter id moves the current chapter and reloads, so
        // the list regroups around that chapter.
        if (msg.flag == 2 && msg.chapterId > 0 && this.chapter.id != msg.chapterId) {
            this.chapter.id = msg.chapterId;
            loadChapters();
        }
    }
}
