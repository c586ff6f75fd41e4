package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

/** 分享包
 * */
public class WhatsApp extends Share{

    /**
     * Volatile so the double-checked locking in get never hands another thread a partly
     * constructed instance.
     */
    private volatile static WhatsApp singleton;
    private final String packageName = "com.whatsapp";

    public static WhatsApp get(){
        if (singleton == null){
            synchronized (WhatsApp.class){
                if (singleton == null){
                    singleton = new WhatsApp();
                }
            }
        }
        return singleton;
    }

    /*---------------------------------------------------------------------------------------------whatsApp*/
    @Deprecated
    public void sendTo(Context context, String subject, String content, String path, String url){
        try {
            if (verify(context, packageName, R.string.share_whatsapp)) {
                copyLink(context, subject, content, url);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage(packageName);
                // Below Android N the path is parsed directly. From N on, FileProvider builds a
                // content Uri with Share's authority, and the grant flags added below let WhatsApp
                // read it.
                Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.parse(path) : FileProvider.getUriForFile(context, authority, new File(path));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.startActivity(shareIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends tag as the subject, and content and url on two lines as the body.
     */
    public void sendTo(Context activity, String tag, String content, String url){
        try{
            if(verify(activity, packageName, R.string.share_whatsapp)){
                copyLink(activity, tag, content, url);
                Intent shareWhatsApp = new Intent();
                shareWhatsApp.setAction(Intent.ACTION_SEND);
                shareWhatsApp.setPackage(packageName);
                shareWhatsApp.setType("text/plain");
                shareWhatsApp.putExtra(Intent.EXTRA_SUBJECT, tag);
                shareWhatsApp.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                shareWhatsApp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivity(shareWhatsApp);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void shareTo(Context activity, String tag, String content, String url){
        try{
            if(verify(activity, packageName, R.string.share_whatsapp)){
                copyLink(activity, tag, content, url);
                String enText = URLEncoder.encode(url, "UTF-8");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("whatsapp://send?text=" + enText));
                activity.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getPackageName() {
        return packageName;
    }
}
