package com.cyririx.lib.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Screen base: inflates its binding through inflate, shows the binding's root as the content and
 * then hands over to initViews.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B mBinding;

    public abstract B inflate(LayoutInflater inflater);

    /**
     * Runs once, after mBinding is set and shown.
     */
    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
    }
}
