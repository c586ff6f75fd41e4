/*
 * Shows a login dialog that offers Facebook, Google and account login, each allowed only while the
 * privacy-policy box is checked. Each button click first passes through canProceed, which sets the
 * shared isProcessing flag so that only one attempt runs at a time. The provider callbacks and
 * onActivityResult clear that flag again. Results arrive either through the login helpers'
 * callbacks or through onActivityResult, which routes them by request code. Any successful login
 * ends in onLoginSucceeded, which records the method, posts an EventLogin, reports the login and
 * plays the exit animation that closes the activity. A failed or rejected Facebook login falls
 * back to device login unless the failure code is 102.
 */
package com.teltavik.bagus.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.databinding.ActivityDialogLoginBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.login.TextLinkHelper;
import com.cyririx.lib.login.FacebookLogin;
import com.cyririx.lib.login.DeviceLogin;
import com.cyririx.lib.login.GoogleLogin;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;

import util.AppUtil;
import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects the "来源" and "触点" string extras, which are passed on to analytics, to the posted login
 * event and to the account page.
 */
public class LoginDialogActivity extends Activity {

    /**
     * Set in onCreate before any listener is attached, so every handler and callback below relies
     * on onCreate having run.
     */
    private ActivityDialogLoginBinding bd;

    private Intent intent;
    private String source;
    private String touchPoint;

    /**
     * Set by canProceed and by the device fallback, and cleared in every success and fail callback
     * and at the start of onActivityResult; while it is true, further button clicks are ignored.
     */
    private boolean isProcessing = false;

    private FacebookLogin facebookLogin;
    private GoogleLogin googleLogin;

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches them, and any other
     * code goes to the Facebook helper.
     */
    static final int 谷歌登录结果 = 1002;
    static final int 账号登录结果 = 1003;

