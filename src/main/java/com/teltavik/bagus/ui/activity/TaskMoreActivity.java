/*
 * Shows a user's tasks in one sectioned list and lets the user claim the reward for a claimable
 * task. The unclaimed and finished lists come from the launching intent. Tapping a task with
 * status 1 stores it in currentTask and sends a reward request. A reply with error 0 reaches
 * onRewardReceived, which credits coupons, sets the task's status to 2 and moves it from taskList
 * to finishedTaskList before handing both lists to the adapter again. The loading dialog is
 * created once in initViews and is only shown or hidden afterwards until onDestroy releases it.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.TaskResultBean;
import com.teltavik.bagus.beans.WeekTimeBean;
import com.teltavik.bagus.databinding.ActivityTaskMoreBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;

import app.adapter.ReadTimeTaskAdapter;

import app.dialog.LoadingDialog;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TaskMoreActivity extends BaseActivity<ActivityTaskMoreBinding> {

    /**
     * Holds tasks not yet claimed; a claimed task is removed from here and appended to
     * finishedTaskList.
     */
    List<WeekTimeBean.DataBean.TaskBean> taskList = new ArrayList<>();
    List<WeekTimeBean.DataBean.TaskBean> finishedTaskList = new ArrayList<>();
    ReadTimeTaskAdapter taskAdapter;

    LoadingDialog loadingDialog;
    /**
     * The task whose claim is in flight, read by onRewardReceived; a second tap before the reply
     * arrives replaces it.
     */
    WeekTimeBean.DataBean.TaskBean currentTask;

    /**
     * Creates the dialog lazily and returns the same instance until dismissLoading clears the
     * field.
     */
    public LoadingDialog getLoadingDialog() {
        if(loadingDialog == null){
            loadingDialog = LoadingDialog.create(this);
            loadingDialog.setCancelable(true);
        }
        return loadingDialog;
    }

    public void dismissLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Hides without releasing, so showLoading can reuse the same dialog for the next request.
     */
    public void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.hide();
        }
    }

    /**
     * Does nothing unless getLoadingDialog has run first, which initViews guarantees.
     */
    public void showLoading(){
        if(loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public ActivityTaskMoreBinding inflate(LayoutInflater layoutInflater) {
        return ActivityTaskMoreBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        getLoadingDialog();

        Intent intent = getIntent();
        taskList.clear();
        // Both extras are expected; if one is missing the cast yields null and addAll throws.
        taskList.addAll((Collection<? extends WeekTimeBean.DataBean.TaskBean>) intent.getSerializableExtra("taskList_"));
        finishedTaskList.clear();
        finishedTaskList.addAll((Collection<? extends WeekTimeBean.DataBean.TaskBean>) intent.getSerializableExtra("taskList_f"));

        mBinding.titleLay.setTitle(getString(R.string.b0000c), this::finish);
        LinearLayoutManager taskManag = new LinearLayoutManager(this);
        taskManag.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(taskManag);
        taskAdapter = new ReadTimeTaskAdapter(this);
        mBinding.recyclerview.setAdapter(taskAdapter);

        // The adapter is filled before the callback is attached; setSections runs again after
        // every successful claim.
        taskAdapter.setSections(taskList, finishedTaskList);
        taskAdapter.setCallBack(new OnSeraCallBack<WeekTimeBean.DataBean.TaskBean>() {
            @Override
            public void onResult(int i, WeekTimeBean.DataBean.TaskBean taskBean) {
                // Only tasks with status 1 can be claimed
                if(taskBean.status == 1){
                    currentTask = taskBean;
                    // Sends the fixed type 9 with the task's continue_num, the same key
                    // onRewardReceived later matches on.
                    requestReward(9, taskBean.continue_num);
                }
            }
        });
    }

    private void requestReward(int i, int continuenum) {
        // A user id of 0 opens the login dialog and closes this screen instead of sending the
        // request.
        if(User.getUser().id == 0){
            ActivityNavigator.getInstance().openLoginDialog(this, "Welfare2", "get");
            finish();
            return;
        }
        showLoading();

        // Starts from the shared user parameters and adds the type and the task's continue_num.
        HashMap<String, Object> params = User.params();
        params.put("type", i);
        params.put("continue_num", continuenum);
        new Http().get(Api.TASK_REWARD, params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                Toast.singleToast(R.string.a0000e0);
            }

            @Override
            public void onResult(String result) {
                // Every reply hides the loading first; a non-zero error or an unparsable body is
                // only logged, so the task stays claimable.
                hideLoading();
                try {
                    TaskResultBean taskResultBean = new Gson().fromJson(result, TaskResultBean.class);
                    if(taskResultBean.error == 0){
                        onRewardReceived(taskResultBean.data);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void onRewardReceived(TaskResultBean.TaskData data) {
        hideLoading();
        // The toast prefixes the amount with a plus sign, so coupon_num 20 shows "+20".
        Toast.centerToast("+" + data.coupon_num);
        User.coupon(data.coupon_num);
        // Move the claimed task to the finished list
        Iterator<WeekTimeBean.DataBean.TaskBean> iterator = taskList.iterator();
        // The loop only confirms that some task in taskList shares currentTask's continue_num,
        // then removes currentTask itself; the break stops the iterator from advancing after the
        // list changed. For tasks with continue_num 1, 3 and 7, a claim on 3 sets its status to 2
        // and appends it to the end of the finished list.
        while (iterator.hasNext()){
            WeekTimeBean.DataBean.TaskBean item = iterator.next();
            if(item.continue_num == currentTask.continue_num){
                currentTask.status = 2;
                taskList.remove(currentTask);
                finishedTaskList.add(currentTask);
                taskAdapter.setSections(taskList, finishedTaskList);
                break;
            }
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Releases the dialog so it does not outlive the activity.
        dismissLoading();
    }
}
