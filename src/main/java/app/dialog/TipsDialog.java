/*
 * Simple tips dialog that shows a full text with two substrings emphasized through
 * TextFitUtils.highlightParts. It closes on a tap on the button or anywhere on the root view.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.databinding.DialogJieyueTipsBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;

import app.util.TextFitUtils;

public class TipsDialog extends BaseDialog<DialogJieyueTipsBinding, OnSeraCallBack<Integer>> {

    public TipsDialog(Context context) {
        super(context, R.style.sera_dialog);
    }

    @Override
    public DialogJieyueTipsBinding inflate(LayoutInflater inflater) {
        return DialogJieyueTipsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);

        String fullText = mContext.getString(R.string.interest_desc11);
        String highlightPart1 = mContext.getString(R.string.interest_desc12);
        String highlightPart2 = mContext.getString(R.string.interest_desc13);

        // The three texts come from separate string resources and are passed in order: the full
        // text, then the two parts to emphasize.
        TextFitUtils.highlightParts(mBinding.dialogTipsTv, fullText, highlightPart1, highlightPart2);

        mBinding.dialogBtnTv.setOnClickListener(v -> dismiss());
        // Taps on the root close the dialog too, so the button is not the only way out; both
        // listeners only dismiss.
        mBinding.getRoot().setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
