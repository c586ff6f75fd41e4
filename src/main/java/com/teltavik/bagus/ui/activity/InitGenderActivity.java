/*
 * Lets the user pick one of two options, bLay or gLay, then passes the choice on to login. The
 * click listeners keep exactly one option selected, and tips3 shows the text for the current one.
 * initViews resets both options, then clicks bLay so it starts selected. Confirm stores the choice
 * with Sera.setGender, 1 for bLay and 0 for gLay, forwards the launching intent with extra tags to
 * LoginActivity, and finishes this screen.
 */
package com.teltavik.bagus.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.StatusBarUtil;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityInitGenderBinding;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;

public class InitGenderActivity extends BaseActivity<ActivityInitGenderBinding> {
    private void selectOption(LinearLayout gender, ImageView status) {
        mBinding.tips3.setVisibility(View.VISIBLE);
        gender.setSelected(true);
        status.setImageResource(R.mipmap.icon_gender_checked);
    }

    /**
     * Does not hide tips3, so once the tip is shown it stays visible while the user switches
     * options.
     */
    private void deselectOption(LinearLayout gender, ImageView status) {
        gender.setSelected(false);
        status.setImageResource(R.mipmap.icon_gender_unchecked);
    }

    @Override
    public ActivityInitGenderBinding inflate(LayoutInflater inflater) {
        return ActivityInitGenderBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.eee, true);
        mBinding.bLay.setOnClickListener(v -> {
            mBinding.tips3.setText(R.string.Whatchangeswillcomeintoplay);
            selectOption(mBinding.bLay, mBinding.bSIv);
            deselectOption(mBinding.gLay, mBinding.gSIv);
        });
        mBinding.gLay.setOnClickListener(v -> {
            mBinding.tips3.setText(R.string.Whatchangeswillcomeintoplay2);
            selectOption(mBinding.gLay, mBinding.gSIv);
            deselectOption(mBinding.bLay, mBinding.bSIv);
        });
        deselectOption(mBinding.bLay, mBinding.bSIv);
        deselectOption(mBinding.gLay, mBinding.gSIv);
        mBinding.tips3.setVisibility(View.GONE);
        // performClick runs the bLay listener, so the default selection gets the same text, icons
        // and tip visibility as a tap.
        mBinding.bLay.performClick();
        mBinding.confirmBtn.setOnClickListener(v -> {
            if (mBinding.bLay.isSelected()) {
                Sera.setGender(1);
            }
            if (mBinding.gLay.isSelected()) {
                Sera.setGender(0);
            }
            // Reusing the launch intent carries its extras on to LoginActivity alongside 来源 and
            // 触点.
            Intent intent = getIntent();
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("来源", "gender");
            intent.putExtra("触点", "confirm");
            startActivity(intent);
            finish();
        });
    }
}
