/*
 * Shows the coupon amount earned by a sign-in and closes when the root view is tapped.
 * SignInTaskDialog creates and shows this dialog after a sign-in request succeeds.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.databinding.DialogSigninTaskResultBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;

public class SignInResultDialog extends BaseDialog<DialogSigninTaskResultBinding, OnSeraCallBack<Integer>> {

    private int coupon;

    public SignInResultDialog(Context context, int coupon) {
        super(context, R.style.sera_dialog);
        this.coupon = coupon;
    }

    @Override
    public DialogSigninTaskResultBinding inflate(LayoutInflater inflater) {
        return DialogSigninTaskResultBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        // The text is a plus sign, the number and a trailing space; for example, a coupon of 5
        // shows "+5 ".
        mBinding.dialogReceiveTv.setText("+" + coupon + " ");
        mBinding.getRoot().setOnClickListener(v -> dismiss());
    }

}
