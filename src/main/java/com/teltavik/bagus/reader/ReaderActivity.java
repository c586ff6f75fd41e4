/*
 * Shows a book as a vertically scrolling list of chapters, loads chapters on demand, and unlocks
 * them with coins, a rewarded video or the jieyue path. Every load goes through loadChapter, which
 * prefers the ModelChapter2 cache and otherwise calls fetchChapter, or queryNextChapter when no
 * next id is known. Each result goes to startDecryptTask, which hands it to the adapter and
 * scrolls according to 方向. Touch and scroll listeners start previous and next loads, guarded by
 * 正在获取章节数据, and the unlock paths write bought content into the shared chapter field before
 * decrypting it again. Lifecycle methods pause the reading timer, report the read position and
 * save a ModelRecord on destroy, while EventBus login and coin events carry on actions a guest
 * started.
 */
package com.teltavik.bagus.reader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ExitDialog;
import app.util.ActivityNavigator;
import app.util.DialogHelper;
import app.util.VideoAdLoader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.databinding.ReaderActivityBinding;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.db.ModelChapter2;
import com.teltavik.bagus.db.ModelRecord;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.teltavik.bagus.ui.activity.UrgeActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnMenuCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

@SuppressLint("InlinedApi")
public class ReaderActivity extends BaseActivity<ReaderActivityBinding> {

    /**
     * Set to the meth of the latest load, or to 0 or 10 after an unlock. startDecryptTask passes
     * it to adapter.setData, then scrolls to the top for 11, jumps to the returned item for 0, and
     * does not scroll for any other value.
     */
    private int 方向;
    //标记上一章 下一章 当前章的id
    private int lastChapterId, nextChapterId, currChapterId;
    //标记当前章的价格
    private int currChapterPrice0 = 3;
    /**
     * Starts as the fallback 3.0, is replaced by the intent book's chapter price and then by each
     * network fetch, and is reported to FbAndGg.unlockByCoins after manual and automatic coin
     * unlocks.
     */
    private double currChapterPrice = 3.0;
    //操作标记
    private boolean 操作中 = false;
    /**
     * The first flag is set while a previous, next or jump load is in flight, so the touch and
     * scroll handlers don't start a second one. It is cleared when decryption reports back, on
     * server error 3, when no further chapter exists, or by queryNextChapter. The second flag only
     * blocks overlapping fetchChapter requests and clears as soon as that request answers or
     * fails.
     */
    private boolean 正在获取章节数据, 正在获取网络章节数据;
    //是否到顶、是否到底
    private boolean isTop, isBottom;
    //上报的阅读章节
    private int postReadChapter;
    /**
     * Read from the intent. In onDestroy, ModelChapter1 rows are deleted unless this equals
     * "chapters".
     */
    private String 来源;
    //当前章节内容和上一章下一章id
    private NewChapterBean chapter;
    //阅读器书籍
    private BookSimpleBean book;
    //阅读器配置
    private ReaderConfig config;
    //阅读适配器
    private ReaderAdapter adapter;
    /**
     * Created only for books whose book_type is 3. It is released and set to null on destroy and
     * when back cancels a loading page; after that, unlockByAds shows no ad.
     */
    private VideoAdLoader uAd;
    /**
     * Started on the fff view in initReader, paused in onPause and resumed in onResume, so it only
     * counts while the activity is in front.
     */
    private ReaderDuration rd;

    /**
     * Created lazily by the first toFinish that needs it and reused after that; it is dismissed
     * and cleared in onDestroy.
     */
    private ExitDialog dialog;
    //当前操作的章节
    private NewChapterBean operateChapter;

