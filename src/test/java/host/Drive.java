package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.DeviceLogin;
import com.google.gson.Gson;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.http.Api;

import java.util.ArrayList;
import java.util.Comparator;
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

    /** Taps the view as a user can and lets the app settle: it is first brought into view, then it must be
     *  shown with a size inside its window, be the topmost view at its centre and show a word or an image. */
    public static void tap(View view) {
        frame(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(50);
        frame(view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)
                || !shown.contains(x, y)) {
            throw new AssertionError(name + " is not on the screen: " + shown.toShortString() + " of " + view.getWidth() + "x" + view.getHeight());
        }
        View top = topmost(view.getRootView(), x, y);
        for (View v = top; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) throw new AssertionError(name + " is under " + top);
        }
        if (!showsSomething(view)) throw new AssertionError(name + " shows no word or image");
        view.performClick();
        settle(300);
    }

    /** Lays out the window of view at its size, as the next frame would. */
    public static void frame(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** The last view drawn at (x, y) of the window that a user sees or touches there: one with a background
     *  or a click listener, or a widget that draws itself (a bare View draws nothing). */
    private static View topmost(View view, int x, int y) {
        Rect rect = new Rect();
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = topmost(children.get(i), x, y);
                if (hit != null) return hit;
            }
        }
        boolean covers = view.getBackground() != null || view.isClickable() || !(view instanceof ViewGroup) && view.getClass() != View.class;
        return covers ? view : null;
    }

    /** Whether the view or a shown view in it shows a word or an image. */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view.getBackground() instanceof BitmapDrawable) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsSomething(group.getChildAt(i))) return true;
        }
        return false;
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
