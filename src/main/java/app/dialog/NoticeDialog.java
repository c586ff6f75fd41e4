package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.teltavik.bagus.beans.NoticeBean;
import com.teltavik.bagus.databinding.DialogAppNoticeBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;

/**
 * The server's notice (NoticeBean from the session config), shown once on the home screen. OK and
 * cancel both only close it; HomeActivity goes on to the update check when it is dismissed.
 */
public class NoticeDialog extends BaseDialog<DialogAppNoticeBinding, OnSeraCallBack<Integer>> {

    private final NoticeBean notice;

    public NoticeDialog(Activity activity, NoticeBean notice) {
        super(activity, R.style.baseDialog);
        this.notice = notice;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public DialogAppNoticeBinding inflate(LayoutInflater inflater) {
        return DialogAppNoticeBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);

        // A long notice scrolls inside its TextView.
        mBinding.infoTv.setText(notice.content);
        mBinding.infoTv.setMovementMethod(new ScrollingMovementMethod());
        mBinding.okBtn.setOnClickListener(this::onCloseClicked);
        mBinding.cancelBtn.setOnClickListener(this::onCloseClicked);
    }
}
