/*
 * Confirmation dialog with two text variants chosen by the constructor's type. Type 0 builds a
 * title plus a question that ends with the app name and "?", and type 1 uses the plain exit
 * strings. The constructor sets up a transparent, undimmed, full-width window and inflates the
 * binding. onCreate fills the texts and wires the buttons, which only report 31 for confirm or 32
 * for cancel through the callback given to setCallBack.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teltavik.bagus.databinding.DialogAppExitBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;

public class ExitDialog extends Dialog {

    /**
     * texts[0] is the title and texts[1] is the body; the array stays null when type is neither 0
     * nor 1.
     */
    private String[] texts;
    private OnSeraCallBack<Integer> callBack;
    private DialogAppExitBinding binding;

    public ExitDialog(Context context, int type) {
        super(context, R.style.sera_dialog);
        if (type == 0) {
            texts = new String[]{context.getString(R.string.dialog_exit_game), context.getString(R.string.dialog_exit_tips) + context.getString(org.litepal.R.string.app_name) + "?"};
        } else if (type == 1) {
            texts = new String[]{context.getString(R.string.dialog_exit), context.getString(R.string.msg_dialog_exit)};
        } else {
            // Any other type returns here, so the window setup and binding inflation below are
            // skipped.
            dismiss();
            return;
        }
        final Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(263168);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // -1 is MATCH_PARENT, so the dialog spans the full width and wraps its content height.
        window.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT);


        // The window type is changed only for non-Activity contexts; the second setType call
        // replaces the value set by the first.
        if (!(context instanceof Activity)) {
            window.setType(2008);
            window.setType(2005);
        }
        binding = DialogAppExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
    }

    /**
     * When isDark is true it requests dark status-bar icons through the light-status-bar flag;
     * otherwise it only keeps the layout stable. The status bar is then tinted with the given
     * color.
     */
    protected void setStyle(int color, boolean isDark) {
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(color);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(Color.parseColor("#b7000000"), true);
        getWindow().setWindowAnimations(R.style.sera_anim_fade);
        binding.dialogTitleTv.setText(texts[0]);
        binding.dialogContentTv.setText(texts[1]);
        binding.dialogTitleTv.setOnTouchListener((v, event) -> onTitleTouch(v, event));
        binding.dialogContentTv.setOnTouchListener((v, event) -> onContentTouch(v, event));
        binding.confirmBtn.setOnClickListener(v -> onConfirmClick(v));
        binding.cancelBtn.setOnClickListener(v -> onCancelClick(v));
    }

    // Consumes touches on the text views.
    private static boolean onTitleTouch(View v, MotionEvent event) {
        return true;
    }

    private static boolean onContentTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Neither click handler dismisses, so the dialog stays open after a click unless the result's
     * receiver closes it. The callback must be set before any click.
     */
    private void onConfirmClick(View v) {
        callBack.onResult(31);
    }

    private void onCancelClick(View v) {
        callBack.onResult(32);
    }
}
