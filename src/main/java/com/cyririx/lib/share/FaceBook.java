/*
 * Builds Facebook link-share content from a lazily created singleton, once the Share base verify
 * check for the Facebook app passes. shareTo returns the content paired with true, or false with
 * null when the check fails or anything throws, and leaves showing the content to the caller.
 */
package com.cyririx.lib.share;

import com.facebook.share.model.ShareLinkContent;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.cyririx.lib.R;

/** 分享包
 * */
public class FaceBook extends Share{

    private volatile static FaceBook singleton;
    private final String packageName = "com.facebook.katana";

    public static FaceBook get(){
        if (singleton == null){
            synchronized (FaceBook.class){
                if (singleton == null){
                    singleton = new FaceBook();
                }
            }
        }
        return singleton;
    }

    /*---------------------------------------------------------------------------------------------FaceBook*/
    public Pair<Boolean, ShareLinkContent> shareTo(Context activity, String tag, String content, String url){
        try{
            if (verify(activity, packageName, R.string.share_facebook)){
                copyLink(activity, tag, content, url);
                // Only url goes into the share content. tag and content are passed to copyLink
                // alone.
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(url))
                        .build();
                return new Pair<>(true, shareContent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new Pair<>(false, null);
    }

    public String getPackageName() {
        return packageName;
    }
}
