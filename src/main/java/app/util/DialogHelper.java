/*
 * Shows a centered, full-width confirm dialog and reports the user's choice as an Integer code
 * through OnSeraCallBack. showDialog inflates the layout, builds the window with createDialog, and
 * then wires three click handlers. Each handler dismisses the dialog and reports 31 for confirm,
 * 32 for cancel or 33 for a tap on the root view. While User.getUser().id is 0, confirm reports
 * nothing: it opens the login screen and leaves the dialog showing. The window is modal, so back
 * presses are consumed and the dialog cannot be cancelled.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.databinding.DialogNormalBinding;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;

public class DialogHelper {

    /**
     * A zero title or loginTip keeps the layout's own text. An exception while building is
     * swallowed, and callBack is then never called.
     */
    public static void showDialog(Context context, int title, int loginTip, OnSeraCallBack<Integer> callBack) {
        try {
            DialogNormalBinding binding = DialogNormalBinding.inflate(LayoutInflater.from(context));
            // hp 0 makes the dialog span the full screen width, and true makes it modal.
            Dialog dialog = createDialog(context, binding.getRoot(), 0, Gravity.CENTER, true);
            if (title != 0) {
                binding.dialogTitleTv.setText(title);
            }
            if (loginTip != 0) {
                binding.dialogContentTv.setText(loginTip);
            }
            binding.confirmBtn.setOnClickListener(v -> onConfirmClick(context, dialog, callBack, v));
            binding.cancelBtn.setOnClickListener(v -> onCancelClick(dialog, callBack, v));
            binding.getRoot().setOnClickListener(v -> onRootClick(dialog, callBack, v));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onConfirmClick(Context context, Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        // When the id is 0, the login screen opens with reader and autobuy as its tracking values,
        // and callBack is not called, so the caller gets no result for this tap.
        if (User.getUser().id == 0) {
            ActivityNavigator.getInstance().openLoginDialog(context, "reader", "autobuy");
        } else {
            dialog.dismiss();
            callBack.onResult(31);
        }
    }

    private static void onCancelClick(Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        dialog.dismiss();
        callBack.onResult(32);
    }

    private static void onRootClick(Dialog dialog, OnSeraCallBack<Integer> callBack, View v) {
        dialog.dismiss();
        callBack.onResult(33);
    }

    /**
     * Returning true consumes both the down and the up event of the back key, so back never closes
     * the dialog. Every other key gets default handling.
     */
    private static boolean onKeyBack(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private static Dialog createDialog(Context context, View root, int hp, int gravity, boolean modalWindow) {
        root.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));//设置布局layout;
        Dialog dialog = new Dialog(context, R.style.helper_dialog);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams  lp = dialog.getWindow().getAttributes();
        // The width is the screen width minus hp dp converted to pixels; with hp 0 from
        // showDialog, that is the whole width.
        lp.width = Screen.get().getWidth() - Screen.get().dpToPxInt(hp);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = dialog.getWindow();
        window.setAttributes(lp);
        window.setGravity(gravity);

        if (!(context instanceof Activity)) {
            // The second setType overwrites the first, so a dialog shown from a non-Activity
            // context ends up with TYPE_TOAST.
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_DIALOG);
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        if (modalWindow) {
            // This runs after setCanceledOnTouchOutside(true), so the dialog ends up not
            // cancelable and closes only through the click handlers.
            dialog.setCancelable(false);
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onKeyBack(dialogInterface, keyCode, event));
        }
        return dialog;
    }
}
