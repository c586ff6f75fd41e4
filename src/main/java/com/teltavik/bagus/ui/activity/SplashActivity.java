/*
 * Runs the app's startup. It handles deep links, collects push extras, initialises language,
 * analytics and Google services, then waits for privacy consent. After consent,
 * refreshTokenAndCountdown sends a token refresh and starts a countdown of 4 at the same time.
 * Whichever finishes first calls goToNextScreen, and the navigated flag makes the later call a
 * no-op. goToNextScreen chooses InitGenderActivity or LoginActivity and forwards any push book id.
 * Declining the privacy dialog finishes the activity without navigating.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.facebook.applinks.AppLinkData;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.databinding.ActivitySplashBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.code.LocaleTags;
import com.cyririx.lib.statistics.FbAndGg;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Timer;

import app.dialog.PrivacyDialog;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Created only after consent. It is null before then and after onDestroy, which makes
     * startCountdown navigate at once.
     */
    private Timer countdownTimer;
    /**
     * goToNextScreen is reachable from the token callback, the countdown and startCountdown. This
     * flag makes only the first call navigate, and none navigates once the screen is left.
     */
    boolean navigated = false;
    /**
     * Set by parseIntentBookId when the launch extras carry a non-empty book_id. goToNextScreen
     * then forwards pushBookId with status Message.
     */
    private boolean fromPushNotification = false;
    private int pushBookId;

    /**
     * A book can be opened from two sources: deferred app-link data that arrives later through
     * onDeepLinkResult, and the launching intent's data URI, checked right away. Only ids above 0
     * open the book detail, since 0 is the fallback passed to getDeepLinkBookID.
     */
    private void initDeepLink() {
        try {
            AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
                onDeepLinkResult(appLinkData);
            });
            int bookId = Sera.getDeepLinkBookID(getIntent().getData(), 0);
            if (bookId > 0) {
                ActivityNavigator.getInstance().openBookDetail(this, bookId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onDeepLinkResult(AppLinkData appLinkData) {
        try {
            Log.d("zzs", "深链 =0= " + appLinkData);
            if (appLinkData != null) {
                int bookId = Sera.getDeepLinkBookID(appLinkData.getTargetUri(), 0);
                if (bookId > 0) {
                    ActivityNavigator.getInstance().openBookDetail(this, bookId);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Navigates once the timer reports 0 remaining. Earlier ticks do nothing.
     */
    private void onCountdownTick(long remaining) {
        if (remaining == 0) {
            goToNextScreen();
        }
    }

    private void checkPrivacyPolicy() {
        // A missing consent flag counts as not given, so the dialog is shown. Result 31 continues
        // startup. Any other result finishes the activity.
        if (SP.get().getBoolean("行为规范&隐私政策--已同意", false)) {
            refreshTokenAndCountdown();
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int integer) {
                    dialog.dismiss();
                    if (integer == 31) {
                        refreshTokenAndCountdown();
                    } else {
                        finish();
                    }
                }
            });
            dialog.show();
        }
    }

    private void refreshTokenAndCountdown() {
        // Any result other than 43 resets the user to an empty UserInfo and logs analytics out.
        // Either way startCountdown(0) then navigates at once, cutting the countdown short.
        ApiUtil.get().refreshToken(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int integer) {
                if (integer != 43) {
                    User.setUser(new UserInfo());
                    HuoShan.get().logout(true, 3);
                }
                startCountdown(0);
            }
        });
        // The timer must exist before startCountdown(4), or that call would skip the countdown and
        // navigate immediately.
        countdownTimer = new Timer();
        startCountdown(4);
    }


    private void goToNextScreen() {
        if (navigated || isFinishing() || isDestroyed()) return;
        navigated = true;
        Intent intent = new Intent();
        // Indonesian and Malay users with no stored channel (-1 is the default) go to
        // InitGenderActivity first. Everyone else goes to LoginActivity.
        if (Language.get().印尼语() || Language.get().马来语()) {
            if (SP.get().getInt("男女频设置", -1) == -1) {
                intent.setClass(this, InitGenderActivity.class);
            } else {
                intent.setClass(this, LoginActivity.class);
            }
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        if (fromPushNotification) {
            intent.putExtra("status", "Message");
            intent.putExtra("book_id", pushBookId);
        }
        intent.putExtra("来源", "start");
        startActivity(intent);
        // Finishing removes the splash from the back stack, so going back from the next screen
        // does not return here.
        finish();
    }

    /**
     * Logs every extra, then treats the launch as coming from a push only when book_id is a
     * non-empty string. Parse errors are caught and logged.
     */
    private void parseIntentBookId() {
        try {
            fromPushNotification = false;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    String value = extras.getString(key);
                    Log.d("zzs", "Key: " + key + " Value: " + value);
                }
                String bookIdText = extras.getString("book_id");
                Log.d("zzs", "book_id : " + bookIdText);
                if (!TextUtils.isEmpty(bookIdText)) {
                    fromPushNotification = true;
                    pushBookId = Integer.parseInt(bookIdText);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A countdown runs only when the timer exists and seconds is positive. For example,
     * startCountdown(4) after consent schedules ticks, while the token reply's startCountdown(0)
     * goes straight to goToNextScreen.
     */
    private void startCountdown(int seconds) {
        if (countdownTimer != null && seconds > 0) {
            countdownTimer.start(seconds, this::onCountdownTick);
        } else {
            goToNextScreen();
        }
    }

    @Override
    public ActivitySplashBinding inflate(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        initDeepLink();
        StatusBarUtil.setStatusBarColor(this, R.color.top_white_color, false);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // initGoogleInstall runs while the stored flag is true. A missing flag counts as true.
        boolean getInstallReferrer = SP.get().getBoolean("安装来源", true);
        if (getInstallReferrer) {
            GoogleInstall.get().initGoogleInstall(this);
        }
        // The launcher only brought an existing task to the front
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here skips everything below, including consent and navigation.
            finish();
            return;
        }
        parseIntentBookId();
        // Initialises language handling with LocaleTags.IN and LocaleTags.EN.
        Language.get().init(this, LocaleTags.IN, LocaleTags.EN);
        FbAndGg.get().openApp(this);
        // Results arrive tagged by name. FCM_TOKEN triggers the push-token upload, and other names
        // lead to no action.
        InitSDK.get().initGoogle(this, new OnSeraCallBack<String>() {
            @Override
            public void onResult(int code, String token, String data) {
                if ("FCM_TOKEN".equals(token)) {
                    ApiUtil.get().上报推送TOKEN();
                } else if ("GAID".equals(token)) {
                }
            }
        });
        InitSDK.get().initMobileAds(this);
        HuoShan.get().setUser(User.getUser().id);
        // The consent check runs last, after language, analytics and SDK setup, and leads on to
        // the token refresh and navigation.
        checkPrivacyPolicy();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != countdownTimer) {
                // Stops pending ticks. It is nulled so a later startCountdown falls through to
                // goToNextScreen, which returns once the screen is destroyed.
                countdownTimer.dispose();
                countdownTimer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
