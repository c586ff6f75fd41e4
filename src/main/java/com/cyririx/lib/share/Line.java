package com.cyririx.lib.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

/** 分享包
 * */
public class Line extends Share{

    private volatile static Line singleton;
    private final String packageName = "jp.naver.line.android";

    public static Line get(){
        if (singleton == null){
            synchronized (Line.class){
                if (singleton == null){
                    singleton = new Line();
                }
            }
        }
        return singleton;
    }

    /**
     * Targets LINE's chat picker directly and wraps the intent in a chooser titled title. The
     * class is chosen by the major version parsed from versionName: "7.18.1" gives 7, which is
     * below 8, so SelectChatActivity; "13.4.0" gives 13, so SelectChatActivityLaunchActivity. If
     * LINE is not installed, the flag stays false and the newer name is used. A non-numeric major
     * version throws NumberFormatException up to the caller's catch.
     */
    private void toLines(Context context, String title, Intent intent){
        boolean exist_below_8 = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                String[] version = versionName.split("\\.");
                if (version.length > 0) {
                    if (Integer.parseInt(version[0]) < 8) {
                        exist_below_8 = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (exist_below_8) {
            intent.setComponent(new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivity"));
        } else {
            intent.setComponent(new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity"));
        }
        context.startActivity(Intent.createChooser(intent, title));
    }


    /*---------------------------------------------------LINE（LINE）*/
    @Deprecated
    public void sendTo(Context activity, String tag, String content, String url){
        try{
            if(verify(activity, packageName, R.string.share_line)){
                copyLink(activity, tag, content, url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, tag);
                intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                toLines(activity, tag, intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void shareTo(Context activity, String tag, String content, String url){
        try{
            if(verify(activity, packageName, R.string.share_line)){
                copyLink(activity, tag, content, url);
                String text = tag + "\n" + content + "\n" + url;
                String enText = URLEncoder.encode(text, "UTF-8");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("line://msg/text/" + enText));
                activity.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** 分享图片
     * */
    @Deprecated
    public void shareTo(Context activity, String url){
        // Skips copyLink and opens the image address directly with ACTION_VIEW.
        try{
            if(verify(activity, packageName, R.string.share_line)){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(Uri.parse("line://msg/image" + uri));
                activity.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 分享图片
     */
    @Deprecated
    public void sendTo(Context activity, String subject, String content, String path, String url){
        try{
            if(verify(activity, packageName, R.string.share_line)){
                copyLink(activity, subject, content, url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Same Uri choice as the other image shares: the parsed path below Android N, and
                // a FileProvider Uri with Share's authority from N on.
                Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.parse(path) : FileProvider.getUriForFile(activity, authority, new File(path));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
                // Routed through toLines instead of setPackage, so the chooser shows LINE's chat
                // picker as its target.
                toLines(activity, subject, intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getPackageName() {
        return packageName;
    }
}
