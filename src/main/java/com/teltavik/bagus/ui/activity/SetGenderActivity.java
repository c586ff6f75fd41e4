/*
 * Lets the user switch a stored gender value with one checkbox. Checked stores 0 and shows the
 * female image, and unchecked stores 1 and shows the male image. Each exit path shown here, the
 * title back action, the back key, onBackPressed and onDestroy, sets result code 101 for the
 * caller.
 */
package com.teltavik.bagus.ui.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivitySetGenderBinding;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;

import app.util.StatusBarUtil;

public class SetGenderActivity extends BaseActivity<ActivitySetGenderBinding> {
    @Override
    public ActivitySetGenderBinding inflate(LayoutInflater inflater) {
        return ActivitySetGenderBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.black_23, true);
        mBinding.titleLay.setTitle("", () -> {
            setResult(101);
            finish();
        });

        mBinding.genderCb.setOnCheckedChangeListener(this::onGenderChanged);
        // The listener is attached first, so setChecked(true) runs onGenderChanged and draws the
        // female state. For any other stored value, the male state is drawn directly here.
        if (Sera.getGender() == 0) mBinding.genderCb.setChecked(true);
        else {
            mBinding.genderCbGTv.setVisibility(View.GONE);
            mBinding.genderCbBTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(R.mipmap.ic_male);
        }
    }

    /**
     * 性别改变
     */
    private void onGenderChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mBinding.genderCbBTv.setVisibility(View.GONE);
            mBinding.genderCbGTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(R.mipmap.ic_female);
            Sera.setGender(0);
        } else {
            mBinding.genderCbGTv.setVisibility(View.GONE);
            mBinding.genderCbBTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(R.mipmap.ic_male);
            Sera.setGender(1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(101);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(101);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the result before the default handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) setResult(101);
        return super.onKeyDown(keyCode, event);
    }
}
