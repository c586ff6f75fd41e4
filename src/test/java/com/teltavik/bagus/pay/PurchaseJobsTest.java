package com.teltavik.bagus.pay;

import static host.Drive.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.code.LocaleTags;
import com.cyririx.lib.utils.Language;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.ui.activity.HomeActivity;
import com.teltavik.bagus.ui.activity.LoginDialogActivity;
import com.teltavik.bagus.ui.activity.ShareActivity;
import com.teltavik.bagus.web.AppWebView;
import com.teltavik.bagus.web.PayerMaxWebActivity;
import com.teltavik.bagus.web.UnipinWebActivity;
import com.teltavik.bagus.web.WebViewActivity;

import java.util.List;

import host.Drive;
import host.ServerRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Purchases: every purchase runs the app's own code around it and ends unpaid. */
@RunWith(ServerRunner.class)
public class PurchaseJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private UserBean.User session;

    /** A new device user, logged in on the server and stored the way the app's login stores it. */
    private void login(String device, String country) throws Exception {
        session = new Gson().fromJson(ServerRunner.ask("app/Login/deviceLogin?device=" + device + "&language=english&gender=1"),
                UserBean.class).data;
        session.user.country = country;
        User.setUser(session.user);
        User.saveConfig(session);
    }

    private String auth() {
        return "user_id=" + session.user.id + "&token=" + session.user.token;
    }

    /** Home as the app opens it, its start-up dialogs closed, on the Mine tab. */
    private Activity mine() throws Exception {
        Activity home = Drive.start(new Intent(app, HomeActivity.class));
        for (int i = 0; i < 3; i++) {
            Drive.settle(700);
            Dialog d = Drive.dialog();
            if (d != null && d.isShowing()) d.dismiss();
        }
        Drive.tap(home.findViewById(R.id.lay_3));
        return home;
    }

    private static List<String> texts(Activity a) {
        return Drive.texts(a.getWindow().getDecorView());
    }

    /** The user's coins as the server keeps them. */
    private double serverCoins() throws Exception {
        return new Gson().fromJson(ServerRunner.ask("app/login/user?" + auth()), UserBean.class).data.user.coupon_float;
    }

    private static WebView webView(Activity web) {
        return (WebView) ((ViewGroup) web.findViewById(R.id.web_view_layout)).getChildAt(0);
    }

    private static String local(String url) {
        return url.replaceFirst("^http://[^/]+/", "");
    }

    /** Mine → buy coins lists the server's packs and the allowed channel; Google Play without a Play Store fails unpaid. */
    @Test
    public void buyCoinsWithGooglePlayEndsUnpaid() throws Exception {
        login("pay-g1", "");
        Drive.tap(mine().findViewById(R.id.mine_to_pay_btn));
        Activity pay = Drive.follow(3000);
        assertTrue(pay instanceof NewPayActivity);
        Drive.until(() -> ((RecyclerView) pay.findViewById(R.id.goods_rv)).getAdapter().getItemCount() == 4, 3000);
        List<String> shown = texts(pay);
        assertTrue(shown.toString(), shown.containsAll(List.of("Google Play", "100", "$ 0.99", "300", "$ 2.99")));
        assertFalse(shown.toString(), shown.contains(app.getString(R.string.pay_payer_max)));   // no country: no PayerMax
        assertTrue(Drive.until(() -> requests("json/127.0.0.1") == 1, 3000));                // the IP lookup fails: still none
        Drive.settle(300);
        assertEquals("", User.getUser().country);
        assertEquals(0, Sera.PayerMax);

        Drive.tap(((RecyclerView) pay.findViewById(R.id.goods_rv)).getChildAt(0));
        Drive.tap(pay.findViewById(R.id.submit_btn));
        Intent google = shadowOf(app).peekNextStartedActivity();
        assertEquals(ActivityPayGoogle.class.getName(), google.getComponent().getClassName());
        assertEquals("com.teltavik.bagus_01", google.getStringExtra("goods_id"));

        Activity billing = Drive.follow(1000);
        Drive.until(billing::isFinishing, 3000);
        assertTrue(billing.isFinishing());
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertTrue(Sera.谷歌支付失败);                      // re-delivery stays due
        assertEquals(0, requests("app/pay/googleReport"));
        assertEquals(0.0, serverCoins(), 0);
        assertFalse(pay.isFinishing());                    // no EventPay: the coin screen stays for another try
    }

    /** Home's start re-delivers unconsumed Google purchases; with none owned nothing is credited. */
    @Test
    public void homeStartRedeliversNothingWhenNoneOwned() throws Exception {
        login("pay-g3", "");
        Activity home = mine();
        assertTrue(Sera.谷歌支付失败);
        assertEquals(0, requests("app/pay/googleReport"));
        assertEquals(0.0, serverCoins(), 0);
        assertEquals(0.0, User.getUser().coupon_float, 0);
    }

    @After
    public void noCountry() {
        System.clearProperty("bookserver.country");
    }

    /** UniPin and PayerMax orders are made on the server, their pages open, and the order check reports unpaid. */
    @Test
    public void webPayOrdersOpenTheirPagesAndStayUnpaid() throws Exception {
        login("pay-g4", "");                                      // the server names no country: the IP lookup does
        System.setProperty("bookserver.country", "ID");
        Language.get().setLanguage(app, LocaleTags.印尼语);
        Activity home = mine();
        Drive.tap(home.findViewById(R.id.mine_to_pay_btn));
        Activity pay = Drive.follow(3000);
        RecyclerView channels = pay.findViewById(R.id.channel_rv);
        assertEquals(2, channels.getAdapter().getItemCount());   // Google, UniPin: the lookup answers after the listing
        assertTrue(Drive.until(() -> "印度尼西亚".equals(User.getUser().country), 3000));   // named in the language asked
        Drive.until(() -> ((RecyclerView) pay.findViewById(R.id.goods_rv)).getAdapter().getItemCount() == 4, 3000);

        // UniPin, with the recommended pack preselected
        Drive.tap(channels.getChildAt(1));
        Drive.tap(pay.findViewById(R.id.submit_btn));
        Activity unipin = Drive.follow(1000);
        assertTrue(unipin instanceof ActivityPayUNIPIN);
        Activity web = Drive.follow(3000);
        assertTrue(web instanceof UnipinWebActivity);
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        String order = url.substring(url.lastIndexOf('/') + 1);
        String page = ServerRunner.ask(local(url));
        assertTrue(page, page.contains("300 coins + 30 bonus") && page.contains("Status: unpaid"));

        assertFalse(unipin.isFinishing());                         // waits for the pay page's result
        web.onBackPressed();                                       // the user leaves the pay page
        assertEquals(2002, shadowOf(web).getResultCode());
        shadowOf(unipin).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), null);
        assertTrue(unipin.isFinishing());
        // WebPay asks Api.PAY_CHECK_ORDER three times (after 2, 4 and 6 s); each answer is unpaid
        Drive.until(() -> requests("app/pay/checkOrder") >= 3, 16000);
        Drive.settle(1500);
        assertEquals(3, requests("app/pay/checkOrder"));
        assertTrue(ShadowLog.getLogsForTag("zzs").stream().anyMatch(l -> l.msg.contains("orderNum=" + order)));
        assertNotEquals(app.getString(R.string.购买成功), ShadowToast.getTextOfLatestToast());
        assertTrue(ServerRunner.ask("app/pay/checkOrder?orderNum=" + order + "&" + auth()).contains("\"status\":0"));
        assertFalse(pay.isFinishing());

        // PayerMax, listed once the pay screen opens again in Indonesia; its page hands back the same result code on the back key
        pay.finish();
        Drive.tap(home.findViewById(R.id.mine_to_pay_btn));
        Activity pay2 = Drive.follow(3000);
        RecyclerView channels2 = pay2.findViewById(R.id.channel_rv);
        assertEquals(3, channels2.getAdapter().getItemCount());  // Google, UniPin, PayerMax
        Drive.tap(channels2.getChildAt(2));
        Drive.tap(pay2.findViewById(R.id.submit_btn));
        Activity payerMax = Drive.follow(1000);
        assertTrue(payerMax instanceof ActivityPayPayerMax);
        Activity web2 = Drive.follow(3000);
        assertTrue(web2 instanceof PayerMaxWebActivity);
        String page2 = ServerRunner.ask(local(shadowOf(webView(web2)).getLastLoadedUrl()));
        assertTrue(page2, page2.contains("PayerMax payment") && page2.contains("Status: unpaid"));
        assertFalse(payerMax.isFinishing());
        web2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web2.isFinishing());
        assertEquals(2002, shadowOf(web2).getResultCode());
        shadowOf(payerMax).receiveResult(web2.getIntent(), shadowOf(web2).getResultCode(), null);
        assertTrue(payerMax.isFinishing());
    }

    /** The SVIP product shows the server's price and books, and pays through a chosen channel. */
    @Test
    public void svipShowsDetailsAndPaysThroughAChannel() throws Exception {
        login("pay-g5", "");
        Drive.tap(mine().findViewById(R.id.baoNian));
        Activity year = Drive.follow(3000);
        assertTrue(year instanceof ActivityPayYear);
        Drive.until(() -> ((RecyclerView) year.findViewById(R.id.book_rv)).getAdapter().getItemCount() > 0, 3000);
        Drive.settle(500);
        assertTrue(((TextView) year.findViewById(R.id.svip_pay_tips)).getText().toString().contains("$ 19.99"));
        assertEquals(View.GONE, year.findViewById(R.id.comments_rv).getVisibility());   // no SVIP buyer has commented

        Drive.tap(year.findViewById(R.id.pay_btn));
        assertEquals(View.VISIBLE, year.findViewById(R.id.dialog_lay).getVisibility());
        Drive.tap(((RecyclerView) year.findViewById(R.id.rv)).getChildAt(0));
        Intent google = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPayGoogle.class.getName(), google.getComponent().getClassName());
        assertEquals("com.teltavik.bagus_svip90", google.getStringExtra("goods_id"));
        assertEquals(View.GONE, year.findViewById(R.id.dialog_lay).getVisibility());
    }

    /** SVIP opened for an offer pays that offer's goods and price. */
    @Test
    public void svipOpenedForAnOfferPaysTheOffersGoods() throws Exception {
        login("pay-g5b", "");
        Activity year = Drive.start(new Intent(app, ActivityPayYear.class).putExtra("from", "活动")
                .putExtra("goods_id", "offer_goods").putExtra("activity_id", 7)
                .putExtra("money", "1.99").putExtra("money_show", "1.99"));
        Drive.settle(500);
        Drive.tap(year.findViewById(R.id.pay_btn));
        Drive.tap(((RecyclerView) year.findViewById(R.id.rv)).getChildAt(0));
        Intent google = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPayGoogle.class.getName(), google.getComponent().getClassName());
        assertEquals("offer_goods", google.getStringExtra("goods_id"));
        assertEquals(7, google.getIntExtra("activity_id", 0));
        assertEquals("1.99", google.getStringExtra("price"));
    }

    /** The VIP and invite pages open on the server with the user's parameters; their bridge calls reach the screens they name. */
    @Test
    public void serverPagesOpenWithTheUserAndTheirBridgeReachesScreens() throws Exception {
        login("pay-g6", "");
        Activity home = mine();
        Drive.tap(home.findViewById(R.id.to_vip_lay));
        Activity vip = Drive.follow(3000);
        assertTrue(vip instanceof WebViewActivity);
        String url = shadowOf(webView(vip)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(session.svip_url + "?" + auth() + "&language=english&gender="));
        String page = ServerRunner.ask(local(url));
        assertTrue(page, page.contains("You are not an SVIP member yet.") && page.contains("appWebView.upgradeSvip()"));
        AppWebView bridge = (AppWebView) shadowOf(webView(vip)).getJavascriptInterface("appWebView");
        bridge.upgradeSvip();
        assertEquals(NewPayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Drive.tap(home.findViewById(R.id.item_invite_lay));
        Activity invite = Drive.follow(3000);
        String page2 = ServerRunner.ask(local(shadowOf(webView(invite)).getLastLoadedUrl()));
        assertTrue(page2, page2.contains("Your invite code") && page2.contains("appWebView.facebookInvite("));
        ((AppWebView) shadowOf(webView(invite)).getJavascriptInterface("appWebView"))
                .facebookInvite("Invite friends", "My invite code", "", session.invite_url);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(session.invite_url, share.getStringExtra("url"));
    }

    /** A guest who taps buy on Mine is asked to log in first. */
    @Test
    public void guestBuyAsksForLogin() throws Exception {
        Drive.tap(mine().findViewById(R.id.mine_to_pay_btn));
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
