/*
 * Opens the app's Facebook page, preferring the installed Facebook app and falling back to a
 * browser or the app store. The page name and id come from one stored string split on ####. That
 * string is read again on every lookup, with a built-in default when the stored value is empty.
 * openFacebookPage is the only public entry point. Any exception on the app path sends it to
 * openFacebookInBrowser, and a failure there is printed and dropped.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.cyririx.lib.utils.SP;

import java.util.List;

public class FacebookLauncher{


    /**
     * 构建FacebookPage页面的URL
     */
    private static String buildFacebookPageUrl() {
        // Uses only the page name at index 0, which always exists after split.
        return "https://www.facebook.com/" + getPageName() + "/?modal=admin_todo_tour";
    }

    private static String[] loadFacebookConfig() {
        String config = SP.get().getString("FB_\u5ba2\u670d_\u5730\u5740\u4fe1\u606f");
        // An empty stored value is replaced by the built-in default, so split always gets input.
        if(config.isEmpty()) {
            config = "ExamplePage-000000000000000####000000000000000";
        }
        //FacebookPage页面名称####FacebookPageId
        String[] temp = config.split("####");
        return temp;
    }

    /**
     * 获取FacebookPageId
     */
    private static String getPageId() {
        // Index 1 exists only when the string contains ####. Otherwise this throws
        // ArrayIndexOutOfBoundsException, which openFacebookPage catches before falling back to
        // the browser.
        return loadFacebookConfig()[1];
    }

    /**
     * 获取FacebookPage页面的名称
     */
    private static String getPageName() {
        return loadFacebookConfig()[0];
    }



    /**
     * 判断手机上是否安装了某应用.
     */
    private static boolean isPackageInstalled(Context ctx, String packageName) {
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = ctx.getPackageManager().getInstalledPackages(0);

        for (int i=0; i<pinfo.size(); i++) {
            // Scans the full list returned by getInstalledPackages(0) one entry at a time.
            if (pinfo.get(i).packageName.equals(packageName)) {return true;}
        }
        return false;
    }

    /**
     * 调用Facebook客户端
     * @param requestType 0：正常请求   1：跳转到主页
     */
    private static void openFacebookApp(Context ctx, int requestType) throws Exception {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if(requestType == 0) {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packInfo1 = packageManager.getPackageInfo("com.facebook.katana", 0);

            if(packInfo1.versionCode > 3002850) {
                intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + getPageName()));
            } else {
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        } else if(requestType == 1) {
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }
        // Any other requestType starts ACTION_VIEW with no data. A failure there propagates to
        // openFacebookPage, which then tries the browser.
        ctx.startActivity(intent);
    }

    private static void openFacebookInBrowser(Context ctx) {
        Intent i2 = new Intent(Intent.ACTION_VIEW);
        i2.setData(Uri.parse(buildFacebookPageUrl()));


        // Checks whether anything on the device can open an https facebook.com link before
        // starting the page URL.
        List<ResolveInfo> list = ctx.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), 0);
        if (list.size() > 0) {
            ctx.startActivity(i2);
        } else {
            // we use the Google play store on the phone to show the fb app
            if (i2.resolveActivity(ctx.getPackageManager()) != null) {
                // The same Intent is reused: its data is swapped from the page URL to the store
                // link before it is started.
                i2.setData(Uri.parse("market://details?id=com.facebook.katana"));
                ctx.startActivity(i2);
            } else {
                // Alert the user if no market was found
                Toast.makeText(ctx, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * type 0->正常打开
     * 1-跳转Facebook主页
     */
    public static void openFacebookPage(Context ctx, int type) {
        try {
            if(isPackageInstalled(ctx, "com.facebook.katana")) {
                openFacebookApp(ctx, type);
            }else {
                openFacebookInBrowser(ctx);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This second attempt follows any failure, including ActivityNotFoundException from
            // startActivity; its own failure is only printed.
            try {
                openFacebookInBrowser(ctx);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
