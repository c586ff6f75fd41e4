package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.DeviceLogin;
import com.google.gson.Gson;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.http.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * What a host does for the app under Robolectric: runs the main looper while the app's background
 * work (HTTP calls, timers) posts back to it, starts the activities the app asks for, and reads
 * what a screen shows.
 */
public final class Drive {

    private Drive() {
    }

    /** Runs the main looper until cond holds or ms pass; returns cond's last answer. */
    public static boolean until(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper for ms, so that answers already on their way arrive. */
    public static void settle(long ms) {
        until(() -> false, ms);
    }

    /** Starts the activity of intent as Android does (create, start, resume) and lets it settle. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Waits up to ms for the app to start an activity, then starts it; null if it started none. */
    public static Activity follow(long ms) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms);
        return next[0] == null ? null : start(next[0]);
    }

    /** Logs this device in (a device id of its own) the way LoginActivity's device login does. */
    public static void login(String device) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        int before = User.getUser().id;
        new DeviceLogin(new OnLoginCallBack() {
            @Override
            public void success(int code, String msg) {
                UserBean bean = new Gson().fromJson(msg, UserBean.class);
                User.setUser(bean.data.user);
                User.saveConfig(bean.data);
            }
        }).登录(Api.LOGIN_DEVICE, Sera.getLanguage(), Sera.getGender());
        if (!until(() -> User.getUser().id != 0 && User.getUser().id != before, 5000)) {
            throw new AssertionError("device login failed");
        }
    }

    /** The logged-in user as the server's query parameters: "user_id=..&token=..". */
    public static String session() {
        return "user_id=" + User.getUser().id + "&token=" + User.getUser().token;
    }

    /** How many requests to path the app has sent, as its HTTP layer logs them. */
    public static long requests(String path) {
        return ShadowLog.getLogsForTag("zzs").stream().filter(l -> l.msg.startsWith("http") && l.msg.contains(path)).count();
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view and lets the app settle. */
    public static void tap(View view) {
        view.performClick();
        settle(300);
    }

    /** The texts of every shown TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
