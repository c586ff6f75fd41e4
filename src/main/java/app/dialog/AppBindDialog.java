/*
 * Confirmation dialog: OK opens the bind screen through ActivityNavigator and then closes the
 * dialog, while Cancel only closes it. The callback type is declared in the class signature, but
 * this class never calls it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.databinding.DialogAppBindBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;

import app.util.ActivityNavigator;

public class AppBindDialog extends BaseDialog<DialogAppBindBinding, OnSeraCallBack<Integer>> {
    public AppBindDialog(Context context) {
        super(context, R.style.baseDialog);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    public DialogAppBindBinding inflate(LayoutInflater inflater) {
        return DialogAppBindBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);

        // ScrollingMovementMethod lets the info text scroll inside its view when it is longer than
        // the space it has.
        mBinding.infoTv.setMovementMethod(new ScrollingMovementMethod());
        mBinding.okBtn.setOnClickListener(view -> {
            ActivityNavigator.getInstance().openBind(mContext);
            dismiss();
        });
        mBinding.cancelBtn.setOnClickListener(this::onCancelClicked);
    }
}
