/*
 * Animated report dialog. Picking an option shows a toast, reports three values through
 * callBack.onResult and closes with the exit animation. The type given at construction only
 * decides whether the extra option tipOffTv0 appears: with type 1 it is visible and reports (0, 1,
 * 0), otherwise it is hidden. Options 1 to 9 report (0, 0, n), where n is one more than the option
 * number, so option 4 reports 5. The close button and clicks on the root close the dialog without
 * a callback.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyririx.lib.R;
import com.teltavik.bagus.databinding.DialogTipOffBinding;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Toast;

public class TipOffDialog extends BaseDialog<DialogTipOffBinding, OnSeraCallBack<Integer>> {
    private final int type;

    public TipOffDialog(Context context, int type) {
        super(context, R.style.baseDialog);
        this.type = type;
    }

    /**
     * Each onTipOffOptionN follows the same steps (feedback toast, callback with third value N +
     * 1, animated close) and differs only in that value.
     */
    private void onTipOffOption1(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 2);
        dismissWithAnimation();
    }

    private void onCloseClicked(View view) {
        dismissWithAnimation();
    }

    private void onRootClicked(View view) {
        dismissWithAnimation();
    }

    private void onTipOffOption2(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 3);
        dismissWithAnimation();
    }

    private void onTipOffOption3(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 4);
        dismissWithAnimation();
    }

    private void onTipOffOption4(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 5);
        dismissWithAnimation();
    }

    private void onTipOffOption5(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 6);
        dismissWithAnimation();
    }

    private void onTipOffOption6(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 7);
        dismissWithAnimation();
    }

    private void onTipOffOption7(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 8);
        dismissWithAnimation();
    }

    private void onTipOffOption8(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 9);
        dismissWithAnimation();
    }

    private void onTipOffOption9(View view) {
        Toast.singleToast(R.string.hasfeedback);
        callBack.onResult(0, 0, 10);
        dismissWithAnimation();
    }

    /**
     * Starts the rootLay and root exit animations together. dismiss() waits for the root animation
     * to end, so the dialog stays on screen while both play.
     */
    public void dismissWithAnimation() {
        final Animation exit1 = AnimationUtils.loadAnimation(mContext, R.anim.base_bottom_exit);
        mBinding.rootLay.startAnimation(exit1);

        final Animation exit = AnimationUtils.loadAnimation(mContext, R.anim.base_dialog_exit);
        exit.setAnimationListener(new Animation.AnimationListener() { //监听动画结束，弹窗消失
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(exit);
    }

    @Override
    public DialogTipOffBinding inflate(LayoutInflater inflater) {
        return DialogTipOffBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only type 1 shows option 0, which uses a different toast and puts 1 in the second value
        // instead of a number in the third.
        if (type == 1) {
            mBinding.tipOffTv0.setVisibility(View.VISIBLE);
            mBinding.tipOffTv0.setOnClickListener(view -> {
                Toast.singleToast(R.string.thanks_for_feedback);
                callBack.onResult(0, 1, 0);
                dismissWithAnimation();
            });
        } else {
            // GONE, unlike INVISIBLE, removes option 0 from the layout so the remaining options
            // close up.
            mBinding.tipOffTv0.setVisibility(View.GONE);
        }

        mBinding.tipOffTv1.setOnClickListener(this::onTipOffOption1);
        mBinding.tipOffTv2.setOnClickListener(this::onTipOffOption2);
        mBinding.tipOffTv3.setOnClickListener(this::onTipOffOption3);
        mBinding.tipOffTv4.setOnClickListener(this::onTipOffOption4);
        mBinding.tipOffTv5.setOnClickListener(this::onTipOffOption5);
        mBinding.tipOffTv6.setOnClickListener(this::onTipOffOption6);
        mBinding.tipOffTv7.setOnClickListener(this::onTipOffOption7);
        mBinding.tipOffTv8.setOnClickListener(this::onTipOffOption8);
        mBinding.tipOffTv9.setOnClickListener(this::onTipOffOption9);

        // The close button and root clicks report nothing to the callback.
        mBinding.closeBtn.setOnClickListener(this::onCloseClicked);
        mBinding.getRoot().setOnClickListener(this::onRootClicked);
    }

    @Override
    public void show() {
        // super.show() runs first because Dialog.show() calls onCreate on the first show, so the
        // listeners are in place before the enter animations run.
        super.show();

        Animation enter = AnimationUtils.loadAnimation(mContext, R.anim.base_bottom_enter);
        mBinding.rootLay.startAnimation(enter);

        final Animation show = AnimationUtils.loadAnimation(mContext, R.anim.base_dialog_enter);
        mBinding.getRoot().startAnimation(show);
    }
}
