/*
 * Runs settings, help, feedback, language, update, rating, legal and exit flows under Robolectric
 * against the stub server. Tests that need an account call login(), which takes a fresh device
 * session from the server and stores it as the app would, keeping it in session so serverSession()
 * can reread the user and check server-side effects. home() and mine() start Home and close
 * start-up dialogs; requests are counted through Drive.requests or found in the app's log under
 * tag "zzs". Prompt timing is steered by moving stored dates into the past with daysPass.
 */
package com.teltavik.bagus.ui.activity;

import static host.Drive.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.db.ModelChapter2;
import com.teltavik.bagus.web.WebViewActivity;

import java.security.Permission;
import java.time.Duration;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Settings, help and the app's prompts. */
@RunWith(ServerRunner.class)
public class SettingsJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by login(); serverSession() needs it and fails on null when called before login().
     */
    private UserBean.User session;

    /** A new device user, logged in on the server and stored the way the app's login stores it. */
    private void login(String device) throws Exception {
        // Each test passes its own device name, so every login gets its own user; the request
        // fixes English and gender 1.
        session = new Gson().fromJson(ServerRunner.ask("app/Login/deviceLogin?device=" + device + "&language=english&gender=1"),
                UserBean.class).data;
        // The user is set before the config is saved, the order the app's own login uses.
        User.setUser(session.user);
        User.saveConfig(session);
    }

    private UserBean.User serverSession() throws Exception {
        // Rereads the user from the server by id and token, so checks see server state rather than
        // the app's copy.
        return new Gson().fromJson(ServerRunner.ask("app/login/user?user_id=" + session.user.id + "&token=" + session.user.token),
                UserBean.class).data;
    }

    /** Home as the app opens it; each start-up dialog that shows is closed unless keep says so. */
    private Activity home() throws Exception {
        Activity home = Drive.start(new Intent(app, HomeActivity.class));
        // Three rounds of a 700 ms settle each close whatever dialog Drive.dialog() reports as
        // showing, so dialogs that open one after another are all dismissed.
        for (int i = 0; i < 3; i++) {
            Drive.settle(700);
            Dialog d = Drive.dialog();
            if (d != null && d.isShowing()) d.dismiss();
        }
        return home;
    }

    private Activity mine() throws Exception {
        Activity home = home();
        // lay_3 is the Mine tab; the Home activity is returned, since the tab's views live in it.
        Drive.tap(home.findViewById(R.id.lay_3));
        return home;
    }

    /**
     * Spans are sorted by where they start, so index 0 is the first link in reading order;
     * getSpans alone does not promise that order, and an index past the last link throws.
     */
    private static void tapLink(TextView tv, int index) {
        Spanned text = (Spanned) tv.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        java.util.Arrays.sort(spans, java.util.Comparator.comparingInt(text::getSpanStart));
        spans[index].onClick(tv);
        Drive.settle(200);
    }

    /** Auto-buy, reading preference, chapter cache and logout act on the server and the device. */
    @Test
    public void settingsActOnServerAndDevice() throws Exception {
        login("set-h1");
        Activity home = mine();
        Drive.tap(home.findViewById(R.id.item_set_lay));
        Activity settings = Drive.follow(2000);
        assertTrue(settings instanceof SettingsActivity);

        // auto-buy
        View autoBuy = settings.findViewById(R.id.auto_buy_cb);
        // A fresh user starts with auto-buy off; after the tap the server's user must have
        // auto_buy set to 1.
        assertFalse(autoBuy.isSelected());
        Drive.tap(autoBuy);
        Drive.until(autoBuy::isSelected, 3000);
        assertTrue(autoBuy.isSelected());
        assertEquals(1, serverSession().user.auto_buy);

        // reading preference: 1 (boy) set at login; SetGender picks girl (0); back reloads shelf and store with it
        Sera.setGender(1);
        Drive.tap(settings.findViewById(R.id.set_item2_lay));
        Activity gender = Drive.follow(2000);
        assertTrue(gender instanceof SetGenderActivity);
        Drive.tap(gender.findViewById(R.id.gender_cb));
        assertEquals(0, Sera.getGender());
        // Request counts are taken before leaving, so the later checks prove new requests were
        // sent.
        long shelf = requests("app/book/bookshelf"), store = requests("app/book/index");
        // Back is sent as a key down then up, as a device does.
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gender.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(gender.isFinishing());
        // Robolectric does not pass results between activities on its own; receiveResult hands the
        // preference screen's result code to settings for the request made with that intent.
        shadowOf(settings).receiveResult(gender.getIntent(), shadowOf(gender).getResultCode(), null);
        Drive.until(() -> requests("app/book/bookshelf") > shelf && requests("app/book/index") > store, 3000);
        // At least one logged index request must carry gender=0.
        assertTrue(ShadowLog.getLogsForTag("zzs").stream().anyMatch(l -> l.msg.contains("app/book/index") && l.msg.contains("gender=0")));
        assertTrue(requests("app/book/bookshelf") > shelf);
        // A pause and resume cycle runs before the label is read, which the test expects to show
        // the new preference by then.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(settings);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        assertEquals(app.getString(R.string.女频), ((TextView) settings.findViewById(R.id.gender_tv)).getText().toString());
        // the title bar's arrow gives the same result as the back key
        Drive.tap(settings.findViewById(R.id.set_item2_lay));
        Activity again = Drive.follow(2000);
        Drive.tap(again.findViewById(R.id.left_btn));
        assertTrue(again.isFinishing());
        // The arrow ends the preference screen with result code 101.
        assertEquals(101, shadowOf(again).getResultCode());

        // chapter cache
        new ModelChapter1().save();
        new ModelChapter2().save();
        Drive.tap(settings.findViewById(R.id.set_item3_lay));
        assertEquals(0, DataSupport.findAll(ModelChapter1.class).size() + DataSupport.findAll(ModelChapter2.class).size());
        assertEquals(app.getString(R.string.清除完毕), ShadowToast.getTextOfLatestToast());

        // logout, confirmed in the exit dialog
        Drive.tap(settings.findViewById(R.id.set_btn));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        // An id of 0 marks the user as logged out.
        assertEquals(0, User.getUser().id);
        assertTrue(settings.isFinishing());
    }

    /** A new language is applied, the user is logged out and the app restarts at the splash screen. */
    @Test
    public void changeLanguageLogsOutAndRestartsAtSplash() throws Exception {
        login("set-h2");
        // Settings is started directly rather than through Mine.
        Activity settings = Drive.start(new Intent(app, SettingsActivity.class));   // Mine → settings, as in the test above
        Drive.tap(settings.findViewById(R.id.set_item4_lay));
        Activity language = Drive.follow(2000);
        assertTrue(language instanceof SetLanguageActivity);
        // each shown row names its language and marks the current one
        assertEquals(java.util.List.of("Language", "Confirm", "English", "Bahasa Indonesia"), Drive.texts(language.getWindow().getDecorView()));
        assertTrue(language.findViewById(R.id.en_btn).isSelected());
        Drive.tap(language.findViewById(R.id.in_lay));
        assertTrue(language.findViewById(R.id.in_btn).isSelected() && !language.findViewById(R.id.en_btn).isSelected());
        // The old manager is kept so the finally block can restore it for later tests.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {          // Sera.restart ends the process: keep the test JVM
            // Both permission checks allow everything, so only the exit is blocked.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            Drive.tap(language.findViewById(R.id.confirm_btn));
        } catch (SecurityException expected) {
            // the restart's System.exit
        } finally {
            System.setSecurityManager(before);
        }
        // After the confirm, Language.get().印尼语() must hold and the resources' first locale must
        // be Indonesian, which Java names "in".
        assertTrue(Language.get().印尼语());
        assertEquals(new java.util.Locale("in").getLanguage(), app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(0, User.getUser().id);
        // The restart must start SplashActivity with FLAG_ACTIVITY_CLEAR_TASK, clearing the old
        // screens.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** At first start, an Indonesian phone picks its reading preference before login; it goes with every request. */
    @Test
    @Config(qualifiers = "in-rID")
    public void firstStartInIndonesianAsksReadingPreference() throws Exception {
        Activity splash = Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_tv));
        Activity init = Drive.follow(6000);
        // On failure the message shows which activity opened instead.
        assertTrue(String.valueOf(init), init instanceof InitGenderActivity);
        // g_lay then confirm sets the preference to 0 before the login screen opens.
        Drive.tap(init.findViewById(R.id.g_lay));
        Drive.tap(init.findViewById(R.id.confirm_btn));
        assertEquals(0, Sera.getGender());
        Activity login = Drive.follow(2000);
        assertTrue(login instanceof LoginActivity);
        Drive.tap(login.findViewById(R.id.skip_btn));
        Drive.follow(3000);
        Drive.settle(1000);
        // A logged bookshelf request after skipping login must carry gender=0.
        assertTrue(ShadowLog.getLogsForTag("zzs").stream().anyMatch(l -> l.msg.contains("app/book/bookshelf") && l.msg.contains("gender=0")));
    }

    /** Help lists the server's questions by group, opens an article page, and contact re-delivers first. */
    @Test
    public void helpListsQuestionsAndOpensArticles() throws Exception {
        login("set-h4");
        Drive.tap(mine().findViewById(R.id.item_faq_lay));
        Activity help = Drive.follow(2000);
        assertTrue(help instanceof HelpActivity);
        ExpandableListView list = help.findViewById(R.id.expandable_list_view);
        Drive.until(() -> list.getExpandableListAdapter().getGroupCount() > 0, 3000);
        // type 2 groups hold their answer as text; a type 1 group lists article links
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount() && shadowOf(app).peekNextStartedActivity() == null; g++) {
            list.expandGroup(g);
            Drive.frame(list);
            // Each group's first child is found by its flat position and scrolled to before the
            // tap.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, 0));
            list.setSelection(flat);
            Drive.frame(list);
            // The flat position minus the first visible one gives the child's index on screen,
            // e.g. flat 5 with first visible 3 taps child 2.
            Drive.tap(list.getChildAt(flat - list.getFirstVisiblePosition()));
        }
        Activity article = Drive.follow(2000);
        assertTrue(String.valueOf(article), article instanceof WebViewActivity);
        WebView web = (WebView) ((ViewGroup) article.findViewById(R.id.web_view_layout)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The article link must contain web/help/ and the user's id.
        assertTrue(url, url.contains("web/help/") && url.contains("user_id=" + session.user.id));
        // Stripping the scheme and host leaves a path the stub server answers, whose page must
        // contain the Help heading.
        assertTrue(ServerRunner.ask(url.replaceFirst("^http://[^/]+/", "")).contains("<h1>Help</h1>"));

        assertOpensFacebookPage(help.findViewById(R.id.to_kefu));
        // After contact, Sera.谷歌支付失败 must be true and no googleReport request may have been sent.
        assertTrue(Sera.谷歌支付失败);
        assertEquals(0, requests("app/pay/googleReport"));
    }

    /** On a phone with a browser, a tap on button opens the Facebook page. */
    private void assertOpensFacebookPage(View button) {
        // A browser is registered for the page's view intent so the package manager reports a
        // handler for it.
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.facebook.com")), browser);
        Drive.tap(button);
        Intent page = shadowOf(app).getNextStartedActivity();
        // The started intent's data must start with the page's address; a missing start gives a
        // null intent and fails.
        assertTrue(String.valueOf(page.getData()), page.getData().toString().startsWith("https://www.facebook.com/"));
    }

    /** Mine → Feedback counts the text, keeps at most 500 characters, and submit opens the Facebook page. */
    @Test
    public void feedbackCountsItsTextAndOpensTheFacebookPage() throws Exception {
        Drive.tap(mine().findViewById(R.id.item_feedback_lay));
        Activity feedback = Drive.follow(2000);
        assertTrue(feedback instanceof FeedBackActivity);
        EditText field = feedback.findViewById(R.id.feed_back_et);
        TextView count = feedback.findViewById(R.id.text_count);
        View tips = feedback.findViewById(R.id.text_tips);
        // Empty, the counter reads 0/500 and the tips are shown; the 26 characters of the sentence
        // below give 26/500 and hide them.
        assertEquals("0/500", count.getText().toString());
        assertTrue(tips.isShown());
        field.setText("The night mode is too dark");
        assertEquals("26/500", count.getText().toString());
        assertFalse(tips.isShown());

        // Text over 500 characters brings the limit toast and is cut to 500.
        field.setText("x".repeat(523));                             // pasted over the cap
        assertEquals(app.getString(R.string.dialog_report_limit_text), ShadowToast.getTextOfLatestToast());
        assertEquals(500, field.length());
        assertEquals("500/500", count.getText().toString());

        assertOpensFacebookPage(feedback.findViewById(R.id.confirm_btn));
    }

    /** Home offers the server's newer version; settings says "latest version" once the app has it. */
    @Test
    public void updateOfferedWhenServerIsNewerElseLatestVersion() throws Exception {
        login("set-h6");
        // The package info is mutable, so the installed version can be changed between steps.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.setLongVersionCode(0);                                 // an older install: the server's version 1 is newer
        Drive.start(new Intent(app, HomeActivity.class));
        Dialog update = null;
        // Up to 20 polls of 200 ms, about 4 seconds; any shown dialog without the update text is
        // dismissed.
        for (int i = 0; i < 20 && update == null; i++) {           // the bind prompt comes first: close it
            Drive.settle(200);
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (!d.isShowing()) continue;
                if (d.findViewById(R.id.update_info_tv) != null) update = d;
                else d.dismiss();
            }
        }
        // The update dialog shows the server's release note and a visible cancel button.
        assertEquals("First version.", ((TextView) update.findViewById(R.id.update_info_tv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.cancel_btn).getVisibility());   // not forced
        Drive.tap(update.findViewById(R.id.update_app_btn));
        Intent store = shadowOf(app).getNextStartedActivity();
        // Updating opens the package com.android.vending.
        assertEquals("com.android.vending", store.getPackage());

        // At version 1, equal to the server's, the check from settings must answer with the
        // latest-version toast.
        info.setLongVersionCode(1);                                 // the manifest's own version
        Activity settings = Drive.start(new Intent(app, SettingsActivity.class));
        // The settings row shows the version name after "V ".
        assertEquals("V 1.0", ((TextView) settings.findViewById(R.id.app_version_tv)).getText().toString());
        Drive.tap(settings.findViewById(R.id.set_item5_lay));
        Drive.until(() -> app.getString(R.string.set_already_latest_version).equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals(app.getString(R.string.set_already_latest_version), ShadowToast.getTextOfLatestToast());
    }

    /** The rate prompt shows from the second day, again two days after "later", and never once rated. */
    @Test
    public void ratePromptFromSecondDayEveryTwoDaysUntilRated() throws Exception {
        home();
        assertNull(rateDialog());                                   // first day: no prompt
        // The install date is moved one day back, so the next Home start counts as the second day.
        daysPass("首次安装打开后_第二天弹出", 1);
        Drive.start(new Intent(app, HomeActivity.class));
        Dialog rate = rateDialog();
        assertNotNull(rate);
        Drive.tap(rate.findViewById(R.id.btn_2));                 // later
        Drive.start(new Intent(app, HomeActivity.class));
        assertNull(rateDialog());                                   // not again within two days
        // Three days after closing the prompt is past its two-day gap, so it shows again.
        daysPass("弹窗关闭时间", 3);
        Drive.start(new Intent(app, HomeActivity.class));
        rate = rateDialog();
        assertNotNull(rate);
        Drive.tap(rate.findViewById(R.id.btn_1));                 // rate
        assertEquals("com.android.vending", shadowOf(app).getNextStartedActivity().getPackage());
        // Once rated, another three days still bring no prompt.
        daysPass("弹窗关闭时间", 3);
        Drive.start(new Intent(app, HomeActivity.class));
        assertNull(rateDialog());
    }

    /** Moves the date the app stored under key the given days into the past, as if they had passed. */
    private static void daysPass(String key, int days) {
        SP sp = SP.get();
        // The shift is the days in milliseconds, e.g. 3 days gives 259,200,000.
        long shift = Duration.ofDays(days).toMillis();
        // Keys starting with 首次 hold a yyyy-MM-dd date string, rewritten as today minus the days;
        // other keys hold milliseconds, lowered by the shift, and a missing one starts from 0.
        if (key.startsWith("首次")) {
            sp.putString(key, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - shift)));
        } else {
            sp.putLong(key, sp.getLong(key, 0L) - shift);
        }
    }

    /**
     * The rate prompt is the first shown dialog holding both btn_1 and btn_2, or null after a 300
     * ms settle if none does.
     */
    private static Dialog rateDialog() {
        Drive.settle(300);
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_2) != null && d.findViewById(R.id.btn_1) != null) return d;
        }
        return null;
    }

    /** The user agreement and privacy texts open from the privacy dialog and the login screen. */
    @Test
    public void legalTextsOpenFromPrivacyDialogAndLogin() throws Exception {
        Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog privacy = Drive.dialog();
        TextView content = privacy.findViewById(R.id.text_content_tv);
        // In the privacy dialog the first link opens the agreement text a0000p8 and the second the
        // privacy text a0000p9.
        tapLink(content, 0);
        Activity agreement = Drive.follow(1000);
        assertTrue(agreement instanceof TextActivity);
        assertEquals(app.getString(R.string.a0000p8), ((TextView) agreement.findViewById(R.id.tv)).getText().toString());
        tapLink(content, 1);
        Activity policy = Drive.follow(1000);
        assertEquals(app.getString(R.string.a0000p9), ((TextView) policy.findViewById(R.id.tv)).getText().toString());

        Drive.tap(privacy.findViewById(R.id.confirm_tv));
        Activity login = Drive.follow(6000);
        assertTrue(login instanceof LoginActivity);
        // On the login screen the second link is the agreement, the same text the dialog's first
        // link opens.
        tapLink(login.findViewById(R.id.pri_tv), 1);              // "Terms of Use"
        Activity terms = Drive.follow(1000);
        assertEquals(app.getString(R.string.a0000p8), ((TextView) terms.findViewById(R.id.tv)).getText().toString());
    }

    /** Back on Home asks first; staying keeps Home, leaving closes it. */
    @Test
    public void backOnHomeAsksBeforeExit() throws Exception {
        Activity home = home();
        // Back is called on Home directly; the exit dialog's title is dialog_exit_game.
        home.onBackPressed();
        Drive.settle(200);
        Dialog exit = Drive.dialog();
        assertEquals(app.getString(R.string.dialog_exit_game), ((TextView) exit.findViewById(R.id.dialog_title_tv)).getText().toString());
        // Cancel keeps Home open; a second back then confirm closes it.
        Drive.tap(exit.findViewById(R.id.cancel_btn));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        Drive.settle(200);
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        assertTrue(home.isFinishing());
    }

    /** A guest who taps auto-buy in settings is asked to log in; nothing is switched. */
    @Test
    public void guestAutoBuyAsksForLogin() throws Exception {
        // No login() runs here, so settings is used with no session from this test.
        Activity settings = Drive.start(new Intent(app, SettingsActivity.class));
        Drive.tap(settings.findViewById(R.id.auto_buy_cb));
        // The tap must start LoginDialogActivity and leave auto-buy unselected.
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(settings.findViewById(R.id.auto_buy_cb).isSelected());
    }
}
