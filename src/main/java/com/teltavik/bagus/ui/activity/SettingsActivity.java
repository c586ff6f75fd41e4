/*
 * Builds the settings screen: it shows login state, the auto-buy toggle, the current reading
 * channel, the language and the app version, and wires each row to an action. initViews registers
 * the activity on EventBus, which onDestroy undoes, and records the gender that onGenderResult
 * compares against. Login and logout both arrive as EventLogin. onMessageEvent uses it to repeat
 * an auto-buy request started before login, or to clear the toggle on logout. The update row goes
 * through checkVersion, guarded by updateChecking so taps during a request do nothing.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.beans.VersionBean;
import com.teltavik.bagus.databinding.ActivitySettingBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.db.ModelChapter2;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Toast;

import app.dialog.AppUpdateDialog;
import app.dialog.ExitDialog;

import java.util.HashMap;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class SettingsActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Gender captured before the gender screen opens. onGenderResult compares the stored value
     * against it to decide whether anything changed.
     */
    private int gender;
    /**
     * Blocks overlapping update requests. Only a network error, an unreadable reply or a non-zero
     * error code clears it,
     * so once the update dialog has opened, later taps do nothing.
     */
    private boolean updateChecking = false;


    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * activity result API requires. Results go to onGenderResult.
     */
    private final ActivityResultLauncher<Intent> genderResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGenderResult);

    private void onGenderResult(ActivityResult result) {
        // Only result code 101 is acted on. Any other code, including RESULT_CANCELED from a back
        // press, posts nothing.
        if (result.getResultCode() != 101) return;
        try {
            // EventGender is posted only when the stored gender differs from the snapshot, so
            // picking the same value again posts nothing.
            if (gender != Sera.getGender()) {
                EventBus.getDefault().post(new EventGender());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One button serves both login and logout. A non-zero user id means logged in, so the logout
     * dialog opens. Otherwise the login dialog opens, tagged with source setting and trigger
     * login, and this screen closes.
     */
    private void onAuthButtonClick(View view) {
        if (User.getUser().id != 0) {
            showLogoutDialog();
        } else {
            ActivityNavigator.getInstance().openLoginDialog(
                    SettingsActivity.this,
                    "setting",
                    "login");
            finish();
        }
    }

    private void showLogoutDialog() {
        ExitDialog dialog = new ExitDialog(this, 0);
        dialog.setCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int integer) {
                dialog.dismiss();
                // Result 31 confirms logout. The local database is cleared, the user is replaced
                // by an empty UserInfo, EventLogin(false) is broadcast, and analytics log out and
                // drop the user before the screen closes. Any other result only calls
                // logout(false, 1) on analytics.
                if (integer == 31) {
                    // Local data and the user object are reset before the event is posted, so
                    // subscribers reacting to EventLogin(false) see the logged-out state.
                    DbOperateUtil.clearDb();
                    User.setUser(new UserInfo());
                    EventBus.getDefault().post(new EventLogin(false));
                    HuoShan.get().logout(true, 1);
                    HuoShan.get().removeUser();
                    finish();
                } else {
                    HuoShan.get().logout(false, 1);
                }
            }
        });
        dialog.show();
    }

    private void onUpdateClick(View view) {
        if (updateChecking) return;
        updateChecking = true;
        checkVersion();
    }

    /**
     * Sends the user's standard parameters plus v, the installed version code, to the update
     * endpoint. Error 0 opens AppUpdateDialog with the returned data. Any other code is reported
     * as already up to date.
     */
    private void checkVersion() {
        // The loading overlay is hidden first in both callbacks, so it never stays up after a
        // reply.
        mBinding.pageStatus.loading();
        HashMap<String, Object> map = User.params();
        map.put("v", App.get().getVersionCode());
        new Http().get(Api.UPDATE, map, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                mBinding.pageStatus.hide();
                Toast.singleToast(R.string.网络请求失败);
                updateChecking = false;
            }

            @Override
            public void onResult(String json) {
                mBinding.pageStatus.hide();
                try {
                    // A null or malformed body makes Gson return null or throw. Either way the
                    // catch resets updateChecking so the row can be tapped again.
                    VersionBean bean = new Gson().fromJson(json, VersionBean.class);
                    if (bean.error == 0) {
                        new AppUpdateDialog(SettingsActivity.this, bean.data).show();
                    } else {
                        Toast.singleToast(R.string.set_already_latest_version);
                        updateChecking = false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    updateChecking = false;
                }
            }
        });
    }

    /**
     * Static because it touches no instance state. It deletes from both chapter tables through
     * LitePal, then confirms with a toast.
     */
    private static void clearChapterCache(View view) {
        DataSupport.deleteAll(ModelChapter1.class, "");
        DataSupport.deleteAll(ModelChapter2.class, "");
        Toast.singleToast(R.string.清除完毕);
    }

    private void openLanguageSettings(View view) {
        startActivity(new Intent(this, SetLanguageActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews. Without it, EventBus would keep delivering
        // EventLogin to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.top_white_color, true);
        mBinding.titleLay.setTitle(getString(R.string.Senarai_Piawaian), this::finish);

        // EventBus throws if the same subscriber registers twice, so initViews must run only once
        // per instance.
        EventBus.getDefault().register(this);
        mBinding.pageStatus.hide();
        // Snapshot for onGenderResult. The gender row click refreshes it again just before each
        // launch.
        gender = Sera.getGender();


        if (User.getUser().id != 0) {
            mBinding.setBtn.setText(R.string.退出);
        } else {
            mBinding.setBtn.setText(R.string.登录);
        }

        // Logged-out users are sent to login tagged autobuy instead of toggling, and
        // onMessageEvent sends the request after login. The mode sent is the inverse of the
        // current selection: selected sends 0, unselected sends 1.
        mBinding.autoBuyCb.setOnClickListener(v -> {
            if (User.getUser().id == 0) {
                ActivityNavigator.getInstance().openLoginDialog(
                        this,
                        "setting",
                        "autobuy");
                return;
            }
            int mode = mBinding.autoBuyCb.isSelected() ? 0 : 1;
            ApiUtil.get().开启自动购买(mode, new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int integer) {
                    // Only result 43 updates the checkbox. It reads auto_buy from the stored user,
                    // not from the requested mode.
                    if (integer == 43) {
                        mBinding.autoBuyCb.setSelected(User.getUser().auto_buy == 1);
                    }
                }
            });
        });

        // When logged out the toggle always shows off, whatever auto_buy the empty user holds.
        if (User.getUser().id == 0) {
            mBinding.autoBuyCb.setSelected(false);
        } else {
            mBinding.autoBuyCb.setSelected(User.getUser().auto_buy == 1);
        }
        // 1 is the male channel, as SetGenderActivity and InitGenderActivity store it.
        mBinding.genderTv.setText(getString(Sera.getGender() == 1 ? R.string.男频 : R.string.女频));

        // The checks run in this order, and anything unmatched falls back to the English label.
        if (Language.get().印尼语()) {
            mBinding.languageTv.setText(R.string.印尼语);
        } else if (Language.get().马来语()) {
            mBinding.languageTv.setText(R.string.马来语);
        } else if (Language.get().越南语()) {
            mBinding.languageTv.setText(R.string.越南语);
        } else {
            mBinding.languageTv.setText(R.string.英文);
        }

        mBinding.appVersionTv.setText("V " + App.get().getVersionName());


        mBinding.setItem2Lay.setOnClickListener(v -> {
            gender= Sera.getGender();
            genderResultLauncher.launch(new Intent(this, SetGenderActivity.class));
        });
        mBinding.setItem3Lay.setOnClickListener(SettingsActivity::clearChapterCache);
        mBinding.setItem4Lay.setOnClickListener(this::openLanguageSettings);
        mBinding.setItem5Lay.setOnClickListener(this::onUpdateClick);
        mBinding.setBtn.setOnClickListener(this::onAuthButtonClick);
    }


    /**
     * Runs on the main thread because it touches views. A login with source setting and trigger
     * autobuy repeats the toggle request deferred by the auto-buy listener. Any logout clears the
     * toggle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if (event.login) {
            if (TextUtils.equals(event.来源, "setting") && TextUtils.equals(event.触点, "autobuy")) {
                int mode = mBinding.autoBuyCb.isSelected() ? 0 : 1;
                ApiUtil.get().开启自动购买(mode, new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int integer) {
                        if (integer == 43) {
                            mBinding.autoBuyCb.setSelected(User.getUser().auto_buy == 1);
                        }
                    }
                });
            }
        } else {
            mBinding.autoBuyCb.setSelected(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from the gender screen shows the current channel
        // even when onGenderResult posted nothing.
        mBinding.genderTv.setText(getString(Sera.getGender() == 1 ? R.string.男频 : R.string.女频));
    }

    @Override
    public ActivitySettingBinding inflate(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }
}
