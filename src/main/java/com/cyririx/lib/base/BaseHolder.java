package com.cyririx.lib.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder that keeps the row's binding; the binding's root is the row view.
 */
public class BaseHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public B mBinding;

    public BaseHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
