/*
 * Hosts the three main tab pages in a ViewPager2 with swiping turned off, switched through
 * HomeTabLayout, and runs a chain of startup prompts. The chain goes bind tip, rate prompt,
 * notice, update check, daily task check and weekly task check; each step starts the next when its
 * dialog is dismissed or when it decides not to show one. The two task checks add claimable
 * rewards to the static counter Sera.待领取任务奖励 and use it to turn the tab-bar dot and the
 * MineFragment dot on or off. Deep links and intents marked Message open a book's detail page.
 */
package com.teltavik.bagus.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.AppBindDialog;
import app.dialog.AppUpdateDialog;
import app.dialog.ExitDialog;
import app.dialog.NoticeDialog;
import app.dialog.RateDialog;
import app.dialog.SignInTaskDialog;
import app.fragment.BookshelfFragment;
import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import com.facebook.applinks.AppLinkData;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.NoticeBean;
import com.teltavik.bagus.beans.TaskListBean;
import com.teltavik.bagus.beans.VersionBean;
import com.teltavik.bagus.beans.WeekTimeBean;
import com.teltavik.bagus.databinding.ActivityHomeBinding;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.views.HomeTabLayout;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base._PagerAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * Tab pages in position order: 0 library, 1 discover, 2 mine. The HuoShan events in onCheck
     * and the page index used in onNewIntent follow this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BookshelfFragment libraryFragment;
    HomeFragment discoverFragment;
    MineFragment mineFragment;
    /**
     * Set once the update step has finished or failed. onResume reruns the task check only after
     * that, so the first resume during startup does not start a second count alongside the chain.
     */
    boolean updateChecked = false;

    /**
     * Start of the startup chain. When SP bind_tip is 1, the bind dialog is shown and the rate
     * prompt waits for its dismissal; otherwise the chain moves on at once.
     */
    private void checkBindTip() {
        if (SP.get().getInt("bind_tip", 0) == 1) {
            AppBindDialog dialog = new AppBindDialog(this);
            dialog.show();
            dialog.setOnDismissListener(this::continueAfterBindTip);
        } else {
            checkRatePrompt();
        }
    }

    private void checkDeepLink() {
        try {
            // The deferred link arrives later in handleDeepLink; this try only covers starting the
            // fetch.
            AppLinkData.fetchDeferredAppLinkData(this, this::handleDeepLink);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the installed version code. A non-null data payload in a successful answer is shown as
     * an update dialog.
     */
    private void checkUpdate() {
        HashMap<String, Object> params = User.params();
        params.put("v", App.get().getVersionCode());
        new Http().get(Api.UPDATE, params, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                try {
                    Gson gson = new Gson();
                    VersionBean data = gson.fromJson(s, VersionBean.class);
                    // On success the chain stops here: only the flag is set, and the task check
                    // runs on the next onResume. Every other outcome, including parse failures and
                    // network errors, goes straight on to checkTaskRewards.
                    if (data.error == 0) {
                        if (data.data != null) {
                            AppUpdateDialog dialog = new AppUpdateDialog(HomeActivity.this, data.data);
                            dialog.show();
                        }
                        updateChecked = true;
                    } else {
                        updateChecked = true;
                        checkTaskRewards();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateChecked = true;
                    checkTaskRewards();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toast.singleToast(getString(R.string.loadfail));
                updateChecked = true;
                checkTaskRewards();
            }
        });
    }

    /**
     * Counts the daily task rewards that can be claimed. A user id of 0 skips this check and the
     * weekly one, and leaves the dot as it is. The counter is reset only after that check, so the
     * weekly step that may follow adds to a fresh total.
     */
    private void checkTaskRewards() {
        try {
            if (User.getUser().id == 0) {
                return;
            }
            Sera.待领取任务奖励 = 0;
            HashMap<String, Object> params = User.params();
            new Http().get(Api.TASK_LIST, params, new HttpCallBack() {
                @Override
                public void onResult(String s) {
                    try {
                        Gson gson = new Gson();
                        TaskListBean data = gson.fromJson(s, TaskListBean.class);
                        if (data.error == 0) {
                            TaskListBean.TaskData tasks = data.data;
                            // Each listed task entry with status 1 adds one to the counter; absent
                            // entries and other statuses add nothing. For example, a1 and a5 at
                            // status 1 give 2.
                            if (tasks.a1 != null) {
                                if (tasks.a1.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a2 != null) {
                                if (tasks.a2.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a4 != null) {
                                if (tasks.a4.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a5 != null) {
                                if (tasks.a5.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a6 != null) {
                                if (tasks.a6.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a7 != null) {
                                if (tasks.a7.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a8 != null) {
                                // Status 0 for a8 records isSignIn_<id> as false and offers the
                                // sign-in dialog. The loop sums the coupons of days already
                                // reached and opens the dialog at the first index equal to
                                // continue_num. With coupons 10, 20, 30 and continue_num 2, it
                                // adds 10 and 20, then shows the dialog at index 2 with allCoins
                                // 30. If continue_num is not below the list size, no dialog
                                // appears.
                                if (tasks.a8.status == 0) {
                                    SP.get().putBoolean("isSignIn_" + User.getUser().id, false);
                                    int allCoins = 0;
                                    for (int i = 0; i < tasks.sign_coupon.size(); i++) {
                                        if (i >= tasks.a8.continue_num) {
                                            SignInTaskDialog dialog = new SignInTaskDialog(HomeActivity.this
                                                    , tasks.sign_coupon, tasks.a8.continue_num, allCoins);
                                            dialog.checkAndShow();
                                            break;
                                        }
                                        allCoins += tasks.sign_coupon.get(i).coupon;
                                    }
                                } else if (tasks.a8.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                    SP.get().putBoolean("isSignIn_" + User.getUser().id, true);
                                }
                            }

                            if (tasks.a12 != null) {
                                if (tasks.a12.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a13 != null) {
                                if (tasks.a13.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a14 != null) {
                                if (tasks.a14.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a15 != null) {
                                if (tasks.a15.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a16 != null) {
                                if (tasks.a16.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a17 != null) {
                                if (tasks.a17.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }

                            if (tasks.a18 != null) {
                                if (tasks.a18.status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after parse errors too. A positive daily count turns the dot on and
                    // skips the weekly check, so the counter then holds only the daily total; zero
                    // passes on to the weekly check.
                    if (Sera.待领取任务奖励 > 0) {
                        setDotVisible(true);
                    } else {
                        checkWeekTask();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    checkWeekTask();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each weekly task with status 1 to the count left by checkTaskRewards, without resetting
     * it, then sets the dot from the combined total.
     */
    private void checkWeekTask() {
        try {
            if (User.getUser().id == 0) {
                return;
            }
            HashMap<String, Object> params = User.params();
            new Http().get(Api.TASK_WEEKTIME, params, new HttpCallBack() {
                @Override
                public void onResult(String s) {
                    try {
                        Gson gson = new Gson();
                        WeekTimeBean data = gson.fromJson(s, WeekTimeBean.class);
                        if (data.error == 0) {
                            for (int i = 0; i < data.data.task.size(); i++) {
                                if (data.data.task.get(i).status == 1) {
                                    Sera.待领取任务奖励 += 1;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (Sera.待领取任务奖励 > 0) {
                        setDotVisible(true);
                    } else {
                        setDotVisible(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On network failure the dot still follows the count already held.
                    if (Sera.待领取任务奖励 > 0) {
                        setDotVisible(true);
                    } else {
                        setDotVisible(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void continueAfterBindTip(DialogInterface dialog) {
        checkRatePrompt();
    }

    /**
     * data is null when there is no deferred link. Sera.getDeepLinkBookID is given 0 as its
     * default, and only a positive id opens a book.
     */
    private void handleDeepLink(AppLinkData data) {
        try {
            Log.d("zzs", "深链 =1= " + data);
            if (data != null) {
                int bookId = Sera.getDeepLinkBookID(data.getTargetUri(), 0);
                if (bookId > 0) {
                    ActivityNavigator.getInstance().openBookDetail(this, bookId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRateDismissed(DialogInterface dialog) {
        checkNotice();
    }

    private void onNoticeDismissed(DialogInterface dialog) {
        checkUpdate();
    }

    /**
     * Shows the rate prompt or else moves on to the notice. The first-start key defaults to today,
     * so on the first day it matches, is stored, and holds the prompt back. First opened on day D,
     * the prompt is considered from D+1 on, because the stored D no longer matches. It also needs
     * 已经评价过了 to be false and Day.get().几天前 to return true for the stored 弹窗关闭时间 with 2.
     */
    private void checkRatePrompt() {
        boolean show = true;
        String current = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        String firstStart = SP.get().getString("首次安装打开后_第二天弹出", current);
        if (TextUtils.equals(firstStart, current)) {
            SP.get().putString("首次安装打开后_第二天弹出", current);
            show = false;
        }
        show = show && !SP.get().getBoolean("已经评价过了", false);
        show = show && Day.get().几天前(SP.get().getLong("弹窗关闭时间", 0L), 2);
        if (show) {
            RateDialog dialog = new RateDialog(this);
            dialog.show();
            dialog.setOnDismissListener(this::onRateDismissed);
        } else {
            checkNotice();
        }
    }

    /**
     * Only an intent whose status extra is Message opens the book detail for its book_id extra.
     * Called for the launch intent and for each new intent.
     */
    private void handleBookIntent(Intent intent, String source) {
        try {
            String status = intent.getStringExtra("status");
            if (TextUtils.equals(status, "Message")) {
                int book_id = intent.getIntExtra("book_id", 0);
                ActivityNavigator.getInstance().openBookDetail(this, book_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing notice or empty content skips the dialog and goes straight to the update check;
     * otherwise the update check waits for the dialog's dismissal.
     */
    private void checkNotice() {
        NoticeBean notice = User.getNotice();
        if (notice == null || TextUtils.isEmpty(notice.content)) {
            checkUpdate();
            return;
        }
        NoticeDialog dialog = new NoticeDialog(this, notice);
        dialog.show();
        dialog.setOnDismissListener(this::onNoticeDismissed);
    }

    /**
     * Updates both the tab-bar dot and MineFragment's own mission dot. Any exception is printed
     * and dropped.
     */
    private void setDotVisible(boolean is) {
        try {
            if (is) {
                mBinding.dotIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.dotIv.setVisibility(View.GONE);
            }
            mineFragment.updateMissionDot();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, false);
        // Startup order: deep-link fetch, launch intent, 谷歌补单, then the prompt chain, all before
        // the pages are built.
        checkDeepLink();
        handleBookIntent(getIntent(), "onCreate");
        User.get().谷歌补单(this);
        checkBindTip();

        try {
            if (libraryFragment == null) {
                libraryFragment = new BookshelfFragment();
            }
            if (discoverFragment == null) {
                discoverFragment = new HomeFragment();
            }
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
            fragments.add(libraryFragment);
            fragments.add(discoverFragment);
            fragments.add(mineFragment);

            _PagerAdapter adapter = new _PagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            mBinding.viewPager.setAdapter(adapter);
            // A limit of size minus one, 2 here, keeps all three pages loaded whichever tab is
            // current.
            mBinding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
            // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its over-scroll
            // removes the edge glow.
            mBinding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // With swiping off, pages change only through the tab bar or setCurrentItem.
            mBinding.viewPager.setUserInputEnabled(false);
            mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab bar in step when a page is selected in code, as onNewIntent
                    // does.
                    mBinding.homeTab.check(position);
                }
            });
            mBinding.homeTab.setListener(new HomeTabLayout.CallBack() {
                @Override
                public void onCheck(int position) {
                    // Each tab selection calls 谷歌补单 again, switches the page, sets the light
                    // status bar and sends the tab name to HuoShan by position.
                    User.get().谷歌补单(HomeActivity.this);
                    mBinding.viewPager.setCurrentItem(position);
                    StatusBarUtil.setStatusBarLightMode(HomeActivity.this, true);
                    if (position == 0) {
                        HuoShan.get().home("library");
                    } else if (position == 1) {
                        HuoShan.get().home("discover");
                    } else {
                        HuoShan.get().home("mine");
                    }
                }

                @Override
                public void onDoubleClick(int checkedItem) {

                }
            });
            mBinding.homeTab.check(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of leaving. Any result dismisses it, and only the
        // leave code finishes the activity.
        ExitDialog exitDialog = new ExitDialog(this, 0);
        exitDialog.setCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int 继续或离开) {
                exitDialog.dismiss();
                // 31: the user chose to leave
                if (继续或离开 == 31) {
                    finish();
                }
            }
        });
        exitDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A toSite extra of task moves to page 1, the discover page, before the intent is checked
        // for a book.
        if (TextUtils.equals(intent.getStringExtra("toSite"), "task")) {
            mBinding.viewPager.setCurrentItem(1);
        }
        handleBookIntent(intent, "onNewIntent");
    }

    @Override
    public ActivityHomeBinding inflate(LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater);
    }

    @Override
    protected void onResume() {
        // Language.get().applyChange runs on every resume, before super.onResume.
        Language.get().applyChange(this);
        super.onResume();
        // Once startup has reached the update step, each return refreshes the reward count and the
        // dot.
        if (updateChecked) {
            checkTaskRewards();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
