/*
 * Bottom-anchored confirmation sheet that passes the user's choice to a caller-supplied callback
 * instead of acting on it: confirm reports 31 and cancel reports 32. The constructor configures
 * the window and inflates the binding, while onCreate attaches the click handlers.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.teltavik.bagus.databinding.DialogBookshelfDeleteBinding;
import com.cyririx.lib.R;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;

@SuppressLint("SetTextI18n")
public class BookshelfDeleteDialog extends Dialog {

    protected DialogBookshelfDeleteBinding binding;
    protected OnSeraCallBack<Integer> callBack;

    public BookshelfDeleteDialog(Context context) {
        super(context, R.style.sera_dialog);
        final Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.addFlags(263200);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A minimum width equal to the screen width, together with zero decor padding, makes the
        // sheet span the whole screen.
        window.getDecorView().setMinimumWidth(Screen.get().getWidth());
        // Back presses and outside taps do not close it, and neither button handler dismisses it,
        // so closing is left to whoever receives the result.
        setCancelable(false);
        binding = DialogBookshelfDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.sera_anim_fade_bottom);
        binding.cancelBtn.setOnClickListener(v -> onCancelClick(v));
        binding.confirmBtn.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * setCallBack must be called before either button is clicked, because both handlers call
     * callBack directly.
     */
    private void onCancelClick(View v) {
        callBack.onResult(32);
    }

    private void onConfirmClick(View v) {
        callBack.onResult(31);
    }
}
