/*
 * Holds app-wide static state and helpers. `init` stores the context and deeplink prefix, sets up
 * App, SP and LitePal, and turns logging on. It also sets the AD test switch to 0 and installs an
 * empty StrictMode VM policy. The sign and gender are kept in SP, and `params()` combines them
 * with device and language data into a request map. `getDeepLinkBookID` needs `init` to have set
 * `deeplink` first; before that, `contains(null)` throws and the method returns `defValue`.
 */
package com.cyririx.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import com.cyririx.lib.ad.AD;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class Sera {
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static String deeplink;


    public static void init(Context context, String BanZhu, String deeplink) {
        Sera.mContext = context;
        App.get().init(Sera.mContext, BanZhu);
        SP.init(Sera.mContext);
        com.cyririx.lib.Sera.deeplink = deeplink;
        LitePal.initialize(Sera.mContext);
        Log.LOG_SWITCH = true;
        AD.测试广告 = 0;
        try {
            // An empty Builder produces a VM policy with no checks or penalties, which replaces
            // the current one; a failure here is only printed, so `init` still completes.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("a", App.get().getPackageName());
        params.put("channel", "SouWoo");
        params.put("time_zone", Device.getCurrentTimeZone());
        // Falls back to the Android ID only when `getIMEI()` returns null; `getIMEI()` is called
        // twice.
        params.put("device", Device.getIMEI() == null ? Device.getAndroidId() : Device.getIMEI());
        params.put("language", getLanguage());
        params.put("gender", getGender());
        return params;
    }

    public static void setSign(String sign) {
        SP.get().putString("sign", sign);
    }

    public static String getSign() {
        return SP.get().getString("sign");
    }

    public static void setGender(int gender) {
        SP.get().putInt("男女频设置", gender);
    }

    public static int getGender() {
        // Returns 0 when no gender has been saved.
        return SP.get().getInt("男女频设置", 0);
    }

    public static void restart(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK together with CLEAR_TASK makes `cls` the root of a fresh task; the start
        // request is issued before the process is killed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static String getLanguage() {
        // The first matching language wins, checked in this order; anything else yields "english".
        if (Language.get().越南语()) return "vietnamese";
        if (Language.get().马来语()) return "malay";
        if (Language.get().印尼语()) return "indonesian";
        if (Language.get().泰语()) return "thai";
        return "english";
    }

    public static int getDeepLinkBookID(Uri data, int defValue) {
        try {
            Log.d("zzs", "deeplink\n" + data);
            if (data != null) {
                String shareParams = data.toString();
                if (shareParams.contains(deeplink)) {
                    String[] str = shareParams.split("&");
                    for (String val : str) {
                        if (val.contains("book_id=")) {
                            String id = val.substring(val.indexOf("book_id")+ ("book_id").length()+1);
                            return Integer.parseInt(id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    final public static float 高宽比 = 1.3857F;
    public static int PayerMax;
    /**
     * These are shared mutable flags: UniPin and Google start at 1, the other ints start at 0 and
     * the boolean starts false.
     */
    public static int UniPin = 1;
    public static int UniPin优惠;
    public static int Google = 1;
    public static int 广告限免中;
    public static int 待领取任务奖励;

    public static boolean ＳＶＩＰ临时失效;

    public static List<Integer> 屏蔽评论 = new ArrayList<>();

    public static boolean 谷歌支付失败 = true;

}
