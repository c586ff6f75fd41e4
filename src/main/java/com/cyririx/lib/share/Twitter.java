/*
 * Opens a Twitter web share address for a link with ACTION_VIEW, from a lazily created singleton.
 * Unlike the other Share subclasses, it does no verify check or copyLink, so any handler for the
 * address may open it. Only url is sent, URL-encoded as UTF-8, and any failure is printed.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

/** 分享包
 * */
@Deprecated
public class Twitter extends Share{

    private volatile static Twitter singleton;

    public static Twitter get(){
        if (singleton == null){
            synchronized (Twitter.class){
                if (singleton == null){
                    singleton = new Twitter();
                }
            }
        }
        return singleton;
    }

    /*---------------------------------------------------twitter（twitter）*/
    public void shareTo(Context activity, String url){
        try {
            String enText = URLEncoder.encode(url, "UTF-8");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://twitter.com/share?url=" + enText));
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
