package com.teltavik.bagus.ui.activity;

import static host.Drive.login;
import static host.Drive.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.pay.NewPayActivity;
import com.teltavik.bagus.reader.ReaderDuration;

import app.dialog.RewardDialog;
import app.util.VideoAdLoader;
import app.dialog.SignInResultDialog;
import app.dialog.SignInTaskDialog;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Coins (sign-in, task centre, weekly reading rewards, share, invite code, tips, coin history). */
@RunWith(ServerRunner.class)
public class CoinJobsTest {

    /** The coins the server holds for the logged-in user. */
    private static double coins() throws Exception {
        String info = ServerRunner.ask("app/login/user?" + session());
        return new Gson().fromJson(info, UserBean.class).data.user.coupon_float;
    }

    /** The status button of the task row titled title in TaskActivity's list. */
    private static View taskButton(Activity task, String title) {
        RecyclerView list = task.findViewById(R.id.task_rv);
        Drive.frame(list);                                          // the rows of the list's latest answer
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.item_title)).getText().toString())) {
                return row.findViewById(R.id.btn_status);
            }
        }
        throw new AssertionError("no task row " + title + " in " + Drive.texts(list));
    }

    /** Taps the row button of title, looked up again if the countdown's tick (it rebinds every row) took the row away first. */
    private static void tapTask(Activity task, String title) {
        for (int i = 0; ; i++) {
            View button = taskButton(task, title);
            try {
                Drive.tap(button);
                return;
            } catch (AssertionError e) {
                if (button.isAttachedToWindow() || i == 2) throw e;
            }
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString().trim();
    }

    private static Activity startTasks() throws Exception {
        Activity task = Drive.start(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        assertTrue(Drive.until(() -> ((RecyclerView) task.findViewById(R.id.task_rv)).getChildCount() > 0, 5000));
        return task;
    }

    /** Home offers the day's sign-in; it adds coins on the server and shows them; TaskActivity refuses a second one. */
    @Test
    public void signInFromHomeOncePerDay() throws Exception {
        login("coins-sign");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // the launch dialogs (bind, update) are closed; coming back to Home then checks the day's tasks
        for (int i = 0; i < 5 && !Drive.until(() -> Drive.dialog() instanceof SignInTaskDialog, 800); i++) {
            if (Drive.dialog() != null) Drive.dialog().dismiss();
            home.pause().resume();
        }
        Dialog dialog = Drive.dialog();
        assertTrue(dialog instanceof SignInTaskDialog);
        assertTrue(dialog.isShowing());
        Drive.tap(dialog.findViewById(R.id.signin_btn_tv));
        assertTrue(Drive.until(() -> Drive.dialog() instanceof SignInResultDialog, 3000));
        assertEquals("+5", text(Drive.dialog().findViewById(R.id.dialog_receive_tv)));
        assertEquals(5.0, coins(), 0);
        assertEquals(5.0, User.getUser().coupon_float, 0);

        Activity task = startTasks();
        TextView button = task.findViewById(R.id.sign_in_btn_tv);
        assertEquals(task.getString(R.string.signed), text(button));
        Drive.tap(button);
        assertEquals(task.getString(R.string.already_check_in_today), ShadowToast.getTextOfLatestToast());
        assertEquals(5.0, coins(), 0);
    }

    /** The centre's sign-in; a watched video (ad stand-in) is reported, its reward claimed; other task buttons open their screens. */
    @Test
    public void taskCentreVideoRewardAndTaskScreens() throws Exception {
        login("coins-tasks");
        Activity task = startTasks();
        // the task centre's own sign-in button
        TextView sign = task.findViewById(R.id.sign_in_btn_tv);
        assertEquals(task.getString(R.string.signin), text(sign));
        Drive.tap(sign);
        assertEquals("+5", ShadowToast.getTextOfLatestToast());
        assertEquals(task.getString(R.string.signed), text(sign));
        assertEquals(5.0, coins(), 0);
        Drive.tap(sign);
        assertEquals(task.getString(R.string.already_check_in_today), ShadowToast.getTextOfLatestToast());

        View video = taskButton(task, "Watch a short video");
        assertEquals(task.getString(R.string.未完成), text(video));
        Drive.tap(video);
        assertEquals("Video watched: your reward is ready to collect", ShadowToast.getTextOfLatestToast());
        // the row then counts down the 5-minute pause before the next video; its reward waits
        assertTrue(Drive.until(() -> text(taskButton(task, "Watch a short video")).matches("4:5\\d"), 3000));
        Drive.settle(300); // the list asked again after the report
        Drive.tap(taskButton(task, "Watch a short video"));
        assertEquals("+10", ShadowToast.getTextOfLatestToast());
        assertEquals(15.0, coins(), 0);
        assertTrue(ServerRunner.ask("app/task/index?" + session()).contains("\"task_id\":1,\"name\":\"Watch a short video\",\"desc\":\"Watch a short video\",\"desc2\":\"Watch a short video\",\"status\":0"));

        String[][] screens = {{"Invite a friend", "WebViewActivity"}, {"Top up coins once", "NewPayActivity"},
                {"Share a book on Facebook", "BookListShareActivity"}, {"Read the book of the week", "BookDetailActivity"},
                {"Answer our short questionnaire", "WebViewActivity"}, {"Become SVIP", "WebViewActivity"}};
        for (String[] screen : screens) {
            tapTask(task, screen[0]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screen[0], screen[1], next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /** A video asked for before its ad has loaded plays once the ad loads, without a crash. */
    @Test
    public void videoAskedForBeforeItsAdHasLoadedPlaysWithoutACrash() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new VideoAdLoader(screen, 2, (haveAd, playType, adType) -> { }).show();
        Drive.settle(300);
    }

    /** The row button of the item titled title in a list (title and button ids of its rows). */
    private static View rowButton(RecyclerView list, int titleId, String title, int buttonId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(titleId);
            if (t != null && title.equals(text(t))) return row.findViewById(buttonId);
        }
        throw new AssertionError("no row " + title + " in " + Drive.texts(list));
    }

    /** Reading time reported as the reader does makes weekly tiers claimable, in TaskMoreActivity and on the bar. */
    @Test
    public void weeklyReadingRewards() throws Exception {
        login("coins-week");
        readFor(45);

        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity task = controller.get();
        assertTrue(Drive.until(() -> ((RecyclerView) task.findViewById(R.id.task_rv)).getChildCount() > 0, 5000));
        Drive.tap(task.findViewById(R.id.time_more_btn_tv));
        Activity more = Drive.follow(2000);
        assertTrue(more instanceof TaskMoreActivity);
        RecyclerView tiers = more.findViewById(R.id.recyclerview);
        assertEquals(more.getString(R.string.未达成), text(rowButton(tiers, R.id.tv_item_title, more.getString(R.string.d分钟, 60), R.id.tv_item_btn)));
        View first = rowButton(tiers, R.id.tv_item_title, more.getString(R.string.d分钟, 30), R.id.tv_item_btn);
        assertEquals(more.getString(R.string.领取), text(first));
        Drive.tap(first);
        assertEquals("+10", ShadowToast.getTextOfLatestToast());
        assertEquals(10.0, coins(), 0);
        // the claimed tier moves down to the achieved section
        assertTrue(Drive.until(() -> !Drive.texts(tiers).contains(more.getString(R.string.领取)), 2000));
        more.finish();

        // back on the task centre the bar shows the next tier; short of it, a tap claims nothing
        controller.pause().resume();
        assertTrue(Drive.until(() -> text(task.findViewById(R.id.read_time_title)).equals(task.getString(R.string.read_time_title, 60)), 3000));
        assertEquals("45 mins", text(task.findViewById(R.id.read_time_status)));
        Drive.tap(task.findViewById(R.id.read_time_status));
        assertEquals(10.0, coins(), 0);

        readFor(20);
        // the bar reads the minutes of the task list answered before it (both are asked at once
        // on resume), so the second return shows the new total
        controller.pause().resume();
        Drive.settle(800);
        controller.pause().resume();
        assertTrue(Drive.until(() -> text(task.findViewById(R.id.read_time_status)).equals("65 mins"), 3000));
        Drive.tap(task.findViewById(R.id.read_time_status));
        assertEquals("+20", ShadowToast.getTextOfLatestToast());
        assertEquals(30.0, coins(), 0);
        assertTrue(Drive.until(() -> text(task.findViewById(R.id.read_time_title)).equals(task.getString(R.string.read_time_title, 120)), 3000));
    }

    /** Reports minutes of reading the way the reader does when it pauses. */
    private static void readFor(int minutes) {
        ReaderDuration.阅读书籍 = 101;
        ReaderDuration.阅读时长 = minutes * 60 * 1000L;
        ReaderDuration.postReadTime();
        assertTrue(Drive.until(() -> ReaderDuration.阅读时长 == 0, 3000));
    }

    /** The first row of a DataList screen's list, once the server's page has filled it. */
    private static View firstRow(Activity screen) {
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.data_lay)).findViewById(R.id.list);
        assertTrue(Drive.until(() -> list.getChildCount() > 0, 5000));
        return list.getChildAt(0);
    }

    /** A guest is asked to log in; a user's share hands the server's text and link to the share targets. */
    @Test
    public void shareABookFromTheShareList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity guestList = Drive.start(new Intent(app, BookListShareActivity.class));
        Drive.tap(firstRow(guestList));
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        login("coins-share");
        Activity list = Drive.start(new Intent(app, BookListShareActivity.class));
        View row = firstRow(list);
        String title = text(row.findViewById(R.id.book_name_tv));
        Drive.tap(row);
        Activity share = Drive.follow(2000);
        assertTrue(share instanceof ShareActivity);
        int bookId = share.getIntent().getIntExtra("bookId", 0);
        JsonObject info = JsonParser.parseString(ServerRunner.ask("app/content/share?book_id=" + bookId)).getAsJsonObject().getAsJsonObject("data");
        assertEquals(title, info.get("title").getAsString());
        String shared = info.get("content").getAsString() + "\n" + info.get("url").getAsString();
        assertTrue(Drive.until(() -> share.findViewById(R.id.share_more_lay).hasOnClickListeners(), 3000));
        Drive.tap(share.findViewById(R.id.share_more_lay));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shared, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(share.isFinishing());

        // without the Facebook app no share is confirmed, so the share task stays to do
        Activity again = Drive.start(new Intent(share.getIntent()));
        assertTrue(Drive.until(() -> again.findViewById(R.id.share_facebook_lay).hasOnClickListeners(), 3000));
        Drive.tap(again.findViewById(R.id.share_facebook_lay));
        assertEquals(again.getString(R.string.share_facebook), ShadowToast.getTextOfLatestToast());
        assertTrue(ServerRunner.ask("app/task/index?" + session()).contains("\"desc2\":\"Share a book on Facebook\",\"status\":0"));
    }

    /** An empty code sends nothing, an unknown one shows the server's message, a friend's credits both. */
    @Test
    public void enterAFriendsInviteCode() throws Exception {
        login("coins-inviter");
        String friend = User.getUser().invite_code;
        String friendSession = session();
        login("coins-invited");
        Activity screen = Drive.start(new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class));
        EditText field = screen.findViewById(R.id.invite_code_et);

        field.setText("   ");
        Drive.tap(screen.findViewById(R.id.invite_code_submit));
        assertEquals(0, ShadowToast.shownToastCount());
        field.setText("ZZZZZZ");
        Drive.tap(screen.findViewById(R.id.invite_code_submit));
        assertEquals("This invite code was not found.", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, coins(), 0);

        field.setText(friend);
        Drive.tap(screen.findViewById(R.id.invite_code_submit));
        assertEquals("You got 50 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
        assertEquals(50.0, coins(), 0);
        // the friend's invite task now has a reward to collect
        assertTrue(ServerRunner.ask("app/task/index?" + friendSession).contains("\"desc2\":\"Invite a friend\",\"status\":1"));
    }

    /** A tip from RewardDialog moves coins to the book's ranking; a tier above the balance opens the pay screen. */
    @Test
    public void tipAnAuthor() throws Exception {
        login("coins-tip-friend");
        String code = User.getUser().invite_code;
        login("coins-tip");
        ServerRunner.ask("app/user/writeCode?code=" + code + "&" + session());
        assertEquals(50.0, coins(), 0);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RewardActivity.class).putExtra("book_id", 104);
        Activity screen = Drive.start(intent);
        assertEquals("My rank: not listed", text(screen.findViewById(R.id.my_reward_rank_tv)));

        Drive.tap(screen.findViewById(R.id.up_rank_tv));
        assertTrue(Drive.until(() -> Drive.dialog() instanceof RewardDialog && Drive.dialog().isShowing(), 3000));
        Dialog tiers = Drive.dialog();
        assertEquals("50.0", text(tiers.findViewById(R.id.mine_coins)));
        assertEquals("20", text(tiers.findViewById(R.id.btn2_tv)));
        Drive.tap(tiers.findViewById(R.id.btn2_lay));
        Drive.tap(tiers.findViewById(R.id.confirm_btn));
        assertEquals("Thank you for your tip!", ShadowToast.getTextOfLatestToast());
        assertEquals(30.0, coins(), 0);
        assertEquals(30.0, User.getUser().coupon_float, 0);
        int rank = data(ServerRunner.ask("app/reward/rank?book_id=104&" + session())).getAsJsonObject("user").get("myRank").getAsInt();
        assertTrue(rank > 0);
        assertTrue(Drive.until(() -> text(screen.findViewById(R.id.my_reward_rank_tv)).equals("My rank: " + rank), 3000));
        assertTrue(Drive.texts(screen.findViewById(R.id.data_lay)).containsAll(java.util.Arrays.asList(User.getUser().nickname, "20")));

        // the dialog opened again holds the new balance: 50 coins are too many
        tiers.dismiss();
        Drive.tap(screen.findViewById(R.id.up_rank_tv));
        assertTrue(Drive.until(() -> Drive.dialog().isShowing() && text(tiers.findViewById(R.id.mine_coins)).equals("30.0"), 3000));
        Drive.tap(tiers.findViewById(R.id.btn3_lay));
        Drive.tap(tiers.findViewById(R.id.confirm_btn));
        assertEquals(app.getString(R.string.reward_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(NewPayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30.0, coins(), 0);
    }

    private static JsonObject data(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** The list of the coin history tab at page index, as its fragment shows it. */
    private static RecyclerView tabList(Activity screen, int index) {
        RecyclerView pages = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.viewPager)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.list);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Sign-in and invite rewards under Rewards, an unlock and tips under Spent, paged by time. */
    @Test
    public void coinHistoryTabsAndPages() throws Exception {
        login("coins-bill");
        String mine = User.getUser().invite_code;
        ServerRunner.ask("app/task/sign?" + session());
        String friendCode = null;
        for (int i = 0; i < 5; i++) {
            JsonObject friend = data(ServerRunner.ask("app/Login/deviceLogin?device=coins-bill-" + i)).getAsJsonObject("user");
            friendCode = friend.get("invite_code").getAsString();
            ServerRunner.ask("app/user/writeCode?code=" + mine + "&user_id=" + friend.get("id").getAsInt() + "&token=" + friend.get("token").getAsString());
            ServerRunner.ask("app/task/lingqu?type=5&" + session());
        }
        ServerRunner.ask("app/user/writeCode?code=" + friendCode + "&" + session());
        ServerRunner.ask("app/content/preview_detail?book_id=103&chapter_id=103002&" + session());
        for (int i = 0; i < 20; i++) ServerRunner.ask("app/reward/doReward?book_id=103&coupon=10&" + session());
        assertEquals(5 + 250 + 50 - 10 - 200, coins(), 0);

        Activity screen = Drive.start(new Intent(RuntimeEnvironment.getApplication(), BillingDetailsActivity.class));
        Drive.tap(screen.findViewById(R.id.rb_tab_c));
        RecyclerView rewards = tabList(screen, 1);
        assertTrue(Drive.until(() -> rows(rewards) == 7, 3000));
        View latest = rewards.getChildAt(0);
        assertEquals("Invite code", text(latest.findViewById(R.id.tvItemName)));
        assertEquals("+", text(latest.findViewById(R.id.tvItemNum1)));
        assertEquals("50.0", text(latest.findViewById(R.id.tvItemNum2)));

        Drive.tap(screen.findViewById(R.id.rb_tab_l));
        assertEquals(0, rows(tabList(screen, 0)));

        Drive.tap(screen.findViewById(R.id.rb_tab_r));
        RecyclerView spent = tabList(screen, 2);
        assertTrue(Drive.until(() -> rows(spent) == 20, 3000));
        assertEquals("-", text(spent.getChildAt(0).findViewById(R.id.tvItemNum1)));
        assertEquals("10.0", text(spent.getChildAt(0).findViewById(R.id.tvItemNum2)));
        // scrolled to its end, the list asks for the rows before the last one shown
        NestedScrollView scroll = (NestedScrollView) spent.getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(Drive.until(() -> rows(spent) == 21, 3000));
        Drive.settle(200);
        View unlock = spent.getChildAt(20);
        assertEquals("Chapter 2: Above the Clouds", text(unlock.findViewById(R.id.tvItemDescription)));
        assertEquals("Seeds of the Sky Garden", text(unlock.findViewById(R.id.tvItemName)));
    }
}
