/*
 * Closes the on-screen keyboard through the system input method service.
 */
package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoard {

    /**
     * Hides the soft keyboard that editText opened.
     */
    public static void closeKeybord(EditText editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When there is no service, nothing is hidden. editText's window token picks the window to
        // close it for.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
