package com.cyririx.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Page base: the view is the root of the binding made by inflate; initViews runs once the view
 * exists, with mContext already set.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected B mBinding;
    protected Context mContext;

    public abstract B inflate(LayoutInflater inflater);

    public abstract void initViews();

    /**
     * @return true when the page used the back press itself
     */
    public abstract boolean onBackPressed();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
