/*
 * Rating prompt that records the user's answer in SP. Both buttons store the current time under
 * one key and a rated flag under another, true for the rate button and false for later. The rate
 * button also opens this app's Play Store page through the store app before dismissing.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.databinding.DialogAppOpenBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.SP;

public class RateDialog extends BaseDialog<DialogAppOpenBinding, OnSeraCallBack<Integer>> {

    public RateDialog(Context context) {
        super(context, R.style.sera_dialog);
    }

    @Override
    public DialogAppOpenBinding inflate(LayoutInflater inflater) {
        return DialogAppOpenBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        // The R.string.good format string gets the app name substituted into its placeholder.
        mBinding.tips.setText(String.format(mContext.getString(R.string.good), mContext.getString(org.litepal.R.string.app_name)));
        mBinding.btn1.setOnClickListener(v -> {
            SP.get().putBoolean("已经评价过了", true);
            SP.get().putLong("弹窗关闭时间", System.currentTimeMillis());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + App.get().getPackageName()));
            intent.setPackage("com.android.vending");
            mContext.startActivity(intent);
            dismiss();
        });
        mBinding.btn2.setOnClickListener(v -> onLaterClick(v));
        dismiss();
    }

    /**
     * Writes the same two keys as the rate button, but with the flag set to false and no store
     * launch.
     */
    private void onLaterClick(View v) {
        SP.get().putBoolean("已经评价过了", false);
        SP.get().putLong("弹窗关闭时间", System.currentTimeMillis());
        dismiss();
    }

}
