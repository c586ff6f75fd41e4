/*
 * Shows a daily-task screen with a weekly sign-in grid, a weekly reading-time bar and a task list,
 * and acts on each task tap either by opening another screen or by claiming its reward. Two HTTP
 * requests feed the screen: the task-list request sets readMinutes, the sign-in state and the
 * adapters, and the week-time request fills the two task lists and the reading header. Either
 * response can arrive first, and each redraws the reading bar using what the other has stored. A
 * rewarded video ad starts a cooldown whose end time is stored in SP under "adIsFinish". A Handler
 * ticks once a second to show the remaining time until that end passes. onResume reloads both
 * requests, and the pull-to-refresh and error-retry paths do the same.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.TaskListBean;
import com.teltavik.bagus.beans.TaskResultBean;
import com.teltavik.bagus.beans.WeekTimeBean;
import com.teltavik.bagus.databinding.ActivityTaskBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import app.adapter.SignInAdapter;
import app.adapter.TaskAdapter;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;
import app.util.TextFitUtils;
import app.util.VideoAdLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout comes from ActivityTaskBinding through inflate, and all view work starts in
 * initViews.
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    TaskAdapter taskAdapter;
    SignInAdapter dayAdapter;
    private Context context;
    VideoAdLoader adLoader;
    /**
     * True while the stored ad cooldown end lies in the future; task 1 taps are ignored while it
     * is set.
     */
    private boolean adRunning;
    /**
     * Weekly reading minutes from the task-list response; the reading bar and its label divide
     * this by the first week-time task's target.
     */
    private float readMinutes;
    boolean signedIn = false;
    /**
     * Filled only by the week-time response; element 0 drives the reading header, and both lists
     * go to TaskMoreActivity.
     */
    List<WeekTimeBean.DataBean.TaskBean> taskList = new ArrayList<>();
    List<WeekTimeBean.DataBean.TaskBean> finishedTaskList = new ArrayList<>();

    /**
     * Message 1 is the only one sent; each tick reschedules itself until the cooldown ends, so one
     * send starts a self-running chain.
     */
    Handler countdownHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                // A default of 0 means no ad was ever watched, so the remaining time is negative
                // and the first tick clears the countdown.
                long startTime = SP.get().getLong("adIsFinish", 0);

                long v1 = startTime - System.currentTimeMillis();

                // Under 1 ms left counts as finished; the chain then stops because nothing is
                // rescheduled.
                if (v1 < 1) {
                    adRunning = false;
                    taskAdapter.setProgress(false, formatMinutes(v1));
                } else {
                    taskAdapter.setProgress(true, formatMinutes(v1));
                    if (countdownHandler != null)
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            return false;
        }

        // Formats the remaining time as m:ss
        private String formatMinutes(long duration) {
            // The remainder by one hour drops whole hours, then minutes and seconds are split.
            // Example: 299000 ms gives 4 and 59, so "4:59"; 65000 ms gives "1:05".
            long minutes = duration % 3600000L / 60000L;
            long seconds = duration % 60000L / 1000L;

            StringBuilder sb = new StringBuilder();

            sb.setLength(0);

            sb.append(minutes);
            sb.append(":");
            // Pads single-digit seconds so 5 seconds shows as "05".
            if (seconds <= 9) {
                sb.append("0");
            }
            sb.append(seconds);


            return sb.toString();
        }
    });

    private void setupToolbarScroll(Context context, AppBarLayout appbarLayout, Toolbar toolbarLayout) {
        if (appbarLayout != null) {
            // Registered once; the toolbar fades in as the app bar collapses.
            appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateToolbarAlpha(toolbarLayout, context, appBarLayout, verticalOffset));
        }
    }

    /**
     * The offset runs from 0 down to minus the total scroll range, so its absolute value over the
     * range gives an alpha from 0 to 1. Example: offset -150 with range 300 gives 0.5.
     */
    private static void updateToolbarAlpha(Toolbar toolbarLayout, Context context, AppBarLayout appBarLayout, int verticalOffset) {
        if (toolbarLayout != null) {
            toolbarLayout.setBackgroundColor(
                    StatusBarUtil.colorWithAlpha(context.getColor(R.color.titleBarColor),
                            Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())
            );
        }
    }

    /**
     * Shows "+N" for the coupon count and passes the same count to User.coupon; both reward paths
     * call this.
     */
    public void showRewardCoupon(TaskResultBean.TaskData data) {
        Toast.singleToast("+" + data.coupon_num);
        User.coupon(data.coupon_num);
    }

    @Override
    public ActivityTaskBinding inflate(LayoutInflater inflater) {
        return ActivityTaskBinding.inflate(inflater);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // The notch must be measured before the toolbar-scroll listener and titles are set, since
        // it resizes the top spacer views.
        setupNotchFit(mBinding.viewHon, mBinding.vv); // 补充不规则屏幕适配
        // Stored here because the click callbacks and HTTP handlers below use this field, not the
        // method parameter.
        context = TaskActivity.this;
        setupToolbarScroll(this, mBinding.appbarLayout, mBinding.bookDetailToolbar);
        mBinding.titleLay.setTitle(getString(R.string.daily_tasks), this::finish);

        // The loading page stays up until a task-list response hides it or replaces it with an
        // error or empty page.
        mBinding.pageStatus.loadPage(getColor(R.color.colorPrimaryVariant));
        mBinding.itemFootView.footView.setText(R.string.have_no_content);
        // Restores the cooldown across restarts, since the end time lives in SP rather than in the
        // activity.
        adRunning = SP.get().getLong("adIsFinish", 0) - System.currentTimeMillis() > 0;

        // A seven-column grid holds the sign-in day cells.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.dayLayChoose.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(8), false, GridLayoutManager.VERTICAL));
        mBinding.dayLayChoose.setLayoutManager(layoutManager);
        dayAdapter = new SignInAdapter(this);
        mBinding.dayLayChoose.setAdapter(dayAdapter);

        // The cast needs the list's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.dayLayChoose.getLayoutParams();
        // The height is one column width times 60/36. Example: at density 3 on a 1080 px screen,
        // 108 dp is 324 px, so the column is (1080-324)/7 = 108 px and the height is 108*180/108 =
        // 180 px.
        float p = (Screen.get().getWidth() - Screen.get().dpToPx(108)) / 7f;
        float k = Screen.get().dpToPx(60) / Screen.get().dpToPx(36);
        lp.height = (int) (p * k);
        mBinding.dayLayChoose.setLayoutParams(lp);

        // The list has nested scrolling turned off so it scrolls with the outer layout instead of
        // by itself.
        mBinding.taskRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        mBinding.taskRv.setLayoutManager(layoutManager3);
        taskAdapter = new TaskAdapter(this);
        mBinding.taskRv.setAdapter(taskAdapter);
        taskAdapter.setCallBack(new OnSeraCallBack<TaskListBean.TaskData.TaskInfoBean>() {
            @Override
            public void onResult(int pos, TaskListBean.TaskData.TaskInfoBean taskInfoBean) {
                // Status 0 means the task is not done, so the tap opens the screen for it; status
                // 1 claims the reward; any other status does nothing.
                if (taskInfoBean.status == 0) {
                    switch (taskInfoBean.task_id) {
                        case 12:
                            // The task list holds task 12 only when its book_id is not "0", so a
                            // zero here is a second guard.
                            int bookId3 = Integer.parseInt(taskInfoBean.book_id);
                            if (bookId3 != 0)
                                ActivityNavigator.getInstance().openBookDetail(context, bookId3);
                            break;
                        case 1:
                            // During the cooldown the tap does nothing. Otherwise the loading
                            // overlay appears, and onAdResult hides it; the value from show() is
                            // reported with the click event.
                            if (!adRunning) {
                                mBinding.pageStatus.loading(R.drawable.icon_dot_loading);
                                int payType = adLoader.show();
                                FbAndGg.get().adClick(context, payType, "task");
                            }
                            break;
                        // 邀请好友
                        case 5:
                            // A user id of 0 means no one is logged in, so the login dialog opens
                            // with a source tag instead of the target page.
                            if (User.getUser().id == 0)
                                ActivityNavigator.getInstance().openLoginDialog(context, "Welfare1", "invite");
                            else
                                ActivityNavigator.getInstance().openWebView(context, getString(R.string.invate_friends), SP.get().getString("邀请好友——地址"));
                            break;
                        case 6:
                            if (User.getUser().id == 0)
                                ActivityNavigator.getInstance().openLoginDialog(context, "Welfare1", "buy");
                            else
                                ActivityNavigator.getInstance().openNewPay(context, "Welfare1", "buy", 0);
                            break;
                        case 7:
                            // The share screen opens with no login check, unlike the neighbouring
                            // cases.
                            Intent intent = new Intent(context, BookListShareActivity.class);
                            startActivity(intent);
                            break;
                        // 调查问卷
                        case 18:
                            if (User.getUser().id == 0)
                                ActivityNavigator.getInstance().openLoginDialog(context, "Welfare1", "wenjuan");
                            else
                                ActivityNavigator.getInstance().openWebView(context, getString(R.string.task_question), User.getUser().question_url);
                            break;
                        // These five task ids all open the same VIP web page.
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            if (User.getUser().id == 0)
                                ActivityNavigator.getInstance().openLoginDialog(context, "Welfare1", "vip");
                            else
                                ActivityNavigator.getInstance().openWebView(context, getString(R.string.super_vip_title), SP.get().getString("超级VIP——地址"));
                            break;
                    }

                } else if (taskInfoBean.status == 1) {
                    // Completed but unclaimed; after a successful claim the list reloads, so the
                    // task's status changes.
                    requestTaskReward(taskInfoBean.task_id);
                }
            }
        });

        mBinding.scrollLay.setColorSchemeColors(getColor(R.color.colorAccent));
        mBinding.scrollLay.setOnRefreshListener(() -> {
            refreshData();
        });
        // 签到
        signedIn = SP.get().getBoolean("isSignIn_" + User.getUser().id, false);
        updateSignInButton(signedIn);
        mBinding.signInBtnTv.setOnClickListener(v -> {
            // A second tap after signing in only shows a toast and sends no request.
            if (signedIn) {
                Toast.singleToast(R.string.already_check_in_today);
                return;
            }

            signIn();
        });

        mBinding.timeMoreBtnTv.setOnClickListener(v -> {
            // Does nothing until a week-time response has filled at least one list.
            if (taskList.size() > 0 || finishedTaskList.size() > 0) {
                Intent intent = new Intent(context, TaskMoreActivity.class);
                intent.putExtra("taskList_", (Serializable) taskList);
                intent.putExtra("taskList_f", (Serializable) finishedTaskList);
                startActivity(intent);
            }
        });

        // Created last, but task 1 taps read adLoader only on click, so it is already set by then.
        adLoader = new VideoAdLoader(this, 2, this::onAdResult);
        // Starts the tick chain so an active cooldown left from earlier shows at once.
        countdownHandler.sendEmptyMessage(1);
    }

    private void refreshData() {
        // The spinner is cleared only by the task-list response or its error handler.
        mBinding.scrollLay.setRefreshing(true);

        requestTaskList();

        requestWeekTime();
    }

    private void onAdResult(boolean isSuccess, int payType, int adType) {
        if (isSuccess) {
            FbAndGg.get().adReward(context, payType, "task");
            adRunning = true;
            // The cooldown end is now plus 60*60/12*1000 = 300000 ms, which is five minutes.
            SP.get().putLong("adIsFinish", System.currentTimeMillis() + 60 * 60 / 12 * 1000L);
            // The ad channel sent to the server is the pay type times ten. Example: pay type 2
            // sends 20.
            submitAdTask(payType * 10);
            // Restarts the tick chain, which had stopped when the earlier cooldown ended or never
            // started.
            countdownHandler.sendEmptyMessage(1);
        } else {
            Toast.singleLongToast("AD load error");
        }
        // Runs on both success and failure so the overlay from the task 1 tap always closes.
        mBinding.pageStatus.hide();
    }

    private void requestWeekTime() {
        HashMap<String, Object> params = User.params();

        new Http().get(Api.TASK_WEEKTIME, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                // Failures here only show a toast; the page state is left to the task-list
                // request.
                Toast.singleToast(R.string.character_error);
            }

            @Override
            public void onResult(String result) {
                try {
                    WeekTimeBean bean = new Gson().fromJson(result, WeekTimeBean.class);

                    if (bean.error == 0) {
                        // Both lists are cleared and refilled so a refresh replaces their contents
                        // rather than adding to them.
                        taskList.clear();
                        taskList.addAll(bean.data.task);
                        finishedTaskList.clear();
                        finishedTaskList.addAll(bean.data.finish);

                        // An empty task array throws here, and the catch below leaves the header
                        // as it was.
                        WeekTimeBean.DataBean.TaskBean taskBean = bean.data.task.get(0);
                        mBinding.readTimeTitle.setText(String.format(getString(R.string.read_time_title), taskBean.time));
                        mBinding.readTimeContent.setText(String.format(getString(R.string.picker_mission_text), taskBean.coupon));
                        // readMinutes is written by requestTaskList, and this uses whatever value
                        // it holds when this response arrives (0 before the first list response,
                        // which then sets the bar again).
                        // Example: 45 of 60 minutes gives 75.
                        mBinding.readTimePb.setProgress((int) (readMinutes / taskBean.time * 100));

                        if (taskBean.status == 0) {
                            mBinding.readTimeStatus.setText(((int) readMinutes) + " mins");
                        } else if (taskBean.status == 1) {
                            mBinding.readTimeStatus.setText(((int) readMinutes) + " mins");
                        } else if (taskBean.status == 2) {
                            mBinding.readTimeStatus.setText(((int) readMinutes) + " mins");
                        }

                        // A new listener replaces the old one on every response, so it always
                        // holds the latest taskBean.
                        mBinding.readTimeStatus.setOnClickListener(v -> {
                            // Claiming needs a full bar and status 1. ProgressBar clamps values
                            // above its max, so reading past the target still counts as full.
                            // Example: 90 of 60 minutes asks for 150, which is clamped.
                            if (mBinding.readTimePb.getProgress() == mBinding.readTimePb.getMax()) {
                                if (taskBean.status == 1) {
                                    // The reading reward is claimed as task type 9 with the
                                    // server's continue_num.
                                    requestTaskRewardWithContinue(9, taskBean.continue_num);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void requestTaskList() {
        HashMap<String, Object> params = User.params();
        // The app version code is sent with this request only.
        params.put("v", App.get().getVersionCode());

        new Http().get(Api.TASK_LIST, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.scrollLay.setRefreshing(false);

                    Toast.singleToast(R.string.character_error);

                    // The error page's retry reruns both requests, the same as a pull-to-refresh.
                    mBinding.pageStatus.error(getColor(R.color.white), v -> {
                        try {
                            mBinding.scrollLay.setRefreshing(true);

                            requestTaskList();

                            requestWeekTime();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                try {
                    TaskListBean listBean = new Gson().fromJson(result, TaskListBean.class);
                    if (listBean.error == 0) {
                        mBinding.taskLayout.setVisibility(View.VISIBLE);
                        mBinding.pageStatus.hide();
                        mBinding.scrollLay.setRefreshing(false);
                        TaskListBean.TaskData data = listBean.data;
                        readMinutes = data.user_week_time;
                        // Covers a task-list reply that arrives after the week-time reply; in the
                        // other order the week-time handler draws the bar.
                        if (TaskActivity.this.taskList.size() > 0) {
                            mBinding.readTimePb.setProgress((int) (readMinutes / TaskActivity.this.taskList.get(0).time * 100));
                            mBinding.readTimeStatus.setText(((int) readMinutes) + " mins");
                        }
                        // Any non-zero a8 status counts as signed in today, and the result is
                        // cached per user id for the next launch.
                        signedIn = data.a8.status != 0;
                        SP.get().putBoolean("isSignIn_" + User.getUser().id, signedIn);
                        updateSignInButton(signedIn);

                        dayAdapter.setData(data.sign_coupon);
                        // The first argument is true only when today's sign-in is still open.
                        dayAdapter.setSelection(!signedIn, data.a8.continue_num);

                        TextFitUtils.setHighlightText(mBinding.signinDayTv, String.format(getString(R.string.continuous_sign_days), data.a8.continue_num, data.a8.coupon_num), getColor(R.color.colorAccent));

                        // This local list of TaskInfoBean hides the field taskList, which holds
                        // week-time beans; the code above reaches the field through
                        // TaskActivity.this.
                        List<TaskListBean.TaskData.TaskInfoBean> taskList = new ArrayList<>();
                        // The tasks are added in this fixed display order. Only a12, a1 and a18
                        // are checked for null, and a12 is also dropped when its book id is "0".
                        if (data.a12 != null && !TextUtils.equals(data.a12.book_id, "0"))
                            taskList.add(data.a12);
                        if (data.a1 != null)
                            taskList.add(data.a1);
                        taskList.add(data.a5);
                        taskList.add(data.a6);
                        taskList.add(data.a2);
                        taskList.add(data.a4);
                        taskList.add(data.a7);
                        if (data.a18 != null)
                            taskList.add(data.a18);

                        taskList.add(data.a13);
                        taskList.add(data.a14);
                        taskList.add(data.a15);
                        taskList.add(data.a16);
                        taskList.add(data.a17);
                        taskAdapter.setData(taskList);

                    } else {
                        mBinding.taskLayout.setVisibility(View.GONE);
                        mBinding.pageStatus.empty(getColor(R.color.white));
                        mBinding.scrollLay.setRefreshing(false);
                        // Only error code 2 shows the server message; other non-zero codes show
                        // just the empty page.
                        if (listBean.error == 2)
                            Toast.singleToast(listBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void requestTaskReward(int taskId) {
        HashMap<String, Object> params = User.params();
        // The server takes the task id under the key "type".
        params.put("type", taskId);

        new Http().get(Api.TASK_REWARD, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(R.string.character_error);
            }

            @Override
            public void onResult(String result) {
                try {
                    TaskResultBean resultBean = new Gson().fromJson(result, TaskResultBean.class);

                    if (resultBean.error == 0) {
                        showRewardCoupon(resultBean.data);
                        // Reloads the task list so the claimed task's new status and the sign-in
                        // data are shown.
                        requestTaskList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void requestTaskRewardWithContinue(int taskId, int continueNum) {
        HashMap<String, Object> params = User.params();
        params.put("type", taskId);
        params.put("continue_num", continueNum);

        new Http().get(Api.TASK_REWARD, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(getString(R.string.character_error));
            }

            @Override
            public void onResult(String result) {
                try {
                    TaskResultBean resultBean = new Gson().fromJson(result, TaskResultBean.class);

                    if (resultBean.error == 0) {
                        showRewardCoupon(resultBean.data);
                        // Reloads only the week-time data, since this claim changes the reading
                        // task's status.
                        requestWeekTime();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void submitAdTask(int channel) {
        HashMap<String, Object> params = User.params();
        // Type 1 matches the ad task id handled in the click callback.
        params.put("type", 1);
        params.put("ad_channel", channel);

        new Http().get(Api.TASK_FINISH, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                Toast.singleToast(R.string.character_error);
            }

            @Override
            public void onResult(String s) {
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                // The server message is shown whether or not the request succeeded.
                Toast.singleToast(baseBean.msg);
                if (baseBean.error == 0) {
                    requestTaskList();
                }
            }
        });
    }

    private void updateSignInButton(boolean isSignIn) {
        // The selected state lets the button's background show the signed-in look.
        mBinding.signInBtnTv.setSelected(isSignIn);
        if (isSignIn) {
            mBinding.signInBtnTv.setText(R.string.signed);
        } else {
            mBinding.signInBtnTv.setText(R.string.signin);
        }
    }

    private void signIn() {
        HashMap<String, Object> params = User.params();

        new Http().get(Api.TASK_SIGN, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                Toast.singleToast(R.string.character_error);
            }

            @Override
            public void onResult(String s) {
                try {
                    TaskResultBean resultBean = new Gson().fromJson(s, TaskResultBean.class);

                    if (resultBean.error == 0) {
                        TaskResultBean.TaskData data = resultBean.data;
                        Toast.singleToast("+" + data.coupon);

                        // The in-memory flag, the button and the per-user cache are all updated
                        // here, so the state is right without waiting for a reload.
                        signedIn = true;
                        updateSignInButton(true);
                        User.coupon(data.coupon);

                        SP.get().putBoolean("isSignIn_" + User.getUser().id, true);

                        // false marks today as done; the grid is positioned by the new
                        // consecutive-day count.
                        dayAdapter.setSelection(false, data.continue_num);
                        TextFitUtils.setHighlightText(mBinding.signinDayTv, String.format(getString(R.string.continuous_sign_days), data.continue_num, data.coupon), getColor(R.color.colorAccent));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupNotchFit(View view, View vv) {
        try {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) vv.getLayoutParams();

            NotchFit.applyNotch(this, true);
            NotchFit.fit(this, NotchScreenType.CUSTOM, notchProperty -> {
                try {
                    // A missing or zero notch height falls back to 25 dp for the spacer.
                    lp.height = notchProperty.getNotchHeight();
                    if (lp.height <= 0) {
                        lp.height = Screen.get().dpToPxInt(25);
                    }
                    // The second view sits 50 dp below the spacer. Example: at density 3 with the
                    // fallback, the spacer is 75 px and the top margin is 150 + 75 = 225 px.
                    layoutParams.setMargins(0, Screen.get().dpToPxInt(50) + lp.height, 0, 0);
                    view.setLayoutParams(lp);
                    vv.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the ad loading overlay is up, Back closes it and releases the ad loader
            // instead of leaving the screen.
            if (mBinding.pageStatus.isLoading()) {
                mBinding.pageStatus.hide();
                if (adLoader != null)
                    adLoader.release();
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Posts EventCoins only when the launching intent carries "reader" under that extra key.
        if (TextUtils.equals("reader", getIntent().getStringExtra("来源")))
            EventBus.getDefault().post(new EventCoins());
        super.onDestroy();
        // Pending ticks are removed so the Handler stops scheduling itself after the activity is
        // gone.
        countdownHandler.removeCallbacksAndMessages(null);
        if (adLoader != null) adLoader.release();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so returning from a login, payment or web screen reloads both
        // sections.
        requestTaskList();

        requestWeekTime();
    }
}
