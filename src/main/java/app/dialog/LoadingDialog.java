/*
 * Full-screen loading overlay. The static create factory inflates a LoadingView, colors it, and
 * sets it as the content of a dialog that uses the loading style.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.R;
import com.cyririx.lib.views.LoadingView;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int
            themeResId) {

        super(context, themeResId);
    }

    public static LoadingDialog create(Context context) {
        LoadingView loadingView = (LoadingView) View.inflate(context, R.layout.dialog_loading, null);
        loadingView.setColor(R.color.colorWhite);
        LoadingDialog loadingDialog = new LoadingDialog(context, R.style.sera_dialog_loading);
        // -1 by -1 is MATCH_PARENT in both directions, so the loading view fills the dialog
        // window.
        loadingDialog.setContentView(loadingView, new ViewGroup.LayoutParams(-1, -1));
        return loadingDialog;
    }


}
