/*
 * Runs a login screen that signs the user in through Facebook, Google or a separate account
 * screen, or skips straight to HomeActivity. A user whose stored id is nonzero goes home at once.
 * Each provider callback parses the server reply as a UserBean and, when error is 0, stores the
 * user and config and calls onLoginSuccess. That method records the method used, reports
 * statistics and opens home. canLogin and every callback share loginInProgress, so only one login
 * runs at a time, and a failed Facebook attempt can fall back to a device login.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.databinding.ActivityLoginBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.login.TextLinkHelper;
import com.cyririx.lib.login.FacebookLogin;
import com.cyririx.lib.login.DeviceLogin;
import com.cyririx.lib.login.GoogleLogin;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;

import app.util.ActivityNavigator;
import util.StringUtil;
import app.util.StatusBarUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * canLogin sets this before a login starts; each success, fail, exception or non-2003 account
     * result clears it. While it is true, further button taps are ignored.
     */
    private boolean loginInProgress = false;
    private FacebookLogin facebookLogin;
    private GoogleLogin googleLogin;
    /**
     * gotoHome reuses this intent, so whatever extras started this screen are forwarded to
     * HomeActivity.
     */
    private Intent launchIntent;

    private String source;
    private String touchPoint;

    @Override
    public ActivityLoginBinding inflate(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        launchIntent = getIntent();
        // When this branch returns, source, touchPoint and both login helpers stay unset, which is
        // why onDestroy checks facebookLogin for null.
        if (User.getUser().id != 0) {
            gotoHome();
            return;
        }

        source = launchIntent.getStringExtra("来源");
        touchPoint = launchIntent.getStringExtra("触点");
        loginInProgress = false;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));

        // Both calls pass touchPoint; the only difference is the boolean, which is true only when
        // the "触点" extra is present and non-empty.
        if (TextUtils.isEmpty(touchPoint)) {
            HuoShan.get().loginShow(1, source, false, touchPoint);
        } else {
            HuoShan.get().loginShow(1, source, true, touchPoint);
        }


        // The login helpers and click listeners are created here, before any button can reach
        // them.
        init();
        updateLastLoginTag();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Facebook helper takes results through this method; the Google and account flows
        // get theirs through the registered launchers.
        if (facebookLogin != null) {
            facebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (facebookLogin != null) {
            facebookLogin.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void onSkipClick(View view) {
        gotoHome();
    }

    private void init() {
        // In the Facebook flow, the helper first delivers profile data to result, which sends it
        // to the server with 登录. The server reply then arrives in success or fail.
        facebookLogin = new FacebookLogin(new OnLoginCallBack() {

            // Falls back to device login when Facebook login does not succeed
            private void loginWithDevice() {
                // success and fail clear the flag just before calling this fallback, so it is set
                // again for the duration of the device request.
                loginInProgress = true;
                new DeviceLogin(new OnLoginCallBack() {

                    @Override
                    public void start() {
                        mBinding.pageStatus.loading();
                    }

                    @Override
                    public void success(int code, String msg) {
                        mBinding.pageStatus.hide();
                        loginInProgress = false;
                        try {
                            // A reply that fails to parse, or whose data is null, throws and is
                            // reported as 803 with no toast. A parsed reply with nonzero error
                            // shows bean.msg and is reported as 801.
                            UserBean bean = new Gson().fromJson(msg, UserBean.class);
                            if (bean.error == 0) {
                                User.setUser(bean.data.user);
                                User.saveConfig(bean.data);
                                // An is_register_user of 0 reports false; any other value reports
                                // true.
                                onLoginSuccess("device", bean.data.user.is_register_user == 0 ? false : true);
                            } else {
                                Toast.singleToast(bean.msg);
                                HuoShan.get().login("device", "login1", 801, bean.msg);
                            }
                        } catch (Exception e) {
                            HuoShan.get().login("device", "login1", 803, e.toString());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        mBinding.pageStatus.hide();
                        loginInProgress = false;
                        // Only 702 shows the generic login error toast, but every fail code is
                        // reported with its message.
                        if (code == 702) {
                            Toast.singleToast(R.string.login_err);
                        }
                        HuoShan.get().login("device", "login1", code, msg);
                    }
                }).登录(Api.LOGIN_DEVICE, Sera.getLanguage(), Sera.getGender());
            }

            @Override
            public void result(String openId, String name, String email, String photo, String token) {
                String s = StringUtil.convert(photo);
                facebookLogin.登录(Api.LOGIN_FACEBOOK, Sera.getLanguage(), Sera.getGender(), openId, name, email, s, token);
            }

            @Override
            public void start() {
                mBinding.pageStatus.loading();
            }

            @Override
            public void success(int code, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                try {
                    UserBean bean = new Gson().fromJson(msg, UserBean.class);
                    if (bean.error == 0) {
                        User.setUser(bean.data.user);
                        User.saveConfig(bean.data);
                        onLoginSuccess("facebook", bean.data.user.is_register_user == 0 ? false : true);
                    } else {
                        Toast.singleToast(bean.msg);
                        HuoShan.get().login("facebook", "login1", 801, bean.msg);
                        loginWithDevice();
                    }
                } catch (Exception e) {
                    HuoShan.get().login("facebook", "login1", 803, e.toString());
                    loginWithDevice();
                }
            }

            @Override
            public void fail(int code, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                if (code == 702) {
                    Toast.singleToast(R.string.login_err);
                }
                HuoShan.get().login("facebook", "login1", code, msg);
                // 102 is the only failure code that skips the device fallback; e.g. code 702 shows
                // the toast, reports, and then tries device login.
                if (code != 102) {
                    loginWithDevice();
                }
            }
        });

        // In the Google flow, onGoogleClick launches googleLogin.launch() through googleLauncher.
        // onGoogleResult hands the result to 谷歌回调, which calls result below, and result posts the
        // account data to the server.
        googleLogin = new GoogleLogin(this, getString(R.string.server_id), new OnLoginCallBack() {
            @Override
            public void start() {
                mBinding.pageStatus.loading();
            }

            @Override
            public void success(int code, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                try {
                    UserBean bean = new Gson().fromJson(msg, UserBean.class);
                    if (bean.error == 0) {
                        User.setUser(bean.data.user);
                        User.saveConfig(bean.data);
                        onLoginSuccess("google", bean.data.user.is_register_user == 0 ? false : true);
                    } else {
                        Toast.singleToast(bean.msg);
                        HuoShan.get().login("google", "login1", 801, bean.msg);
                    }
                } catch (Exception e) {
                    HuoShan.get().login("google", "login1", 803, e.toString());
                }
            }

            @Override
            public void fail(int code, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                if (code == 702) {
                    Toast.singleToast(R.string.login_err);
                }
                HuoShan.get().login("google", "login1", code, msg);
            }

            @Override
            public void result(String openId, String name, String email, String photo, String token) {
                String s = StringUtil.convert(photo);
                googleLogin.登录(Api.LOGIN_GOOGLE, Sera.getLanguage(), Sera.getGender(), openId, name, email, s, token);
            }
        });

        mBinding.skipBtn.setOnClickListener(this::onSkipClick);
        mBinding.facebookBtn.setOnClickListener(this::onFacebookClick);
        mBinding.googleBtn.setOnClickListener(this::onGoogleClick);
        mBinding.priCb.setOnClickListener(this::onPrivacyToggle);
        // The privacy box starts checked. canLogin reads its selected state, and onPrivacyToggle
        // keeps the image in step with that state.
        mBinding.priCb.setSelected(true);
        mBinding.priCb.setImageResource(R.mipmap.iv_mid);

        TextLinkHelper helper = new TextLinkHelper();
        // Each policy link opens TextActivity, passing the type received in onResult as the "type"
        // extra.
        helper.set(
                mBinding.priTv,
                getColor(R.color.colorAccent),
                getString(R.string.privacy_policy),
                getString(R.string.terms_of_use),
                getString(R.string.and),
                new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int wid, Integer type) {
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, TextActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });


        mBinding.accountBtn.setOnClickListener(this::onAccountClick);
    }

    private void onFacebookClick(View view) {
        if (canLogin()) {
            facebookLogin.脸书回调(LoginActivity.this);
        }
    }

    /**
     * As a field initializer this registration happens while the activity is constructed, before
     * it starts, which is when registerForActivityResult must be called.
     */
    private ActivityResultLauncher<Intent> googleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onGoogleResult);

    private void onGoogleClick(View view) {
        if (canLogin()) {
            // canLogin has already set the flag here; the Google callbacks, or the catch in
            // onGoogleResult, clear it again.
            googleLauncher.launch(googleLogin.launch());
        }
    }


    private void onPrivacyToggle(View view) {
        if (mBinding.priCb.isSelected()) {
            mBinding.priCb.setSelected(false);
            mBinding.priCb.setImageResource(R.mipmap.tiaojuan_o);
        } else {
            mBinding.priCb.setSelected(true);
            mBinding.priCb.setImageResource(R.mipmap.iv_mid);
        }
    }


    private void onAccountClick(View view) {
        if (canLogin()) {
            // The bind intent is built with two empty strings; its result reaches onAccountResult.
            accountLauncher.launch(ActivityNavigator.getInstance().createBindIntent(this, "", ""));
        }
    }

    private ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAccountResult);

    private void onGoogleResult(ActivityResult result) {
        try {
            // Exceptions from handling the Google result are printed and free the login buttons.
            googleLogin.谷歌回调(result.getData());
        } catch (Exception ex) {
            ex.printStackTrace();
            loginInProgress = false;
        }
    }

    // Result code 2003 means the account login finished successfully
    private void onAccountResult(ActivityResult result) {
        // Any other result code, including a cancel, leaves the user on this screen with the login
        // buttons free again; the register flag defaults to false when the extra is missing.
        if (result.getResultCode() == 2003) {
            Intent data = result.getData();
            onLoginSuccess("account", data.getBooleanExtra("注册", false));
        } else {
            loginInProgress = false;
        }
    }

    private void gotoHome() {
        // finish removes this screen, so back from home does not return to login.
        launchIntent.setClass(LoginActivity.this, HomeActivity.class);
        startActivity(launchIntent);
        finish();
    }


    private void onLoginSuccess(String s, boolean register) {
        Log.i("zzs", s + " -->  登录成功");
        // The stored value is one of "device", "facebook", "google" or "account", and
        // updateLastLoginTag reads it the next time this screen opens.
        SP.get().putString("上次登录方式", s);
        DbOperateUtil.clearDb();
        // For the provider logins, User.setUser has just run, so this reports the new user's id
        // together with the method and register flag.
        HuoShan.get().login(User.getUser().id, s, "login1", register);
        FbAndGg.get().login(this, s);
        ApiUtil.get().上报推送TOKEN();
        gotoHome();
    }

    private void updateLastLoginTag() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.lastLoginTag.getLayoutParams();
        String lastLogin = SP.get().getString("上次登录方式", "");
        // Only "google" and "facebook" show the tag, aligned to the start of that button;
        // "device", "account" or an empty value hides it.
        switch (lastLogin) {
            case "google":
                layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.google_btn);
                mBinding.lastLoginTag.setLayoutParams(layoutParams);
                mBinding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "facebook":
                layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.facebook_btn);
                mBinding.lastLoginTag.setLayoutParams(layoutParams);
                mBinding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.lastLoginTag.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns true only when no login is running and the privacy box is checked, and leaves the
     * flag set in that case. For example, a first tap with the box checked returns true, and a
     * second tap before any callback returns false with no toast.
     */
    private boolean canLogin() {
        if (loginInProgress) {
            return false;
        } else {
            loginInProgress = true;
        }

        if (mBinding.priCb.isSelected()) {
            return true;
        } else {
            // With the box unchecked, the flag is cleared again so a later tap can retry once the
            // box is checked, and the policy toast explains the refusal.
            loginInProgress = false;
        }

        Toast.singleToast(R.string.policy_toast);
        return false;
    }
}
