package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;

/** 分享包: any app, through the system share sheet
 * */
public class Other extends Share {

    private volatile static Other singleton;

    public static Other get() {
        if (singleton == null) {
            synchronized (Other.class) {
                if (singleton == null) {
                    singleton = new Other();
                }
            }
        }
        return singleton;
    }

    /**
     * Text share through the chooser; the link follows the content after a newline and is also
     * copied first.
     */
    public void sendTo(Context context, String tag, String content, String url) {
        try {
            copyLink(context, tag, content, url);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, tag);
            share.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
            Intent chooser = Intent.createChooser(share, tag);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
