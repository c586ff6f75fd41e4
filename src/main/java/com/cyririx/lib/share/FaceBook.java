package com.cyririx.lib.share;

import a4.f_2;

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
    public Pair<Boolean, f_2> shareTo(Context activity, String tag, String content, String url){
        try{
            if (verify(activity, packageName, R.string.share_facebook)){
                // The link is copied before the content is built, so it stays copied even if
                // building fails.
                copyLink(activity, tag, content, url);
                f_2 shareContent = new f_2.a_2()
                        .h(Uri.parse(url))
                        .n();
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
