/*
 * RecyclerView adapter that draws every chapter in its list as one page item. Callers place
 * chapters with setData, which delegates to Reader.insert, or swap one with
 * refresh(NewChapterBean); each change rebinds all pages. Binding applies the shared colours, font
 * size and top and bottom loading flags. It then shows either the like, reward and comment area or
 * the unlock panel, depending on the chapter's yulan. Clicks go out through OnReaderListener or
 * ActivityNavigator.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.databinding.ReaderPageItemBinding;
import com.teltavik.bagus.ui.activity.RewardActivity;
import com.teltavik.bagus.views.LockLayout;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n", "StringFormatMatches", "DefaultLocale", "StringFormatInvalid", "NotifyDataSetChanged"})
public class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private int bookId;
    private int bookType;
    private ReaderConfig config;
    private OnReaderListener listener;
    private String copyRight;
    // Show the loading bar above or below each page. setLoading sets them and every setData clears
    // both.
    private boolean isTShow, isBShow;
    // readerMode keeps the page mode even when night colours override it; it is passed to the
    // unlock panel's init.
    private int position, fontColor, bgColor, readerMode;
    private float fontSize;

    // Shared with the Reader placement methods, which change it in place.
    private List<NewChapterBean> list = new ArrayList<>();

    public ReaderAdapter(Context context, ReaderConfig config, int bookId, int bookType, OnReaderListener listener) {
        this.mContext = context;
        this.config = config;
        this.bookId = bookId;
        this.bookType = bookType;
        this.copyRight = SP.get().getString("版权声明");
        this.listener = listener;
        this.fontSize = config.getFontSize();
        this.setReaderMode(config.getPageMode(), false);
    }

    // When config.getDayOrNight() is true, colour mode 4 is used whatever pageMode is. init false
    // skips the rebind, as the constructor needs.
    public void setReaderMode(int pageMode, boolean init) {
        this.readerMode = pageMode;
        int mode;
        if (config.getDayOrNight()) {
            mode = 4;
        }else {
            mode = pageMode;
        }
        Pair<Integer, Integer> colors = Reader.get().getColor(mContext, mode);
        this.fontColor = colors.first;
        this.bgColor = colors.second;
        if (init) {
            this.notifyDataSetChanged();
        }
    }

    // Any exception during binding is caught and printed, which can leave the page partly drawn.
    private void setTypeViewHolder(ReaderViewHolder holder, int position) {
        try {

            this.position = position;

            if (isTShow) {
                holder.mBinding.loadLastPageDataLay.showLoading();
            } else {
                holder.mBinding.loadLastPageDataLay.hide();
            }
            if (isBShow) {
                holder.mBinding.loadNextPageDataLay.showLoading();
            } else {
                holder.mBinding.loadNextPageDataLay.hide();
            }
//        背景色
            holder.mBinding.readerLay.setBackgroundColor(bgColor);

            holder.mBinding.readerUnlockRootLay.init(config.getDayOrNight(),readerMode);

            NewChapterBean bean = this.list.get(position);

            // fontSize is kept in px and converted to sp for setTextSize; the title is 5 sp
            // larger, e.g. 18 sp body gives a 23 sp title.
            holder.mBinding.chapterNameTv.setTextSize(Screen.get().pxToSp(fontSize)+5f);
            holder.mBinding.chapterNameTv.setTextColor(fontColor);
            holder.mBinding.chapterNameTv.setText(bean.name);


            holder.mBinding.chapterContentTv.setTextSize(Screen.get().pxToSp(fontSize));
            holder.mBinding.chapterContentTv.setTextColor(fontColor);
            holder.mBinding.chapterContentTv.setText(bean.getContent());

            holder.mBinding.copyrightTipsTv.setText(copyRight);
            // Holders are recycled, so both branches set every section's visibility explicitly.
            // The readable branch also logs the exposure with "normal" and binds like, reward and
            // comments.
            if (bean.yulan == 0) {
                HuoShan.get().解锁区曝光(bookId, bean.curId, "normal");
                Reader.get().点赞(mContext, holder.mBinding.likeBtn, holder.mBinding.likeTv, bean, listener);
                holder.mBinding.rewardBtn.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, RewardActivity.class);
                    intent.putExtra("book_id",bookId);
                    mContext.startActivity(intent);
                });

                setComment(holder.mBinding, bean.curId, bean.komentars);
                holder.mBinding.readerUnlockRootLay.setVisibility(View.GONE);

                holder.mBinding.readerLikeRewardLay.setVisibility(View.VISIBLE);
                holder.mBinding.readerCommentsLay.setVisibility(View.VISIBLE);
            } else {

                setUnlockView(holder.mBinding, bean);
                holder.mBinding.readerUnlockRootLay.setVisibility(View.VISIBLE);

                holder.mBinding.readerLikeRewardLay.setVisibility(View.GONE);
                holder.mBinding.readerCommentsLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The login click reports the chapter through operate before opening login. Buy, SVIP and task
    // clicks send guests (id 0) to login and others to the matching screen. The coin, borrow and
    // ad unlocks hand the chapter to the listener, and 自动购买 rebinds every page.
    private void setUnlockView(ReaderPageItemBinding holder, NewChapterBean bean) {

        holder.readerUnlockRootLay.set(bookId,bookType, bean, new LockLayout.OnUnLockCallBack() {
            @Override
            public void 登录点击() {
                listener.operate(bean);
                ActivityNavigator.getInstance().openLoginDialog(mContext,"reader","login");
            }

            @Override
            public void 购买点击() {
                if (User.getUser().id == 0) {
                    ActivityNavigator.getInstance().openLoginDialog(mContext,"reader","buy");
                }else {
                    ActivityNavigator.getInstance().openNewPay(mContext,"reader","buy",bookId);
                }
            }

            @Override
            public void SVIP点击() {
                if (User.getUser().id == 0) {
                    ActivityNavigator.getInstance().openLoginDialog(mContext,"reader","baonian");
                }else {
                    ActivityNavigator.getInstance().openYearPay(mContext,"reader","baonian","reader_unlock",bookId);
                }
            }

            @Override
            public void 任务点击() {
                if (User.getUser().id == 0) {
                    ActivityNavigator.getInstance().openLoginDialog(mContext,"reader","task");
                }else {
                    ActivityNavigator.getInstance().openTask(mContext,"reader","task");
                }
            }

            @Override
            public void 自动购买() {
                ReaderAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void 解锁点击() {
                listener.unlockByCoins(bean);
            }

            @Override
            public void 借读点击() {
                listener.unlockByJieYue(bean);
            }

            @Override
            public void 广告点击() {
                listener.unlockByAds(bean);
            }

        });
    }


    public NewChapterBean getChapter(int position) {
        return this.list.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReaderPageItemBinding binding = ReaderPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int I) {
        if (holder instanceof ReaderViewHolder) {
            setTypeViewHolder((ReaderViewHolder) holder, I);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    // Copies the user's current coupon_float balance into every loaded chapter, then rebinds so
    // unlock panels show it.
    public void refresh() {
        double coins = User.getUser().coupon_float;
        for (NewChapterBean bean : list) {
            bean.user_coins = coins;
        }
        this.notifyDataSetChanged();
    }

    // Returns the index from Reader.insert so the caller can move to it. The loading flags are
    // cleared even when placement fails, but the pages are redrawn only for an index above -1.
    public int setData(int where, NewChapterBean data) {
        int position = Reader.get().insert(this.list, data, where);
        this.isTShow = false;
        this.isBShow = false;
        if (position > -1) {
            this.notifyDataSetChanged();
        }
        return position;
    }

    // Replaces the chapter with the same curId; if none matches the list is unchanged, yet all
    // pages still rebind.
    public void refresh(NewChapterBean data) {
        Reader.get().重载(list, data);
        this.notifyDataSetChanged();
    }


    public void setFontSize(float size) {
        this.fontSize = size;
        this.notifyDataSetChanged();
    }

    // Removes from the chapter's own comment list every comment whose author is in Sera.屏蔽评论, so
    // the bean itself changes. The loop walks the copy in temp, so removing from comments does not
    // disturb the iteration. Up to two remaining comments are then shown.
    private void setComment(ReaderPageItemBinding holder, int chapterId, List<Komentar> comments) {
        List<Komentar> temp = new ArrayList<>(comments);
        for (int id : Sera.屏蔽评论) {
            for (Komentar bean : temp) {
                if (id == bean.user_id) {
                    comments.remove(bean);
                }
            }
        }

        if (comments.size() > 0) {
            // When this slot reports a comment, its author is added to Sera.屏蔽评论 unless already
            // there, and setComment runs again to drop that author's comments and redraw.
            holder.commentLay1.setComment(comments.get(0), new OnSeraCallBack<>() {
                @Override
                public void onResult(int i, Komentar bean) {
                    for (int id : Sera.屏蔽评论) {
                        if (id == bean.user_id) {
                            setComment(holder, chapterId, comments);
                            return;
                        }
                    }
                    Sera.屏蔽评论.add(bean.user_id);
                    setComment(holder, chapterId, comments);
                }
            });
            if (comments.size() > 1) {
                holder.commentLay2.setComment(comments.get(1), new OnSeraCallBack<>() {
                    @Override
                    public void onResult(int i, Komentar bean) {
                        for (int id : Sera.屏蔽评论) {
                            if (id == bean.user_id) {
                                setComment(holder, chapterId, comments);
                                return;
                            }
                        }
                        Sera.屏蔽评论.add(bean.user_id);
                        setComment(holder, chapterId, comments);
                    }
                });
            } else {
                // With exactly one comment, the second slot is hidden.
                holder.commentLay2.hide();
            }

            holder.commentsEmptyLay.setVisibility(View.GONE);
            holder.commentsLay.setVisibility(View.VISIBLE);
            holder.commentMoreBtn.setOnClickListener(v -> {
                ActivityNavigator.getInstance().openKomentarList(mContext, bookId, chapterId);


            });
        }else {
            holder.commentsLay.setVisibility(View.GONE);
            holder.commentsEmptyLay.setVisibility(View.VISIBLE);
            // With no comments left, tapping the empty area opens comment entry for this chapter.
            holder.commentsEmptyLay.setOnClickListener(v ->
                    ActivityNavigator.getInstance().openKomentar(mContext, bookId, chapterId));
        }
    }


    // Sets both flags and rebinds at once.
    public void setLoading(boolean before, boolean after) {
        this.isTShow = before;
        this.isBShow = after;
        this.notifyDataSetChanged();
    }
}
