/*
 * Starts Instagram from a lazily created singleton. Each entry first passes the Share base verify
 * check for the Instagram package and then calls copyLink. shareTo opens an instagram.com address
 * built from url. The two sendTo methods send an ACTION_SEND intent aimed only at Instagram, one
 * with text and one with an image file plus text. Failures are printed and swallowed, so callers
 * get no result.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;

/** 分享包
 * */
public class Instagram extends Share{

    private volatile static Instagram singleton;
    private final String packageName = "com.instagram.android";

    public static Instagram get(){
        if (singleton == null){
            synchronized (Instagram.class){
                if (singleton == null){
                    singleton = new Instagram();
                }
            }
        }
        return singleton;
    }

    /*---------------------------------------------------instagram（instagram）*/
    @Deprecated
    public void shareTo(Context activity, String tag, String content, String url){
        if (verify(activity, packageName, R.string.share_instagram)){
            copyLink(activity, tag, content, url);
            try {
                // url is appended as a path after instagram.com, first under _u/. If starting that
                // view throws, the plain address is tried, and a second failure is only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + url));
                intent.setPackage(packageName);
                activity.startActivity(intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + url));
                    intent.setPackage(packageName);
                    activity.startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }
    }

    @Deprecated
    public void sendTo(Context context, String subject, String content, String path, String url){
        try {
            if (verify(context, packageName, R.string.share_instagram)) {
                copyLink(context, subject, content, url);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK lets the intent start from a context that is not an activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Below Android N the raw path is parsed as a Uri. From N on, the file is exposed
                // through FileProvider with the authority from Share, so path must lie where that
                // provider shares files, or getUriForFile throws and the share is dropped.
                Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.parse(path) : FileProvider.getUriForFile(context, authority, new File(path));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                shareIntent.setPackage(packageName);
                context.startActivity(shareIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendTo(Context activity, String tag, String content, String url){
        try {
            if (verify(activity, packageName, R.string.share_instagram)) {
                copyLink(activity, tag, content, url);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, tag);
                share.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                share.setPackage(packageName);
                activity.startActivity(share);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPackageName() {
        return packageName;
    }
}
