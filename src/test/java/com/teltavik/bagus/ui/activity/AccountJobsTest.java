package com.teltavik.bagus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.message.AppFirebaseMessagingService;
import com.cyririx.lib.Sera;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Session, sign-in, the login dialog, account login and bind, log out, push. */
@RunWith(ServerRunner.class)
public class AccountJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A stored user starts with a refreshed session (sign stored) and goes straight to Home. */
    @Test
    public void storedUserIsRefreshedAtStartAndSkipsLogin() throws Exception {
        UserInfo me = deviceUser("acct-a1");
        User.setUser(me);
        Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_tv));

        Activity login = Drive.follow(6000);
        assertTrue(login.isFinishing());
        assertTrue(Drive.follow(3000) instanceof HomeActivity);
        UserBean session = new Gson().fromJson(ServerRunner.ask("app/login/user?" + as(me)), UserBean.class);
        assertEquals(session.data.sign, Sera.getSign());
        assertEquals(me.id, User.getUser().id);
    }

    /** A token the server no longer knows (signed in elsewhere) leaves a guest on Login. */
    @Test
    public void staleSessionAtStartLeavesAGuestOnLogin() throws Exception {
        User.setUser(deviceUser("acct-a1-stale"));
        deviceUser("acct-a1-stale");
        Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_tv));

        Activity login = Drive.follow(6000);
        assertTrue(login instanceof LoginActivity);
        assertFalse(login.isFinishing());
        assertEquals(0, User.getUser().id);
    }

    /** No sign-in without the privacy box; Facebook's failure answer falls back to device login. */
    @Test
    public void facebookSignInNeedsThePrivacyBoxAndFallsBackToDeviceLogin() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "acct-a2-fb");
        Activity login = Drive.start(new Intent(app, LoginActivity.class).putExtra("来源", "start"));
        Drive.tap(login.findViewById(R.id.pri_cb));
        Drive.tap(login.findViewById(R.id.facebook_btn));
        assertEquals(app.getString(R.string.policy_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        Drive.tap(login.findViewById(R.id.pri_cb));
        Drive.tap(login.findViewById(R.id.facebook_btn));
        answerFromSdk(login);
        assertTrue(Drive.follow(3000) instanceof HomeActivity);
        UserInfo me = User.getUser();
        assertTrue(me.id > 0);
        assertTrue(ServerRunner.ask("app/login/user?" + as(me)).contains("\"id\":" + me.id + ","));
    }

    /** Google's failure answer leaves the guest on Login, as the code has no fallback for it. */
    @Test
    public void googleSignInFailureLeavesTheGuestOnLogin() throws Exception {
        Activity login = Drive.start(new Intent(app, LoginActivity.class).putExtra("来源", "start"));
        Drive.tap(login.findViewById(R.id.google_btn));
        answerFromSdk(login);
        assertFalse(login.isFinishing());
        assertEquals(0, User.getUser().id);
    }

    /** A guest adding a book is asked to log in; account login resumes the add on the server. */
    @Test
    public void guestAddingABookLogsInByAccountAndTheBookGoesOnTheShelf() throws Exception {
        UserInfo owner = boundUser("acct-a3", "reader_a3", "secret_a3");
        Activity detail = Drive.start(new Intent(app, BookDetailActivity.class).putExtra("book_id", 101));
        Drive.settle(1000);
        Drive.tap(detail.findViewById(R.id.add_btn));
        Activity dialog = Drive.follow(2000);
        assertTrue(dialog instanceof LoginDialogActivity);

        Drive.tap(dialog.findViewById(R.id.account_btn));
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        Activity bind = Drive.start(asked.intent);
        type(bind, "reader_a3", "secret_a3");
        assertTrue(Drive.until(bind::isFinishing, 3000));
        shadowOf(dialog).receiveResult(asked.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        assertEquals(owner.id, User.getUser().id);
        assertTrue(Drive.until(() -> shelf(User.getUser()).contains("\"bookshelfNum\":1"), 3000));
        Drive.settle(300);
        assertEquals(app.getString(R.string.bookdetail_already), ((TextView) detail.findViewById(R.id.add_btn)).getText().toString());
    }

    /** A wrong password shows the server's message; backing out leaves a guest. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        boundUser("acct-a4", "reader_a4", "secret_a4");
        Activity dialog = Drive.start(new Intent(app, LoginDialogActivity.class).putExtra("来源", "my").putExtra("触点", "login"));
        Drive.tap(dialog.findViewById(R.id.account_btn));
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        Activity bind = Drive.start(asked.intent);
        type(bind, "reader_a4", "wrong_pw");
        assertTrue(Drive.until(() -> "Wrong password.".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(bind.isFinishing());

        Drive.tap(bind.findViewById(R.id.back_btn));
        shadowOf(dialog).receiveResult(asked.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals(0, User.getUser().id);
    }

    /** From the login screen, backing out of the account page leaves its buttons working. */
    @Test
    public void accountPageCancelLeavesTheLoginButtonsWorking() throws Exception {
        Activity login = Drive.start(new Intent(app, LoginActivity.class).putExtra("来源", "start"));
        Drive.tap(login.findViewById(R.id.account_btn));
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        Activity bind = Drive.start(asked.intent);
        Drive.tap(bind.findViewById(R.id.back_btn));
        shadowOf(login).receiveResult(asked.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        Drive.settle(200);

        Drive.tap(login.findViewById(R.id.account_btn));
        assertNotNull(shadowOf(login).getNextStartedActivityForResult());
        assertEquals(0, User.getUser().id);
    }

    /** Mine's bind row binds the signed-in user; a too-short password is refused before sending. */
    @Test
    public void bindingFromMineKeepsTheAccountOnTheServer() throws Exception {
        UserInfo me = deviceUser("acct-a5");
        User.setUser(me);
        Activity home = Drive.start(new Intent(app, HomeActivity.class));
        Drive.tap(home.findViewById(R.id.lay_3));
        Drive.tap(home.findViewById(R.id.item_bind_lay));
        Activity bind = Drive.follow(2000);
        assertTrue(bind instanceof BindActivity);

        type(bind, "reader_a5", "abc12");
        assertEquals(app.getString(R.string.app_19), ShadowToast.getTextOfLatestToast());
        type(bind, "reader_a5", "abc_12");
        assertTrue(Drive.until(bind::isFinishing, 3000));
        assertEquals(1, User.getUser().is_bind);
        String server = ServerRunner.ask("app/login/user?" + as(me));
        assertTrue(server.contains("\"account\":\"reader_a5\"") && server.contains("\"is_bind\":1"));
    }

    /** Settings' logout, confirmed in ExitDialog, clears the local user and database. */
    @Test
    public void logoutFromSettingsClearsUserAndDatabase() throws Exception {
        User.setUser(deviceUser("acct-a6"));
        CollectionUtils.addBook(101, 1);
        Activity settings = Drive.start(new Intent(app, SettingsActivity.class));
        Drive.tap(settings.findViewById(R.id.set_btn));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));

        assertTrue(settings.isFinishing());
        assertEquals(0, User.getUser().id);
        assertFalse(CollectionUtils.isCollection(101));
    }

    /** A new FCM token is reported and the server keeps it for the signed-in user. */
    @Test
    public void newPushTokenIsStoredForTheUser() throws Exception {
        UserInfo me = deviceUser("acct-a7");
        User.setUser(me);
        Robolectric.setupService(AppFirebaseMessagingService.class).onNewToken("fcm-acct-a7");
        assertTrue(Drive.until(() -> ask("app/token/register?" + as(me)).contains("fcm-acct-a7"), 3000));
    }

    /** A push with a book_id posts a notification that opens Home and then the book; one without posts none. */
    @Test
    public void pushWithABookOpensTheBookFromItsNotification() throws Exception {
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        service.onMessageReceived(push(null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        service.onMessageReceived(push("101"));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Activity home = Drive.start(shadowOf(posted.contentIntent).getSavedIntent());
        assertTrue(home instanceof HomeActivity);
        Activity detail = Drive.follow(3000);
        assertTrue(detail instanceof BookDetailActivity);
        assertEquals(101, detail.getIntent().getIntExtra("book_id", 0));
    }

    // ---------------------------------------------------------------- helpers

    /** A device user made on the server directly (a distinct device id per test). */
    private static UserInfo deviceUser(String device) throws Exception {
        return new Gson().fromJson(ServerRunner.ask("app/Login/deviceLogin?language=en&device=" + device), UserBean.class).data.user;
    }

    /** A device user bound on the server to account/password. */
    private static UserInfo boundUser(String device, String account, String password) throws Exception {
        UserInfo u = deviceUser(device);
        assertTrue(ServerRunner.ask("app/user/bind?" + as(u) + "&account=" + account + "&password=" + password).contains("\"error\":0"));
        return u;
    }

    private static String as(UserInfo u) {
        return "user_id=" + u.id + "&token=" + u.token;
    }

    private static String shelf(UserInfo u) {
        return ask("app/book/bookshelf?" + as(u));
    }

    private static String ask(String path) {
        try {
            return ServerRunner.ask(path);
        } catch (Exception e) {
            return "";
        }
    }

    /** Types account and password into BindActivity's form and taps its button. */
    private static void type(Activity bind, String account, String password) {
        ((EditText) bind.findViewById(R.id.zhang_hu_et)).setText(account);
        ((EditText) bind.findViewById(R.id.mi_ma_et)).setText(password);
        Drive.tap(bind.findViewById(R.id.btn));
    }

    /**
     * Runs the sign-in SDK's own activity that caller started for a result, as Android does (with
     * caller as its calling activity), and hands its answer back to caller.
     */
    private static void answerFromSdk(Activity caller) throws ClassNotFoundException {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        ActivityController<? extends Activity> sdk = Robolectric.buildActivity(
                Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent);
        shadowOf(sdk.get()).setCallingActivity(caller.getComponentName());
        sdk.setup();
        Drive.until(sdk.get()::isFinishing, 3000);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        Drive.settle(300);
    }

    /** An FCM message with a notification payload and, if given, a data book_id. */
    private static RemoteMessage push(String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "New chapter");
        bundle.putString("gcm.n.body", "A book you follow has a new chapter.");
        bundle.putString("from", "acct-a8");
        bundle.putString("kind", "book");
        if (bookId != null) bundle.putString("book_id", bookId);
        return new RemoteMessage(bundle);
    }
}