    //自动购买
    private void autoBuy() {
        // Reached only from fetchAutoBuyConfig when the server reports is_auto_on as 1. Only a
        // result of 31 sends 开启自动购买 with 1; any other result does nothing.
        DialogHelper.showDialog(ReaderActivity.this, R.string.auto_buy_hint, 0, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int id) {
                if (31 == id) {
                    ApiUtil.get().开启自动购买(1, new OnSeraCallBack<Integer>() {});
                }
            }
        });
    }

    //初始化阅读器
    @SuppressLint("ClickableViewAccessibility")
    private void initReader() {
        //广告
        if (book.book_type == 3) {
            // The loader reports back after a video attempt. On success it unlocks the chapter
            // stored by unlockByAds with read_type 3 and ad id adChannel*10, so channel 2 gives
            // 20. The loading page is hidden either way.
            uAd = new VideoAdLoader(this, 1,
                    (state, adChannel, coins) -> {
                        if (state) {
                            FbAndGg.get().adReward(this, adChannel, "read");
                            unlockByAd(adChannel * 10, chapter.curId, 3);
                        } else Toast.singleLongToast("AD load error");
                        mBinding.pageStatus.hide();
                    });
        }
        // Each unlock callback first stores the tapped chapter in the chapter field, because
        // unlockByAd and unlockWithCoins later write the bought content into that same object.
        adapter = new ReaderAdapter(ReaderActivity.this, config, book.id, book.book_type, new OnReaderListener() {
            @Override
            public void unlockByAds(NewChapterBean ch) {
                try {
                    chapter = ch;
                    mBinding.pageStatus.loading(R.drawable.icon_dot_loading);
                    if (null != uAd) {
                        // show() returns the id that is sent to FbAndGg; the actual unlock happens
                        // later, in the loader callback set up above.
                        int ad_id = uAd.show();
                        FbAndGg.get().adClick(ReaderActivity.this, ad_id, "read");
                    }
                    mBinding.pageStatus.loading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void unlockByCoins(NewChapterBean ch) {
                chapter = ch;
                unlockWithCoins(ch.curId);
            }

            @Override
            public void operate(NewChapterBean ch) {
                // Kept so that a like or login started from this chapter can act on it when the
                // EventLogin arrives.
                operateChapter = ch;
            }

            //直接点赞
            @Override
            public void like(int chapter_id) {
                likeChapter(chapter_id);
            }

            //解约解锁
            @Override
            public void unlockByJieYue(NewChapterBean ch) {
                chapter = ch;
                // Sends ad channel 0 with read_type 4; unlockByAd then sets 方向 to 0, so the list
                // jumps to the unlocked item.
                unlockByAd(0, chapter.curId, 4);
            }
        });
        // Overridden so vertical scrolling is always allowed, whatever the default checks would
        // say.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.readerRv.setNestedScrollingEnabled(false);
        mBinding.readerRv.setLayoutManager(lm);
        mBinding.readerRv.setAdapter(adapter);
        // Returns false on every path, so the RecyclerView still scrolls. The listener only
        // watches the gesture to toggle the menu and to detect a pull-down at the top.
        mBinding.readerRv.setOnTouchListener(new View.OnTouchListener() {
            // Holds state across the events of one gesture. downY is the finger-down position,
            // isMove latches once travel passes the touch slop, and moveY holds the signed drag
            // distance set on lift.
            float downY=0F;boolean isMove ;float moveY;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the status overlay is shown, no menu toggle and no chapter load starts.
                if(mBinding.pageStatus.isShow()){
                    return false;
                }
                float y=motionEvent.getY();
                if (MotionEvent.ACTION_DOWN == motionEvent.getAction()) {
                    downY=motionEvent.getY();moveY=0F;isMove=false;
                }
                else if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
                    if(!isMove){
                        int space=ViewConfiguration.get(ReaderActivity.this).getScaledTouchSlop();
                        // Once true, isMove stays true until the next down event resets it.
                        isMove = Math.abs(downY-y) > space;
                    }
                }
                else if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                       if(isMove){
                            // A positive value means the finger moved downward, which is the pull
                            // that asks for the previous chapter.
                            moveY=y-downY;
                        }
                        else {
                            //点击屏幕中间区域时切换菜单
                            float top=Screen.get().getHeight()/5F;
                            float bottom=Screen.get().getHeight()*4/5F;
                            if(top<y&&y<bottom){
                                if(操作中){
                                    mBinding.setMenu.close(-1);
                                }
                                else {
                                    操作中 = true;
                                    mBinding.setMenu.setElevation(10F);
                                    mBinding.setMenu.open();
                                }
                            }
                        }
                }

                // This check runs on every event, but moveY is reset on down and only set on lift.
                // So the previous chapter loads only when a downward drag ends while the list is
                // already at its top.
                if (!正在获取章节数据) {
                    if (isTop) {
                        if (moveY > 0) {
                            //拉起上一页
                            正在获取章节数据 = true;
                            NewChapterBean ch = adapter.getChapter(0);
                            lastChapterId = ch.preId;
                            nextChapterId = ch.nextId;
                            currChapterId = ch.curId;
                            // The first chapter has preId 0. loadChapter then shows the
                            // no-more-chapter toast instead, so no loading row is added.
                            if (lastChapterId != 0) {
                                adapter.setLoading(true, false);
                            }
                            loadChapter(lastChapterId, 11);
                        }
                    }
                }

                return false;
            }
        });

        mBinding.readerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    //更新当前章信息
                    isTop = !recyclerView.canScrollVertically(-1);
                    isBottom = !recyclerView.canScrollVertically(1);
                    int fi = lm.findFirstVisibleItemPosition();
                    int la = lm.findLastVisibleItemPosition();
                    // The current chapter is taken only when a single item fills the viewport;
                    // only then are the ids, the reported chapter and the menu title updated.
                    if (fi == la) {
                        NewChapterBean ch = adapter.getChapter(fi);
                        lastChapterId = ch.preId;
                        nextChapterId = ch.nextId;
                        currChapterId = ch.curId;
                        postReadChapter = currChapterId;
                        mBinding.setMenu.setChapter(ch.name);
                    }
                    if (!正在获取章节数据) {
                        if (isBottom) {
                            //拉起下一页
                            // onScrolled also runs inside the list's own layout pass, where an item
                            // change is never laid out; the loading state is set after that pass.
                            recyclerView.post(() -> adapter.setLoading(false, true));
                            正在获取章节数据 = true;
                            // The next load starts from the last item's nextId. When that id is 0,
                            // loadChapter asks the server through queryNextChapter whether another
                            // chapter follows.
                            NewChapterBean ch = adapter.getChapter(adapter.getItemCount() - 1);
                            lastChapterId = ch.preId;
                            nextChapterId = ch.nextId;
                            currChapterId = ch.curId;
                            if (nextChapterId != 0) {
                                recyclerView.post(() -> adapter.setLoading(false, true));
                            }
                            loadChapter(nextChapterId, 12);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Created after the list is set up; onPause and onResume call it, so initViews must have
        // run first.
        rd = new ReaderDuration();
        rd.action(mBinding.fff);
    }

    /**
     * Every chapter shown goes through here. The callback clears the loading flag before anything
     * else, so a failed decrypt still allows new pull loads.
     */
    private void startDecryptTask(NewChapterBean book_chapter_result) {
        try {
            new DecryptTask(book_chapter_result, new OnSeraCallBack<NewChapterBean>() {
                @Override
                public void onResult(int state, NewChapterBean r) {
                    try {
                        正在获取章节数据 = false;
                        // Content that failed to decrypt is not shown.
                        if (state != 0) {
                            mBinding.pageStatus.exception(ReaderActivity.this.getString(R.string.error_page_hint));
                            return;
                        }
                        // setData places the chapter according to 方向 and returns the item index
                        // used for the jump case.
                        int scrollI = adapter.setData(方向, r);
                        if (11 == 方向) {
                            mBinding.readerRv.scrollToPosition(0);
                        } else if (0 == 方向) {
                            LinearLayoutManager lm = (LinearLayoutManager) mBinding.readerRv.getLayoutManager();
                            //移动到item开始的位置，
                            Objects.requireNonNull(lm);
                            lm.scrollToPositionWithOffset(scrollI, 0);
                        }
                        mBinding.pageStatus.hide();
                    } catch (Exception e) {
                        mBinding.pageStatus.exception(ReaderActivity.this.getString(R.string.error_page_hint));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Books already in the collection close at once. Otherwise the exit dialog decides: result 32
     * records the refusal and finishes, and result 31 either adds the book and finishes, or opens
     * login for guests.
     */
    private void toFinish() {
        if (CollectionUtils.isCollection(book.id)) {
            finish();
        } else {
            if (null == dialog) {
                dialog = new ExitDialog(this, 1);
            }
            dialog.setCallBack(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int state) {
                    dialog.dismiss();
                    if (state == 31) {
                        // Guests get the login dialog tagged "reader" and "collection". The
                        // EventLogin handler matches those tags, then adds the book and finishes.
                        if (User.getUser().id == 0) {
                            ActivityNavigator.getInstance().openLoginDialog(ReaderActivity.this, "reader", "collection");
                        } else {
                            ApiUtil.get().加书架(ReaderActivity.this, "reader", book.id, currChapterId, new OnSeraCallBack<Integer>() {
                                @Override
                                public void onResult(int state) {
                                    if(state==43){
                                        android.widget.Toast.makeText(ReaderActivity.this, R.string.catheplt_collect, android.widget.Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            // finish runs right after the add request is sent, without waiting for
                            // its callback.
                            finish();
                        }
                    } else if (state == 32) {
                        //统计拒绝收藏
                        HuoShan.get().boobCollect(book.id, "reader", true, false);
                        finish();
                    }
                }
            });
            // Calling toFinish while the dialog is already visible dismisses it instead of showing
            // it again.
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Saves the current chapter's id, name and price through User.updateBook. Then, for logged-in
     * users only, it sends postReadChapter to the server and ignores the response.
     */
    private void reportReadPosition() {
        if (null != chapter) {
            User.updateBook(chapter.curId, chapter.name,chapter.chapter_price_d);
        }
        if (User.getUser().id != 0) {
            HashMap<String, Object> map = User.params();
            map.put("book_id", book.id);
            map.put("chapter_id", postReadChapter);
            new Http().get(Api.READ_CHAPTER, map, new HttpCallBack() {});
        }
    }

    /**
     * Asks the server to unlock chapter_id through an ad or the read_type 4 path. On error 0, it
     * writes the returned content into the chapter field, clears the yulan and jieyue flags and
     * decrypts again.
     */
    private void unlockByAd(int ad_id, int chapter_id, int read_type) {
        mBinding.pageStatus.loadPage(0);
        HashMap<String, Object> map = User.params();
        map.put("ad_channel", ad_id);
        map.put("book_id", book.id);
        map.put("chapter_id", chapter_id);
        map.put("read_type", read_type);
        new Http().get(Api.ADS_BUY_CHAPTER, map, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                mBinding.pageStatus.hide();
            }

            @Override
            public void onResult(String r) {
                try {
                    mBinding.pageStatus.hide();
                    JSONObject json = new JSONObject(r);
                    int err = json.optInt("error");
                    if (err == 0) {
                        String data = json.optString("data");
                        // This local variable shadows the chapter field, which is why the code
                        // below writes through ReaderActivity.this.chapter.
                        BookChapterBean chapter = new Gson().fromJson(data, BookChapterBean.class);
                        //统计
                        postReadChapter = chapter.id;
                        // Only types 4 and 3 set 方向. Type 4 uses 0, so the list jumps to the
                        // unlocked item; type 3 uses 10, which redraws it without scrolling.
                        if (read_type == 4) {
                            //解约解锁
                            方向 = 0;
                            HuoShan.get().unlock(book.id, chapter_id, "jd");
                        } else if (read_type == 3) {
                            //激励广告解锁
                            方向 = 10;
                            HuoShan.get().unlock(book.id, chapter_id, "ad");
                        }
                        //刷新阅读器
                        ReaderActivity.this.chapter.setContent(chapter.content);
                        ReaderActivity.this.chapter.user_coins = chapter.user_coupon_float;
                        ReaderActivity.this.chapter.yulan = 0;
                        ReaderActivity.this.chapter.jieyue = 0;
                        startDecryptTask(ReaderActivity.this.chapter);
                        ApiUtil.get().收集错误信息("SIGN_3_异常", chapter.key, "");
                        Toast.singleLongToast(R.string.ad_unlock_succeed);
                        // After a read_type 4 unlock, the chapter menu reloads around
                        // currChapterId.
                        if (read_type == 4) {
                            mBinding.chapterMenu.getChapter(currChapterId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取章节数据
    private void fetchChapter(int chapter_id, int meth) {
        // Only one network fetch runs at a time; a call made while one is pending is dropped, not
        // queued.
        if (正在获取网络章节数据) return;
        正在获取网络章节数据 = true;
        mBinding.pageStatus.setClickable(false);
        HashMap<String, Object> map = User.params();
        map.put("book_id", book.id);
        map.put("chapter_id", chapter_id);
        map.put("discount_version", 2);
        map.put("jd_version", 1);
        new Http().get(Api.BOOK_DETAIL_DATA, map, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                正在获取网络章节数据 = false;
                Toast.singleToast(R.string.network_error);
            // The retry on the error page shows the full loading page and repeats the request with
            // the same id and meth.
            mBinding.pageStatus.error(v -> {
                mBinding.pageStatus.loadPage(-1);
                fetchChapter(chapter_id,meth);
            });
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String r) {
                正在获取网络章节数据 = false;
                try {
                    JSONObject json = new JSONObject(r);
                    int err = json.optInt("error");
                    String msg = json.optString("msg");
                    if (err == 0) {
                        mBinding.pageStatus.hide();
                        String data = json.optString("data");
                        BookChapterBean datum = new Gson().fromJson(data, BookChapterBean.class);
                        nextChapterId = datum.next.id;
                        lastChapterId = datum.last.id;
                        currChapterId = datum.id;
                        currChapterPrice0 = datum.need_coupon;
                        currChapterPrice = datum.need_coupon_float;
                        // Set on each successful fetch: any nonzero unlock_limit_flag makes it
                        // true.
                        Sera.ＳＶＩＰ临时失效 = datum.unlock_limit_flag != 0;
                        mBinding.setMenu.setChapter(datum.chapter_title);
                        ApiUtil.get().收集错误信息("SIGN_1_异常", datum.key, "");
                        // Only content that is not a preview is cached in ModelChapter2 and
                        // reported as the read position. Preview text is shown but never stored
                        // here.
                        if (datum.is_preview ==0) {
                            //统计
                            postReadChapter = currChapterId;
                            //缓存
                            ModelChapter2 dbChapter = new ModelChapter2();
                            dbChapter.setDataJson(book.id, currChapterId, lastChapterId, nextChapterId, datum.chapter_title ,datum.content ,
                                    datum.need_coupon ,datum.need_coupon_float, datum.have_zan, datum.zan,   json.optJSONObject("data").optString("chapter_comment"), true);
                            dbChapter.save();
                            //上报阅读位置
                            reportReadPosition();
                        }
                        // When is_reduce is 1, the local record gets free state 2, just as a
                        // manual coin unlock does, and the user data is refreshed from datum.user.
                        if (datum.is_reduce==1) {//自动解锁了章节
                            DbOperateUtil.updateFree(book.id, currChapterId, 2);
                            //统计
                            FbAndGg.get().unlockByCoins(ReaderActivity.this, currChapterPrice);
                            User.refresh(datum.user);
                            Toast.singleToast(datum .chapter_title);
                            HuoShan.get().unlock(book.id, chapter_id, "coins_auto");
                        }
                        // 方向 is set just before decrypting, so the decrypt callback scrolls as the
                        // caller asked: 0 jumps to the item and 11 goes to the top.
                        方向 = meth;
                        //刷新阅读器
                        chapter = new NewChapterBean(currChapterId, lastChapterId, nextChapterId,
                        datum.chapter_title ,datum.content , datum.user_coupon_float  ,
                        datum.need_coupon ,datum.need_coupon_float,datum.discount_type,datum.is_preview ,datum.is_jd,datum.today_jd_num,datum.have_zan, datum.zan,	datum.chapter_comment);
                          startDecryptTask(chapter);
                    }
                    else if (err == 3) {
                        // Error 3 ends the load without any message: the loading row is removed
                        // and the fetch flag is cleared.
                        mBinding.pageStatus.hide();
                        adapter.setLoading(false, false);
                        正在获取章节数据 = false;
                    } else {
                        mBinding.pageStatus.hide();
                        Toast.singleToast(msg);
                        mBinding.pageStatus.error(v -> {
                            mBinding.pageStatus.loadPage(-1);
                            fetchChapter(chapter_id,meth);
                        });
                    }
                } catch (Exception e) {
                    mBinding.pageStatus.hide();
                    e.printStackTrace();
                }
                // Sits outside the try, so the chapter menu is told about currChapterId on every
                // response, including failures where the id did not change.
                mBinding.chapterMenu.getChapter(currChapterId);
            }
        });
    }

    //查找下一章
    private void queryNextChapter(int chapter_id) {
        // Called when the last loaded item has nextId 0. It asks for the chapter after chapter_id;
        // has_next 1 fetches that chapter with meth 1, and anything else opens the urge screen.
        HashMap<String, Object> map = User.params();
        map.put("book_id", book.id);
        map.put("chapter_id", chapter_id);
        new Http().get(Api.CONTENT_NEXT, map, new HttpCallBack() {
            // Belongs to this one request's callback, so a single query opens UrgeActivity at most
            // once, even if more than one path reaches toUrgeActivity.
            boolean isToUrgeActivity = true;

            private void toUrgeActivity() {
                adapter.setLoading(false, false);
                mBinding.pageStatus.hide();
                if (isToUrgeActivity) {
                    isToUrgeActivity = false;
                    Intent it = new Intent(ReaderActivity.this, UrgeActivity.class);
                    it.putExtra("book_id", book.id);
                    startActivity(it);
                    // The loading flag is cleared only on that first call.
                    正在获取章节数据 = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                toUrgeActivity();
            }

            @Override
            public void onResult(String r) {
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    int err = jsonObject.optInt("error");
                    if (err == 0) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        int has_next = data.getInt("has_next");
                        if (has_next==1) {
                            JSONObject next = data.optJSONObject("next");
                            int next_id = next.getInt("id");
                            fetchChapter(next_id, 1);
                        } else {
                            //have_no_next
                            toUrgeActivity();
                        }
                    } else {
                        // A nonzero error ends the load without opening the urge screen.
                        adapter.setLoading(false, false);
                        正在获取章节数据 = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toUrgeActivity();
                }
            }
        });
    }

    //点赞
    private void likeChapter(int chapter_id) {
        // Guests are ignored. The response is only used to send the like statistic.
        if (User.getUser().id != 0) {
            HashMap<String, Object> map = User.params();
            map.put("book_id", book.id);
            map.put("chapter_id", chapter_id);
            new Http().get(Api.CHAPTER_DIG, map, new HttpCallBack() {
                @Override
                public void onResult(String r) {
                            super.onResult(r);
                            HuoShan.get().chapter(book.id, chapter_id, "like");
                }
            });
        }
    }

    //登录后刷新章节信息
    private void refreshChapterInfo(int chapter_id) {
        // Used after a login that is neither the collection case nor the like case. It requests
        // the first page of READ_HISTORY and, on error 0, fetches the chapter again with meth 0. A
        // network error shows a retry page that calls this method again.
        mBinding.pageStatus.loadPage(-1);
        mBinding.chapterMenu.set可获取();
        HashMap<String, Object> map = User.params();
        map.put("page", 1);
        new Http().get(Api.READ_HISTORY, map, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                int i = -1;
                mBinding.pageStatus.error(i, v -> refreshChapterInfo(chapter_id));
            }

            @Override
            public void onResult(String result) {
                try {
                    BaseBean r = new Gson().fromJson(result, BaseBean.class);
                    if (r.error == 0) {
                        fetchChapter(chapter_id, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取自动购买配置
    private void fetchAutoBuyConfig() {
        // Reached only after a manual coin unlock while auto_buy is 0. auto_unlock_pop arrives as
        // a JSON string inside data and is parsed a second time; is_auto_on 1 shows the autoBuy
        // dialog.
        HashMap<String, Object> map = User.params();
        map.put("book_id", book.id);
        new Http().get(Api.autoConfig, map, new HttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String r) {
                try {
                    JSONObject json = new JSONObject(r);
                    int err = json.optInt("error");
                    json.optString("msg");
                    if (err == 0) {
                        String data = json.optString("data");
                        JSONObject jsonData = new JSONObject(data);
                        String auto_unlock_pop = jsonData.optString("auto_unlock_pop");
                        JSONObject jsonObject = new JSONObject(auto_unlock_pop);
                        int is_auto_on = jsonObject.optInt("is_auto_on");
                        jsonObject.optInt("show_num");
                        if (is_auto_on ==1) {
                            autoBuy();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //优先从数据库读取数据，取不到再去远程请求
    private void loadChapter(int chapter_id, int meth) {
        try {
            // A ModelChapter2 row for this book and chapter is shown directly, unless it is marked
            // as ad-unlocked; in that case control falls through to the network path below.
            List<ModelChapter2> dbChapter = DbOperateUtil.getChapterInfo(book.id, chapter_id);
            if (dbChapter != null && dbChapter.size() > 0) {
                //ad 需要重新请求
                ModelChapter2 c = dbChapter.get(0);
                if (!c.isAdUnlock())  {
                    //从数据库直接读取
                    方向 = meth;
                    lastChapterId = c.getLastIndex();
                    nextChapterId = c.getNextIndex();
                    currChapterId = c.getChapterId();
                    Type type = new TypeToken<ArrayList<Komentar>>() {}.getType();
                    // Comments are stored as a JSON string and rebuilt here as a Komentar list.
                    List<Komentar> dbKom = (List<Komentar>) new Gson().fromJson(c.getKomentarStr(), type);

              // Cached chapters take the user's current coin balance and use zero for the
              // discount, preview, jd and today_jd fields.
              chapter=new NewChapterBean(currChapterId, lastChapterId, nextChapterId,
                                   c.getChapterTitle(),c.getChapterContent(),User.getUser().coupon_float,
                                    c.getNeedCoupon(),c.getNeedCouponF(),0,  0,  0,
                                   0,c.getHaveZan(), c.getZan(), dbKom);
                      startDecryptTask(chapter);
                    return;
                }
            }
            //从远程请求
            if (chapter_id != 0) {
                // Only meth 0, used for the first load and for chapter-menu jumps, covers the page
                // with the loading view. Pull loads rely on the adapter's loading row.
                if (meth == 0) {
                    mBinding.pageStatus.loadPage(-1, true);
                }
                fetchChapter(chapter_id, meth);
            } else if (meth == 12) {
                queryNextChapter(currChapterId);
            }
            else {
                Toast.singleToast(R.string.no_more_chapter);
                mBinding.pageStatus.hide();
                正在获取章节数据 = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys chapter_id with coins. On error 0, it writes the returned content to the DB and marks
     * it with free state 2. It refreshes the balance from c.user when present, otherwise from
     * user_coupon_float. It then redraws every adapter item and decrypts the chapter field again
     * with 方向 10.
     */
    private void unlockWithCoins(int chapter_id) {
        mBinding.pageStatus.loadPage(0);
        HashMap<String, Object> map = User.params();
        map.put("book_id", book.id);
        map.put("chapter_id", chapter_id);
        map.put("discount_version", 2);
        new Http().get(Api.MONEY_BUY_CHAPTER, map, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                mBinding.pageStatus.hide();
            }

            @Override
            public void onResult(String r) {

                try {
                    mBinding.pageStatus.hide();
                    JSONObject jsonObje = new JSONObject(r);
                    int err = jsonObje.optInt("error");
                    if (err == 0) {
                        String data = jsonObje.optString("data");
                        BookChapterBean c = new Gson().fromJson(data, BookChapterBean.class);
                        //DB
                        DbOperateUtil.updateContent(book.id, chapter_id, c.content);
                        //锁
                        DbOperateUtil.updateFree(book.id, c.id, 2);


                        HuoShan.get().unlock(book.id, chapter_id, "coins");
                        FbAndGg.get().unlockByCoins(ReaderActivity.this, currChapterPrice);
                        UserInfo user = c.user;
                        if(user!=null){
                            User.refresh(user.coupon_float);
                        }
                        else {
                            User.refresh(c.user_coupon_float);
                        }

                        if (null != adapter) {
                            adapter.refresh();
                        }
                        //统计
                        postReadChapter = c.id;
                        //刷新阅读器
                        方向 = 10;
                        chapter.setContent(c.content);
                        chapter.user_coins = c.user_coupon_float;
                        chapter.yulan = 0;
                        chapter.jieyue = 0;
                        startDecryptTask(chapter);
                        Toast.singleToast(c.chapter_title);
                        ApiUtil.get().收集错误信息("SIGN_2_异常", c.key, "");
                        // Users without auto-buy are offered it after each manual purchase, if the
                        // server's is_auto_on allows it.
                        if (User.getUser().auto_buy ==0) {
                            fetchAutoBuyConfig();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initViews() {
        // FLAG_SECURE makes Android treat the window content as secure, which blocks screenshots
        // and showing it on non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        FbAndGg.get().reader(this);
        Intent it = getIntent();
        来源 = it.getStringExtra("来源");
        it.getStringExtra("触点");
        // chapterId defaults to 0; with no cached row, loadChapter(0, 0) ends with the
        // no-more-chapter toast.
        int chapter_id = it.getIntExtra("chapterId", 0);
        // The book must be present; its id is read right away and is used by the requests below.
        book = (BookSimpleBean) it.getSerializableExtra("Book_Simple_Info");
        currChapterId = chapter_id;
        ReaderDuration.阅读书籍 = book.id;
        User.saveBook(book);
        // 三方统计上传
        HuoShan.get().bookRead(book.id, currChapterId, 来源);
        HuoShan.get().reader(book.id, currChapterId);

        EventBus.getDefault().register(this);
        try {
            // If the book has no chapter info, the price keeps the 3.0 default and the exception
            // is only logged.
            currChapterPrice = book.chapter.coupon_float;
        } catch (Exception e) {
            e.printStackTrace();
        }


        ViewUtil.get().setViewHon(ReaderActivity.this,new ViewHon<>(mBinding.viewHon));

        // 引导页
        if (SP.get().getBoolean("阅读器—引导页—展示", false)) {
            mBinding.readerTipsBtnTv.performClick();
        } else {
            mBinding.readerTipsLay.setElevation(10);
            mBinding.readerTipsLay.setVisibility(View.VISIBLE);
        }
        mBinding.readerTipsBtnTv.setOnClickListener(v -> {
            mBinding.readerTipsLay.setElevation(0F);
            mBinding.readerTipsLay.setVisibility(View.GONE);
            SP.get().putBoolean("阅读器—引导页—展示", true);
        });
        // config must exist before initReader, which hands it to the adapter.
        config = ReaderConfig.getInstance();
        //阅读器
        initReader();
        // Background and day or night changes are saved in config and applied to the adapter
        // again. chapter() swaps elevations to bring up the chapter menu and keeps 操作中 true, so
        // back closes it.
        mBinding.setMenu.init(getWindow(), config, new OnMenuCallBack() {
            @Override
            public void mode(int bgMode) {
                config.setBookBgType(bgMode);
                adapter.setReaderMode(bgMode, true);
            }

            @Override
            public void mode(boolean isDayMode) {
                config.setDayOrNight(isDayMode);
                adapter.setReaderMode(config.getBookBgType(), true);
            }

            @Override
            public void ziHao(int Sizeindex) {
                adapter.setFontSize(Sizeindex);
            }

            @Override
            public void back() {
                toFinish();
            }

            @Override
            public void chapter() {
                操作中 = true;
                mBinding.setMenu.setElevation(0);
                mBinding.chapterMenu.setElevation(10);
                mBinding.chapterMenu.open(currChapterId);
            }

            @Override
            public void comments() {
                // Opening comments lowers the set menu but leaves 操作中 set; onResume then closes
                // the menu when the user returns.
                mBinding.setMenu.setElevation(0);
                mBinding.readerRv.setElevation(5);
                ActivityNavigator navigator = ActivityNavigator.getInstance();
                navigator.openKomentarList(ReaderActivity.this, book.id, currChapterId);
            }

            @Override
            public void close() {
                操作中 = false;
                mBinding.setMenu.setElevation(0);
                mBinding.readerRv.setElevation(5);
            }
        });

        // Result 52 from the chapter menu resets 操作中 and restores the list's elevation.
        OnSeraCallBack<Integer> callback = new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int state) {
                if (state == 52) {
                    操作中 = false;
                    mBinding.chapterMenu.setElevation(0);
                    mBinding.readerRv.setElevation(5);
                }
            }
        };
        // Picking a chapter closes the menu and loads it with meth 0, which jumps the list to it.
        mBinding.chapterMenu.init(book,(i, chapter1)->{
                    mBinding.chapterMenu.close();
                    currChapterId = chapter1.getChapterId();
                    loadChapter(currChapterId, 0);
                }
                ,callback);
        //加载章节
        loadChapter(currChapterId, 0);
    }

    @Override
    protected void onDestroy() {
        // Posts EventBook with the last reported chapter. It then upserts a ModelRecord keyed by
        // book and currChapterId: an existing row is updated through the where clause, otherwise a
        // new row is saved.
        if (null != uAd) {
            uAd.release();
            uAd = null;
        }
        EventBus.getDefault().post(new EventBook(2, postReadChapter));
        EventBus.getDefault().unregister(this);
        List<ModelRecord> dbRecord = DbOperateUtil.getRecordInfo(book.id, currChapterId);
        ModelRecord record = new ModelRecord();
        record.setBookId(book.id);
        record.setChapterId(currChapterId);
        if (null != dbRecord && dbRecord.size() > 0) {
            String[]ar = new String[]{String.valueOf(book.id), String.valueOf(currChapterId)};
            record.updateAll("bookId = ? and chapterId = ? ", ar[0], ar[1]);
        } else {
            record.save();
        }
        // Unless the reader was opened from the "chapters" source, ModelChapter1 rows are deleted
        // through DataSupport.deleteAll.
        if (!TextUtils.equals(来源, "chapters")) {
            String[] strArray = new String[]{""};
            DataSupport.deleteAll(ModelChapter1.class, strArray);
        }
        try {
            if (null != dialog) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed, so the default volume handling is skipped while reading.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (操作中) {
                mBinding.setMenu.close(-1);
                mBinding.chapterMenu.close();
                return true;
            } else if (mBinding.pageStatus.isLoading()) {
                mBinding.pageStatus.hide();
                if (null != uAd) {
                    uAd.release();
                    uAd = null;
                }
                return true;
            } else {
                toFinish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {
        // Only successful logins with both tags set are handled. The collection case matches the
        // guest branch of toFinish, the like case applies the like once, and any other tag pair
        // fetches operateChapter again.
        if (eventLogin.login && !TextUtils.isEmpty(eventLogin.来源) && !TextUtils.isEmpty(eventLogin.触点)) {
            if (TextUtils.equals(eventLogin.来源, "reader") && TextUtils.equals(eventLogin.触点, "collection")) {
                ApiUtil.get().加书架(ReaderActivity.this, "reader", book.id, currChapterId, new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int state) {
                        if(state==43){
                            android.widget.Toast.makeText(ReaderActivity.this, R.string.catheplt_collect, android.widget.Toast.LENGTH_LONG).show();
                        }
                    }
                });
                finish();

            } else if (TextUtils.equals(eventLogin.来源, "reader") && TextUtils.equals(eventLogin.触点, "like")) {
                // haveZan stops a like from being counted twice; the item is updated locally
                // before the server replies.
                if (operateChapter.haveZan == 0) {
                    operateChapter.zan++;
                    operateChapter.haveZan = 1;
                    likeChapter(operateChapter.curId);
                    if (null != adapter) {
                        adapter.refresh(operateChapter);
                    }
                }
            } else {
                refreshChapterInfo(operateChapter.curId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCoins eventCoins) {
        // Any coin change redraws the adapter items, so what they show reflects the new balance.
        if (null != adapter) {
            adapter.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the duration counter and reports the position, so each move to the
        // background saves progress.
        rd.pause();
        reportReadPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When returning from comments or another screen, a set menu that is still open is closed.
        if (操作中) {
            操作中 = false;
            mBinding.setMenu.setElevation(0);
            mBinding.setMenu.close(0);
        }
        rd.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public ReaderActivityBinding inflate(LayoutInflater layoutInflater) {
        return ReaderActivityBinding.inflate(layoutInflater);
    }
}
