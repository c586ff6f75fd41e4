/*
 * Daily sign-in dialog that lists per-day coupons in a seven-column grid, with the days signed so
 * far marked. checkAndShow displays it only when there are coupons, the current user has no stored
 * signed-in flag, and it was not already shown today. Opening the dialog stamps the show time in
 * SP. Tapping sign-in opens login for a guest or sends the sign-in request; on success it credits
 * the coupons, stores the flag and opens SignInResultDialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.TaskListBean;
import com.teltavik.bagus.beans.TaskResultBean;
import com.teltavik.bagus.databinding.DialogSigninTaskBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import app.adapter.SignInAdapter;

import java.util.HashMap;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.TextFitUtils;

public class SignInTaskDialog extends BaseDialog<DialogSigninTaskBinding, OnSeraCallBack<Integer>> {

    /**
     * Per-day coupon entries handed to SignInAdapter; a null or empty list makes checkAndShow skip
     * the dialog.
     */
    private List<TaskListBean.TaskData.SignCoupon> coupons;

    /**
     * Days already signed and days in the cycle. Both go into the header text, and signedDay is
     * also passed to the adapter's selection.
     */
    private int signedDay;
    private int totalDays;

    public SignInTaskDialog(Context context,
                            List<TaskListBean.TaskData.SignCoupon> signData,
                            int signedDay,
                            int totalDays) {
        super(context, R.style.sera_dialog);
        this.coupons = signData;
        this.signedDay = signedDay;
        this.totalDays = totalDays;
    }

    @Override
    public DialogSigninTaskBinding inflate(LayoutInflater inflater) {
        return DialogSigninTaskBinding.inflate(inflater);
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With signedDay 3 and totalDays 7, the formatted tips text contains both numbers, and the
        // strings "3" and "7" are passed as the parts to highlight.
        TextFitUtils.highlightParts(mBinding.signinDayTv, String.format(mContext.getString(R.string.welfare_sign_tips), signedDay, totalDays), String.valueOf(signedDay), String.valueOf(totalDays));
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        mBinding.dayLayChoose.setNestedScrollingEnabled(false);
        // Seven entries per row, so 14 coupons fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.dayLayChoose.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(5), false, LinearLayoutManager.VERTICAL));
        mBinding.dayLayChoose.setLayoutManager(gridLayoutManager);
        SignInAdapter signInAdapter = new SignInAdapter(mContext);
        mBinding.dayLayChoose.setAdapter(signInAdapter);
        signInAdapter.setData(coupons);
        signInAdapter.setSelection(true, signedDay);
        mBinding.signinBtnTv.setOnClickListener(v -> {
            // A user id of 0 is treated as not logged in. In that case the login dialog opens
            // instead of a request, and this dialog stays open.
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(mContext, "Welfare3", "signin");
            } else {
                HashMap<String, Object> signMap = User.params();
                new Http().get(Api.TASK_SIGN, signMap, new HttpCallBack() {

                    @Override
                    public void onError(Throwable error) {
                        Toast.singleToast(R.string.refresh);
                    }

                    @Override
                    public void onResult(String response) {
                        try {
                            TaskResultBean taskResultBean = new Gson().fromJson(response, TaskResultBean.class);
                            // An error value of 0 is the only success case. Any other code, a
                            // request error, or a parse exception all show the same refresh toast.
                            if (taskResultBean.error == 0) {
                                // Dismisses only when the sign-in succeeds.
                                dismiss();
                                TaskResultBean.TaskData data = taskResultBean.data;
                                // The server-reported coupon amount is credited to the user. The
                                // per-user flag (isSignIn_ plus the id) is then written so
                                // checkAndShow skips the dialog for this user, and the same amount
                                // is shown in the result dialog.
                                User.coupon(data.coupon);
                                SP.get().putBoolean("isSignIn_" + User.getUser().id, true);
                                SignInResultDialog signInResultDialog = new SignInResultDialog(mContext, data.coupon);
                                signInResultDialog.show();
                            } else {
                                Toast.singleToast(R.string.refresh);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.singleToast(R.string.refresh);
                        }
                    }
                });
            }
        });
        mBinding.closeBtn.setOnClickListener(v -> onCloseClick(v));
        // Stamped every time onCreate runs, so the isToday test in checkAndShow stops the dialog
        // from appearing again the same day, even if it was closed without signing in.
        SP.get().putLong("SIGN_IN_TASK_DATE_YMD", System.currentTimeMillis());
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Runs three checks in order: no coupons, already signed in for this user id, and already
     * shown today according to the stored timestamp. Any of them leads to dismiss instead of show.
     * 0 is the default used when no time has been stored.
     */
    public void checkAndShow() {
        if (coupons == null||coupons.size() == 0) {
            dismiss();
            return;
        }
        if (SP.get().getBoolean("isSignIn_" + User.getUser().id, false)) {
            dismiss();
        } else if (Day.get().isToday(SP.get().getLong("SIGN_IN_TASK_DATE_YMD", 0))) {
            dismiss();
        } else {
            show();
        }
    }

}
