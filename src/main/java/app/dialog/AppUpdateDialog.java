/*
 * Shows an app-version prompt built from one VersionBean.AppVersionInfo. Its version and update
 * notes fill the two text views, its force value decides whether a cancel button is offered, and
 * its type picks the link that the update button opens. The info object is stored at construction
 * and read twice: once in onCreate and again when the update button is tapped.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.beans.VersionBean;
import com.teltavik.bagus.databinding.DialogAppUpdateBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.App;

public class AppUpdateDialog extends BaseDialog<DialogAppUpdateBinding, OnSeraCallBack<Integer>> {

    private VersionBean.AppVersionInfo versionInfo;

    public AppUpdateDialog(Context context, VersionBean.AppVersionInfo versionInfo) {
        super(context, R.style.sera_dialog);
        this.versionInfo = versionInfo;
    }

    @Override
    public DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return DialogAppUpdateBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        mBinding.updateTitleTv.setText(versionInfo.version);
        mBinding.updateInfoTv.setText(versionInfo.update_info);
        // Lets long update notes scroll inside the text view rather than being cut off.
        mBinding.updateInfoTv.setMovementMethod(new ScrollingMovementMethod());
        // A force value of 0 shows a cancel button that only dismisses. A value of 1 hides it with
        // INVISIBLE, which keeps its space in the layout. Any other value leaves the button as the
        // layout defines it.
        if (versionInfo.force == 0) {
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
            mBinding.cancelBtn.setOnClickListener(v -> dismiss());
        } else if (versionInfo.force == 1) {
            mBinding.cancelBtn.setVisibility(View.INVISIBLE);
        }
        mBinding.updateAppBtn.setText(mContext.getString(R.string.update_now));
        mBinding.updateAppBtn.setOnClickListener(v -> openUpdateLink(v));

    }

    /**
     * Dismisses first and then launches a VIEW intent. A type of 0 uses the server-given down_url,
     * and any other type builds the Play Store details page for this app's package. In both cases
     * the intent is limited to the com.android.vending package.
     */
    private void openUpdateLink(View v) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (versionInfo.type == 0) {
            intent.setData(Uri.parse(versionInfo.down_url));
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + App.get().getPackageName()));
        }
        intent.setPackage("com.android.vending");
        mContext.startActivity(intent);
    }

}
