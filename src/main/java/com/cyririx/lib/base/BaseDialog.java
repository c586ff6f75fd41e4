package com.cyririx.lib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.cyririx.lib.callback.OnSeraCallBack;

/**
 * Dialog base. The binding is made in the constructor, so its views can be filled before the
 * dialog is first shown; onCreate makes its root the content.
 *
 * @param <C> the callback the dialog reports its buttons to
 */
public abstract class BaseDialog<B extends ViewBinding, C extends OnSeraCallBack<Integer>> extends Dialog {
    protected B mBinding;
    protected Context mContext;
    protected C callBack;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mBinding = inflate(getLayoutInflater());
    }

    public abstract B inflate(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
    }

    public void setDialogCallBack(C callBack) {
        this.callBack = callBack;
    }
}
