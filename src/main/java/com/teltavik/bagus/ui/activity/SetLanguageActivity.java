/*
 * Lets the user pick an app language. selectLanguage wires each row to clear all five marks, mark
 * its own button and store its locale tag in selectedLanguage. initViews preselects the current
 * language, falling back to English. Confirm applies selectedLanguage and clears the local
 * database. It then signs out a user whose id is not 0: it replaces the stored user, posts a
 * logged-out event and unlinks the analytics user. Finally it restarts the app at SplashActivity.
 * Only the English and Indonesian rows are visible.
 */
package com.teltavik.bagus.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.databinding.ActivitySetLanguageBinding;
import com.teltavik.bagus.db.DbOperateUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.code.LocaleTags;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Language;

import org.greenrobot.eventbus.EventBus;

import app.util.StatusBarUtil;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding> {
    /**
     * The locale tag applied on confirm, set both by the preselection below and by every row tap.
     */
    private String selectedLanguage;

    @Override
    public ActivitySetLanguageBinding inflate(LayoutInflater inflater) {
        return ActivitySetLanguageBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.black_23, true);
        mBinding.titleLay.setTitle(getString(R.string.language), this::finish);
        mBinding.sysLay.setVisibility(View.GONE);
        mBinding.enLay.setVisibility(View.VISIBLE);
        mBinding.inLay.setVisibility(View.VISIBLE);
        mBinding.myLay.setVisibility(View.GONE);
        mBinding.viLay.setVisibility(View.GONE);

        selectLanguage(mBinding.sysLay, mBinding.sysBtn, "");
        selectLanguage(mBinding.enLay, mBinding.enBtn, LocaleTags.英语);
        selectLanguage(mBinding.inLay, mBinding.inBtn, LocaleTags.印尼语);
        selectLanguage(mBinding.myLay, mBinding.myBtn, LocaleTags.马来语);
        selectLanguage(mBinding.viLay, mBinding.viBtn, LocaleTags.越南语);


        // The order of these checks decides which row is preselected. Any language other than
        // these four preselects English.
        if (Language.get().英语()) {
            mBinding.enBtn.setSelected(true);
            selectedLanguage = LocaleTags.英语;
        } else if (Language.get().印尼语()) {
            mBinding.inBtn.setSelected(true);
            selectedLanguage = LocaleTags.印尼语;
        } else if (Language.get().马来语()) {
            mBinding.myBtn.setSelected(true);
            selectedLanguage = LocaleTags.马来语;
        } else if (Language.get().越南语()) {
            mBinding.viBtn.setSelected(true);
            selectedLanguage = LocaleTags.越南语;
        }else {
            //其他语言先直接用英语
            mBinding.enBtn.setSelected(true);
            selectedLanguage = LocaleTags.英语;
        }

        //点击确定
        mBinding.confirmBtn.setOnClickListener(v -> {

            //修改语言
            Language.get().setLanguage(SetLanguageActivity.this, selectedLanguage);

            //清除数据库
            DbOperateUtil.clearDb();

            //如果用户是登录状态，退出登录
            if (User.getUser().id != 0) {

                // A blank UserInfo stands for signed out, which is what the id check above tests
                // for.
                User.setUser(new UserInfo());

                // Subscribers to EventLogin learn that the user is no longer signed in.
                EventBus.getDefault().post(new EventLogin(false));
                //取消火山关联用户
                HuoShan.get().logout(true, 2);
                HuoShan.get().removeUser();
            }

            //重启app
            Sera.restart(SetLanguageActivity.this, SplashActivity.class);
        });


    }

    /**
     * A row click only moves the selection mark and updates selectedLanguage. Nothing is applied
     * until confirm is pressed.
     */
    private void selectLanguage(RelativeLayout layout, ImageView button, String languageType) {
        layout.setOnClickListener(v -> {
            mBinding.sysBtn.setSelected(false);//默认语言选择
            mBinding.enBtn.setSelected(false);//英语
            mBinding.inBtn.setSelected(false);//印尼语
            mBinding.myBtn.setSelected(false);//马来语
            mBinding.viBtn.setSelected(false);//越南语
            button.setSelected(true);

            selectedLanguage = languageType;


        });

    }
}