    /**
     * Turns off the window transition so that only the custom slide-out from playExitAnimation is
     * seen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bd = ActivityDialogLoginBinding.inflate(getLayoutInflater());
        setContentView(bd.getRoot());

        // -1 is MATCH_PARENT; the height is the full screen height from Screen, so the root view,
        // whose clicks close the dialog, covers the display.
        getWindow().setLayout(-1, Screen.get().getHeight());

        // The root fades in while the inner panel slides up from the bottom; playExitAnimation
        // plays the matching fade-out and slide-out.
        bd.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        bd.rootLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in));

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        Language.get().applyChange(this);

        intent = getIntent();
        isProcessing = false;
        source = intent.getStringExtra("来源");
        touchPoint = intent.getStringExtra("触点");

        // Reports that the dialog was shown; source and touchPoint are null if the caller did not
        // supply those extras.
        HuoShan.get().loginShow(2, source, true, touchPoint);

        setupLogins();
        updateLastLoginTag();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Facebook helper that setupLogins created during onCreate.
        facebookLogin.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so the dialog leaves through the exit animation instead of closing
        // at once; finish runs when the animation ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            playExitAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates both provider helpers and wires the buttons and the policy links. The success
     * callbacks share one pattern: hide the loading view, clear isProcessing, parse the reply into
     * a UserBean and, when its error field is 0, store the user and config before calling
     * onLoginSucceeded.
     */
    private void setupLogins() {
        // 初始化 Facebook 登录
        facebookLogin = new FacebookLogin(new OnLoginCallBack() {
            @Override
            public void start() {
                bd.pageStatus.loading();
            }

            @Override
            public void success(int error, final String msg) {
                bd.pageStatus.hide();
                isProcessing = false;
                try {
                    // A server error field is reported as 801 and any exception, including a parse
                    // failure or a missing data object, as 803; on the Facebook path both lead to
                    // device login.
                    UserBean bean = new Gson().fromJson(msg, UserBean.class);

                    if (bean.error == 0) {
                        User.setUser(bean.data.user);
                        User.saveConfig(bean.data);
                        // Any non-zero is_register_user counts as a new registration in the
                        // reports.
                        onLoginSucceeded("facebook", bean.data.user.is_register_user != 0);
                    } else {
                        Toast.singleToast(bean.msg);
                        logError(bean.msg);
                        HuoShan.get().login("facebook", "login2", 801, bean.msg);
                        loginWithDevice();
                    }
                } catch (Exception e) {
                    logError(e.toString());
                    HuoShan.get().login("facebook", "login2", 803, e.toString());
                    loginWithDevice();
                }

            }

            // Facebook 登录失败时改用设备登录
            private void loginWithDevice() {
                // Set again because this attempt starts without canProceed; the device callbacks
                // clear it when the reply arrives.
                isProcessing = true;
                // Device login is the last fallback: its errors are only shown, logged and
                // reported, and the dialog stays open.
                new DeviceLogin(new OnLoginCallBack() {
                    @Override
                    public void start() {
                        bd.pageStatus.loading();
                    }

                    @Override
                    public void success(int error, String msg) {
                        bd.pageStatus.hide();
                        isProcessing = false;
                        try {
                            UserBean bean = new Gson().fromJson(msg,
                                    UserBean.class);
                            if (bean.error == 0) {
                                User.setUser(bean.data.user);
                                User.saveConfig(bean.data);
                                onLoginSucceeded("device", bean.data.user.is_register_user != 0);
                            } else {
                                Toast.singleToast(bean.msg);
                                logError(bean.msg);
                                HuoShan.get().login("device", "login2", 801, bean.msg);
                            }
                        } catch (Exception e) {
                            logError(e.toString());
                            HuoShan.get().login("device", "login2", 803, e.toString());
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        bd.pageStatus.hide();
                        isProcessing = false;
                        // Only code 702 shows the network-error toast; every failure code is still
                        // logged and reported.
                        if (code == 702) {
                            Toast.singleToast(R.string.network_error);
                        }
                        logError(msg);
                        HuoShan.get().login("device", "login2", code, msg);
                    }
                }).登录(Api.LOGIN_DEVICE, Sera.getLanguage(), Sera.getGender());
            }

            @Override
            public void fail(int code, String msg) {
                bd.pageStatus.hide();
                isProcessing = false;
                if (code == 702) {
                    Toast.singleToast(R.string.network_error);
                }
                logError(msg);
                HuoShan.get().login("facebook", "login2", code, msg);
                // Code 102 is the only failure that skips the device fallback.
                if (code != 102) {
                    loginWithDevice();
                }
            }

            @Override
            public void result(String id, String name, String email, String avater, String token) {
                String encodeAvater = AppUtil.encode(avater);
                facebookLogin.登录(Api.LOGIN_FACEBOOK, Sera.getLanguage(), Sera.getGender(), id, name, email, encodeAvater, token);
            }
        });

        // 初始化 Google 登录
        googleLogin = new GoogleLogin(this, getString(R.string.server_client_id), new OnLoginCallBack() {
            @Override
            public void start() {
                bd.pageStatus.loading();
            }

            @Override
            public void success(int error, final String msg) {
                bd.pageStatus.hide();
                isProcessing = false;
                try {
                    UserBean bean = new Gson().fromJson(msg,
                            UserBean.class);
                    if (bean.error == 0) {
                        User.setUser(bean.data.user);
                        User.saveConfig(bean.data);
                        onLoginSucceeded("google", bean.data.user.is_register_user != 0);
                    } else {
                        Toast.singleToast(bean.msg);
                        logError(bean.msg);
                        HuoShan.get().login("google", "login2", 801, bean.msg);
                    }

                } catch (Exception e) {
                    logError(e.toString());
                    HuoShan.get().login("google", "login2", 803, e.toString());
                }
            }

            @Override
            public void fail(int code, String msg) {
                bd.pageStatus.hide();
                isProcessing = false;
                if (code == 702) {
                    Toast.singleToast(R.string.network_error);
                }
                logError(msg);
                HuoShan.get().login("google", "login2", code, msg);
            }

            @Override
            public void result(String id, String name, String email, String avater, String token) {
                String encodeAvater = AppUtil.encode(avater);
                googleLogin.登录(Api.LOGIN_GOOGLE, Sera.getLanguage(), Sera.getGender(), id, name, email, encodeAvater, token);
            }
        });

        // 设置 UI 监听器
        bd.closeBtn.setOnClickListener(this::onCloseClick); // 关闭按钮
        bd.getRoot().setOnClickListener(this::onRootClick); // 点击外部关闭
        bd.facebookBtn.setOnClickListener(this::onFacebookClick); // Facebook 登录
        bd.googleBtn.setOnClickListener(this::onGoogleClick); // Google
        bd.priCb.setOnClickListener(this::onPrivacyCheckClick);
        // The box starts checked; canProceed reads its selected state, while the image only
        // mirrors that state.
        bd.priCb.setSelected(true);
        bd.priCb.setImageResource(R.mipmap.iv_mid);

        // Turns parts of the policy text into links; the type of the clicked link is passed to
        // TextActivity as the "type" extra.
        new TextLinkHelper().set(bd.priTv,
                getColor(R.color.colorAccent),
                getString(R.string.政策提示),
                getString(R.string.政策提示1),
                getString(R.string.政策提示2),
                new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int error, Integer type) {
                        Intent intent = new Intent();
                        intent.setClass(LoginDialogActivity.this, TextActivity.class);
                        intent.putExtra("type", type);
                        LoginDialogActivity.this.startActivity(intent);
                    }
                });

