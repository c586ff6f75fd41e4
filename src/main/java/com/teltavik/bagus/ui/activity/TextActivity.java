/*
 * Shows one of two fixed text pages, chosen by the intent's "type" extra, with a title and a
 * scrollable body, and closes at once when the extra is missing or 0.
 */
package com.teltavik.bagus.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.ActivityTextBinding;
import com.cyririx.lib.base.BaseActivity;

import app.util.StatusBarUtil;

public class TextActivity extends BaseActivity<ActivityTextBinding> {


    @Override
    public ActivityTextBinding inflate(LayoutInflater layoutInflater) {
        return ActivityTextBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, R.color.gray_f5, true);
        int intExtra = getIntent().getIntExtra("type", 0);
        // getIntExtra returns the default 0 when the extra is absent.
        if(intExtra == 0) {
            finish();
            return;
        }
        // Lets the TextView scroll long text by itself.
        mBinding.tv.setMovementMethod(new ScrollingMovementMethod());
        if(intExtra == 1){
            mBinding.titleLay.setTitle(getString(R.string.a0000dh), this::finish);
            mBinding.tv.setText(R.string.a0000p8);
        }else if(intExtra == 2){
            mBinding.titleLay.setTitle(getString(R.string.a0000di), this::finish);
            mBinding.tv.setText(R.string.a0000p9);
        }
    }
}
