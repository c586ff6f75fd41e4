/*
 * Application setup: on create it starts the Sera library and two SDKs, swaps the monospace
 * typeface, applies the language setting and seeds the reader brightness. The language is applied
 * again on each configuration change.
 */
package com.teltavik.bagus;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.provider.Settings;
import android.webkit.WebView;

import com.teltavik.bagus.http.ApiUtil;
import com.teltavik.bagus.reader.ReaderConfig;
import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Language;

import java.lang.reflect.Field;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class BookApplication extends MultiDexApplication {

    private void initReaderLight() {
        ReaderConfig.createConfig(this);
        try {
            float level = Settings.System.getInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // Scales the 0–255 system brightness to a percentage; for example, 128 becomes 128 *
            // 100 / 256 = 50.0.
            level = level * 100 / 256f;
            ReaderConfig.getInstance().setLight(level);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //跟随系统改变
        Language.get().applyChange(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        Sera.init(this, "provider", "app://books.example/bookdetail");

        InitSDK.get().initFaceBookSDK(this, getString(R.string.facebook_app_id));
        // The callback ignores code and token and triggers the token report in every case.
        InitSDK.get().initHuoShanSDK(this, "YOUR_HUOSHAN_APP_ID", new OnSeraCallBack<String>() {
            @Override
            public void onResult(int code, String token) {
                ApiUtil.get().上报推送TOKEN();
            }
        });

        replaceMonospaceTypeface();
        try {
            // The language is applied only after a throwaway WebView is created and destroyed, so
            // it is the last step here. If the WebView creation throws, the language step is
            // skipped.
            WebView wb = new WebView(BookApplication.this);
            wb.destroy();
            //跟随系统修改语言配置
            Language.get().applyChange(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last; it creates the ReaderConfig before setting its light.
        initReaderLight();
    }

    /**
     * 用 assets 中的字体替换系统 MONOSPACE 字体
     */
    private void replaceMonospaceTypeface() {
        try {
            // Overwrites the static MONOSPACE field by reflection, so later reads of
            // Typeface.MONOSPACE return the asset font. Only the two reflection exceptions are
            // caught here.
            Field monospaceVal = Typeface.class.getDeclaredField("MONOSPACE");
            monospaceVal.setAccessible(true);
            Typeface tp = Typeface.createFromAsset(getAssets(), "app_default.ttf");
            monospaceVal.set(null, tp);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