        bd.accountBtn.setOnClickListener(this::onAccountClick);
    }

    private void onCloseClick(View v) {
        playExitAnimation();
    }

    private void onRootClick(View v) {
        playExitAnimation();
    }

    /**
     * Returns true only when no attempt is running and the box is checked, and in that case it
     * leaves isProcessing set. With the box unchecked it clears the flag again and shows the
     * reminder. Example: on a quick double tap of Google, the first tap gets true and the second
     * gets false until a callback clears the flag.
     */
    private boolean canProceed() {
        if (isProcessing) {
            return false;
        }
        isProcessing = true;
        if (bd.priCb.isSelected()) {
            return true;
        }
        isProcessing = false;
        Toast.singleToast(R.string.请确认已阅读相关政策);
        return false;
    }


    private void onFacebookClick(View v) {
        if (!canProceed()) return;
        // Starts the Facebook flow; its activity result reaches the helper through the last branch
        // of onActivityResult.
        facebookLogin.脸书回调(this);
    }

    private void onGoogleClick(View v) {
        if (!canProceed()) return;
        // The intent comes from googleLogin, and its result returns under 谷歌登录结果.
        startActivityForResult(googleLogin.launch(), 谷歌登录结果);
    }

    /**
     * Flips the selected state and swaps the image to match; the state is only checked when a
     * login button is pressed.
     */
    private void onPrivacyCheckClick(View v) {
        if (bd.priCb.isSelected()) {
            bd.priCb.setSelected(false);
            bd.priCb.setImageResource(R.mipmap.tiaojuan_o);
        } else {
            bd.priCb.setSelected(true);
            bd.priCb.setImageResource(R.mipmap.iv_mid);
        }
    }

    private void onAccountClick(View v) {
        if (!canProceed()) return;
        // Opens the account page with the same source and touch point; onActivityResult treats
        // result code 2003 from it as a successful login.
        startActivityForResult(ActivityNavigator.getInstance().createBindIntent(this, source, touchPoint), 账号登录结果);
    }

    /**
     * Shared success path for all four methods. The caller must already have stored the user,
     * because User.getUser().id is read for reporting. The platform string is saved so that
     * updateLastLoginTag can mark that button the next time the dialog opens.
     */
    private void onLoginSucceeded(String platform, boolean isRegister) {
        SP.get().putString("上次登录方式", platform);
        EventBus.getDefault().post(new EventLogin(true, source, touchPoint));
        DbOperateUtil.clearDb();
        HuoShan.get().login(User.getUser().id, platform, "login2", isRegister);
        FbAndGg.get().login(this, platform);
        ApiUtil.get().上报推送TOKEN();
        Toast.toast(R.string.登录成功);
        playExitAnimation();
    }

    private void logError(String msg) {
        Log.e("zzs", msg);
    }

    /**
     * Aligns the badge's top with the button of the previous login method. Any other stored value,
     * such as "device" or "account", or no value at all, hides the badge. Example: after an
     * account login the stored value is "account", so the default branch hides it.
     */
    private void updateLastLoginTag() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bd.lastLoginTag.getLayoutParams();
        switch (SP.get().getString("上次登录方式", "")) {
            case "google":
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.google_btn);
                bd.lastLoginTag.setLayoutParams(layoutParams);
                bd.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "facebook":
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.facebook_btn);
                bd.lastLoginTag.setLayoutParams(layoutParams);
                bd.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            default:
                bd.lastLoginTag.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fades the root out and slides the panel down; finish is called only from the slide-out's end
     * callback, so the activity stays open until the animation finishes.
     */
    public void playExitAnimation() {
        bd.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
        Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bd.rootLay.startAnimation(slideOutAnim);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("zzs",
                "请求码 == " + requestCode + "\t响应码 == " + resultCode
        );
        // Cleared for every returned result, so coming back from any launched page, even without
        // logging in, allows a new attempt.
        isProcessing = false;

        // Google is matched first by its request code. The account branch takes only the account
        // request's success (2003); everything else is passed to the Facebook login.
        if (requestCode == 谷歌登录结果) {// 谷歌
            // Passed on whatever the result code is; googleLogin's callbacks then report success
            // or failure.
            googleLogin.谷歌回调(data);
        } else if (requestCode == 账号登录结果 && resultCode == 2003) {// 绑定页面
            // A successful account login goes straight to onLoginSucceeded; backing out of the
            // account page (no data) is not a login. The 注册 extra defaults to false.
            onLoginSucceeded("account", data.getBooleanExtra("注册", false));
            return;
        } else {
            facebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

}
