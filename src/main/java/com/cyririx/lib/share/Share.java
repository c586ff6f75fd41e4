package com.cyririx.lib.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Toast;

/**
 * Base of the share targets: checks that the target app is installed and copies the shared text
 * to the clipboard, so the user can paste it if the target drops it.
 */
public class Share {
    /**
     * FileProvider authority for handing files to other apps.
     */
    protected String authority = App.get().getAuthority();

    /**
     * True when packageName is installed; otherwise toasts toastStringRes and returns false.
     */
    protected boolean verify(Context context, String packageName, int toastStringRes) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.singleToast(toastStringRes);
            return false;
        }
    }

    /**
     * Puts content and url, one per line (an empty one is left out), on the clipboard under the
     * label tag.
     */
    public void copyLink(Context context, String tag, String content, String url) {
        try {
            String text;
            if (TextUtils.isEmpty(content)) {
                text = url;
            } else if (TextUtils.isEmpty(url)) {
                text = content;
            } else {
                text = content + "\n" + url;
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(tag, text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
