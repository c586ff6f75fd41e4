/*
 * Shows the comment guidelines with animated entry and exit. Confirming stores true in SP under a
 * fixed key and then closes; cancelling closes without writing anything. Both paths go through
 * dismissWithAnimation, which calls dismiss only when the root view's exit animation ends.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.teltavik.bagus.databinding.DialogCommentSpecificationBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseDialog;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.SP;

public class CommentSpecDialog extends BaseDialog<DialogCommentSpecificationBinding, OnSeraCallBack<Integer>> {

    public CommentSpecDialog(Context context) {
        super(context, R.style.sera_dialog);
    }

    @Override
    public DialogCommentSpecificationBinding inflate(LayoutInflater inflater) {
        return DialogCommentSpecificationBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.infoTv.setMovementMethod(new ScrollingMovementMethod());
        mBinding.confirmBtn.setOnClickListener(v -> {
            SP.get().putBoolean("已阅读_评论规范", true);
            dismissWithAnimation();
        });
        mBinding.cancelBtn.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void show() {
        super.show();
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_anim_fade_in_disappear));
        mBinding.getRoot().startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_anim_fade_in_translate_from_top));
    }

    private void onCancelClick(View v) {
        dismissWithAnimation();
    }

    /**
     * The fade on rootLay and the slide on the root start together, but dismiss is tied only to
     * the end of the root animation. The dialog therefore stays on screen until that slide
     * finishes. The method is public, so callers can close the dialog the same animated way.
     */
    public void dismissWithAnimation() {
        mBinding.rootLay.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.sera_anim_fade_in_disappear_hide));
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scancode_to_top);
        animation.setAnimationListener(new Animation.AnimationListener() {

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
        mBinding.getRoot().startAnimation(animation);
    }
}
