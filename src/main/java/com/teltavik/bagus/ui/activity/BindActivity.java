/*
 * Handles two account flows, chosen by the integer "type" extra. Type 1 logs in with an account
 * and password. Any other nonzero type binds an account to the current user. Type 0, or no extra
 * at all, closes the screen at once. onSubmit checks both fields with validateInput and then calls
 * loginAccount or bindAccount. Those two share the requesting flag, which drops repeat taps until
 * a callback or failure clears it.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.util.StatusBarUtil;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.databinding.ActivityBindBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.login.AccountLogin;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Toast;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 绑定账号界面
 */
public class BindActivity extends BaseActivity<ActivityBindBinding> {

    @Override
    public ActivityBindBinding inflate(LayoutInflater inflater) {
        return ActivityBindBinding.inflate(inflater);
    }

    /**
     * This is kept so the login callback can read the launch extras and return the same intent as
     * its result.
     */
    private Intent intent;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        mBinding.backBtn.setOnClickListener(v -> finish());

        intent = getIntent();
        // A missing extra reads as 0 and falls into the finish branch below.
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            finish();
            return;
        }

        if (type == 1) {
            mBinding.titleTv.setText(R.string.app_94);
            mBinding.anQuanTv.setVisibility(View.GONE);
            mBinding.anQuanTipsTv.setVisibility(View.GONE);
            mBinding.zhangHuTv.setText(R.string.app_93);
            mBinding.miMaTv.setText(R.string.app_75);
            mBinding.btn.setText(R.string.app_39);
        } else {
            mBinding.titleTv.setText(R.string.app_101);
            mBinding.anQuanTv.setVisibility(View.VISIBLE);
            mBinding.anQuanTipsTv.setVisibility(View.VISIBLE);
            mBinding.zhangHuTv.setText(R.string.app_92);
            mBinding.miMaTv.setText(R.string.app_74);
            mBinding.btn.setText(R.string.app_85);
            // When is_bind is 0 the account field is editable and focused. Otherwise the stored
            // account is shown read-only, and the password row and button are hidden, so the form
            // cannot be submitted.
            if (User.getUser().is_bind == 0) {
                mBinding.zhangHuEt.setFocusableInTouchMode(true);
                mBinding.zhangHuEt.setFocusable(true);
                mBinding.zhangHuEt.requestFocus();
                mBinding.miMaTv.setVisibility(View.VISIBLE);
                mBinding.miMaEt.setVisibility(View.VISIBLE);
                mBinding.btn.setVisibility(View.VISIBLE);
            } else {
                mBinding.zhangHuEt.setText(User.getUser().account);
                mBinding.zhangHuEt.setFocusable(false);
                mBinding.zhangHuEt.setFocusableInTouchMode(false);
                mBinding.zhangHuTipsTv.setVisibility(View.GONE);
                mBinding.miMaTv.setVisibility(View.GONE);
                mBinding.miMaEt.setVisibility(View.GONE);
                mBinding.btn.setVisibility(View.GONE);
            }
        }

        // type is captured by the lambda, so the submit mode is fixed when the screen is built.
        mBinding.btn.setOnClickListener(v -> onSubmit(type, v));
    }

    private void onSubmit(int type, View v) {
        try {
            String account = "";
            // The account must be 6 to 24 characters of letters, digits, underscore, hyphen, @ or
            // dot after trimming. For example "a.b@cd" (6 characters) passes, while "abc" fails
            // and toasts the invalid message.
            if (validateInput(mBinding.zhangHuEt, "^[a-zA-Z0-9_\\-\\@\\.]{6,24}$",
                    getString(R.string.app_88),
                    getString(R.string.app_91))) {
                account = getTrimmedText(mBinding.zhangHuEt);
            } else {
                return;
            }

            String password = "";
            // The password must be 6 to 16 letters, digits, underscores or hyphens. A space inside
            // it fails, but spaces at either end are trimmed away first.
            if (validateInput(mBinding.miMaEt, "^[a-zA-Z0-9_-]{6,16}$",
                    getString(R.string.app_18),
                    getString(R.string.app_19))) {
                password = getTrimmedText(mBinding.miMaEt);
            } else {
                return;
            }

            // Any type other than 1 binds. Type 0 never gets here because initViews finishes
            // first.
            if (type == 1) {
                loginAccount(account, password);
            } else {
                bindAccount(account, password);
            }

        } catch (Exception e) {
            // Any exception during validation or dispatch is only printed, and the submit silently
            // stops.
            e.printStackTrace();
        }

    }

    /**
     * One flag guards both requests, so a login and a bind can never be in flight together from
     * this screen.
     */
    boolean requesting;

    private void loginAccount(String account, String password) {
        if (requesting) {
            return;
        }
        requesting = true;

        try {
            new AccountLogin(new OnLoginCallBack() {
                @Override
                public void success(int way, String data) {
                    // The flag is cleared before parsing, so a parse failure still lets the user
                    // try again.
                    requesting = false;
                    try {
                        Gson gson = new Gson();
                        UserBean bean = gson.fromJson(data, UserBean.class);
                        if (bean.error == 0) {
                            User.setUser(bean.data.user);

                            User.saveConfig(bean.data);

                            // The event carries the "来源" and "触点" extras that were passed in by
                            // the launching screen.
                            EventBus.getDefault().post(new EventLogin(true, intent.getStringExtra("来源"), intent.getStringExtra("触点")));

                            DbOperateUtil.clearDb();

                            // The result flag is true when is_register_user is nonzero. Result
                            // code 2003 returns the launch intent to the caller with this flag
                            // added.
                            intent.putExtra("注册", bean.data.user.is_register_user != 0);
                            setResult(2003, intent);

                            BindActivity.this.finish();
                        } else {
                            Toast.singleToast(bean.msg);
                            // Each outcome is reported with its own code: 801 for a server error,
                            // 803 for a parse exception, 702 for a failure callback and 701 for an
                            // exception thrown while starting the login.
                            HuoShan.get().login("account", "bind", 801, bean.msg);
                        }
                    } catch (Exception e) {
                        HuoShan.get().login("account", "bind", 803, e.toString());
                    }
                }

                @Override
                public void fail(int way, String message) {
                    requesting = false;
                    // Only a failure with way 702 shows the toast, but every failure is reported
                    // with code 702 whatever the way value.
                    if (way == 702) {
                        Toast.singleToast(R.string.app_50);
                    }
                    HuoShan.get().login("account", "bind", 702, message);
                }
            }).登录(Api.LOGIN_ACCOUNT, Sera.getLanguage(), Sera.getGender(), account, password);
        } catch (Exception e) {
            requesting = false;
            HuoShan.get().login("account", "bind", 701, e.toString());
        }
    }

    private void bindAccount(String account, String password) {
        if (requesting) {
            return;
        }
        requesting = true;
        try {
            // The account and password are added to the common user parameters and sent as a form.
            HashMap<String, Object> map = User.params();
            map.put("account", account);
            map.put("password", password);
            new Http().form(Api.BIND_ACCOUNT, map, new HttpCallBack() {
                @Override
                public void onResult(String s) {
                    try {
                        Gson gson = new Gson();
                        BaseBean fb = gson.fromJson(s, BaseBean.class);

                        // The activity closes only when error is 0, but the server message is
                        // toasted in both cases.
                        if (fb.error == 0) {
                            User.bind(account);
                            BindActivity.this.finish();
                        }
                        Toast.singleToast(fb.msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The flag is cleared after the try, so a parse exception also ends the
                    // request.
                    requesting = false;
                }

                @Override
                public void onError(Throwable ex) {
                    requesting = false;
                    Toast.singleToast(R.string.app_50);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            requesting = false;
        }

    }

    /**
     * Removes leading and trailing whitespace, so "  abc123 " is checked and sent as "abc123".
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Returns false after toasting emptyMessage for blank input, or invalidMessage when the regex
     * fails to match the whole string; otherwise returns true. The pattern is compiled on every
     * call.
     */
    public boolean validateInput(EditText field, String regex, String emptyMessage, String invalidMessage) {
        String input = getTrimmedText(field);
        if (TextUtils.isEmpty(input)) {
            Toast.singleToast(emptyMessage);
            return false;
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (!matcher.matches()) {
            Toast.singleToast(invalidMessage);
            return false;
        }
        return true;
    }
}
