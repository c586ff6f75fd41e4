/*
 * Lets the user type an invite code and send it to the server. The submit button trims the field
 * and skips empty input; submitCode then posts the code as JSON along with the map from
 * User.params(). The reply is parsed into a BaseBean, and its message is shown as a toast whether
 * the call succeeded or not. The field is cleared only when the reply has error code 0.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;

import app.util.StatusBarUtil;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.ActivityInvitecodeBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;

import java.util.HashMap;

public class InviteCodeActivity extends BaseActivity<ActivityInvitecodeBinding> {
    @Override
    public ActivityInvitecodeBinding inflate(LayoutInflater inflater) {
        return ActivityInvitecodeBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.page_bg1, true);
        mBinding.titleLay.setImage(R.mipmap.ic_invitecode);

        mBinding.titleLay.setTitle(getString(R.string.invate_code), this::finish);
        mBinding.titleLay.setColor(Color.parseColor("#666666"));
        mBinding.titleLay.setSize(20);
        mBinding.titleLay.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));

        mBinding.inviteCodeDelete.setOnClickListener(v -> {
            mBinding.inviteCodeEt.setText("");
        });

        // Empty or whitespace-only input sends nothing and shows no message, so a blank submit
        // does nothing.
        mBinding.inviteCodeSubmit.setOnClickListener(v -> {
            String code = mBinding.inviteCodeEt.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                submitCode(code);
            }
        });
    }

    private void submitCode(String code) {
        // Starts from the parameter map returned by User.params() and adds the typed code under
        // the key "code".
        HashMap<String, Object> params = User.params();
        params.put("code", code);
        Http http = new Http();
        http.json(Api.WRITECODE, params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                // A transport failure shows the generic failure string and leaves the typed code
                // in place so it can be sent again.
                Toast.singleToast(getString(R.string.https_failed));
            }

            @Override
            public void onResult(String s) {
                try {
                    // Any exception while parsing or reading the bean, such as a malformed body,
                    // ends in the catch and shows the same failure text as a network error.
                    BaseBean bean = new Gson().fromJson(s, BaseBean.class);
                    if (bean.error == 0) {
                        mBinding.inviteCodeEt.setText("");
                    }
                    Toast.singleToast(bean.msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.singleToast(getString(R.string.https_failed));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
