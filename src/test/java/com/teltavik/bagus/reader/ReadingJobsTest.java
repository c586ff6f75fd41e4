/*
 * Robolectric tests run under ServerRunner that drive the reading screens against the book server
 * and then query that server to confirm what each action changed. Navigation helpers go from book
 * detail to the chapter list and on into the reader, and page locators wait for a chapter to be
 * present in ReaderAdapter and laid out. serverUser and serverChapter read coin balances and
 * chapter states back from the server, and those reads use session(). Static state outlives a
 * single test: ReaderDuration's fields and the ReaderConfig instance, which is rebuilt with
 * createConfig to show what was persisted.
 */
package com.teltavik.bagus.reader;

import static host.Drive.login;
import static host.Drive.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.ui.activity.BookDetailActivity;
import com.teltavik.bagus.ui.activity.Chapter3Activity;
import com.teltavik.bagus.views.LoadMoreDataLayout;

import host.Drive;
import host.ServerRunner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Reading: chapter list, reader, unlocking, auto-buy, likes, end of book. */
@RunWith(ServerRunner.class)
public class ReadingJobsTest {

    /**
     * Parses the raw reply of ServerRunner.ask into a JSONObject; a reply that is not a JSON
     * object fails the test here with a JSONException, before any "data" or "error" lookup.
     */
    private static JSONObject ask(String path) throws Exception {
        return new JSONObject(ServerRunner.ask(path));
    }

    private static Activity openDetail(int bookId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("book_id", bookId);
        Activity detail = Drive.start(intent);
        // The one-second settle gives the new screen time to finish its start-up work before
        // callers look up and tap views such as lay_chapters.
        Drive.settle(1000);
        return detail;
    }

    /** 50 coins the way the server gives them: the invite code of another new user. */
    private static void earnCoins(String device) throws Exception {
        // The inviter is a second device login whose device id is this one plus "-inviter", so
        // each test's device gets its own new inviter.
        JSONObject inviter = ask("app/Login/deviceLogin?device=" + device + "-inviter").getJSONObject("data").getJSONObject("user");
        // Writing the inviter's invite_code under the current session is what credits the 50
        // coins. In coinUnlockTakesThePriceAndOffersAutoBuy, 50 less a 12-coin unlock leaves the
        // 38 that is checked.
        assertEquals(0, ask("app/user/writeCode?" + session() + "&code=" + inviter.getString("invite_code")).getInt("error"));
    }

    private static JSONObject serverUser() throws Exception {
        // Reads the user back from the server rather than from User.getUser(), so coupon_float and
        // auto_buy show what the server recorded.
        return ask("app/login/user?" + session()).getJSONObject("data").getJSONObject("user");
    }

    private static JSONObject serverChapter(int bookId, int chapterId) throws Exception {
        // Fetched with session() so the rows reflect this login; the loop is a linear search by
        // id.
        JSONArray list = ask("app/content/chapterAll?book_id=" + bookId + "&" + session()).getJSONObject("data").getJSONArray("chapter");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getInt("id") == chapterId) return list.getJSONObject(i);
        }
        // An absent chapter fails the test instead of returning null.
        throw new AssertionError("no chapter " + chapterId);
    }

    /** Starts the activity the app asked for last and keeps its controller, so the test can pause it. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> followController(long ms) {
        Intent[] next = new Intent[1];
        // The lambda assigns while it tests, polling until the app has started an activity.
        // Robolectric's getNextStartedActivity removes the intent it returns, so a start is never
        // followed twice.
        assertTrue(Drive.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, ms));
        ActivityController<Activity> c;
        try {
            // Only the class name is in the intent; the unchecked cast lets buildActivity yield a
            // controller typed for Activity.
            Class<Activity> cls = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
            // setup() takes the activity through create, start and resume, as a real launch would.
            c = Robolectric.buildActivity(cls, next[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Drive.settle(300);
        // Unlike Drive.follow, the caller gets the controller, so it can pause the activity later,
        // as readerShowsDecryptedChapters does.
        return c;
    }

    /** Book detail, then its chapter list, then a tap on the row: the reader at that chapter. */
    private static ActivityController<Activity> readerAt(int bookId, int row) throws Exception {
        Activity detail = openDetail(bookId);
        Drive.tap(detail.findViewById(R.id.lay_chapters));
        Activity chapters = Drive.follow(3000);
        RecyclerView rv = chapters.findViewById(R.id.chapter_rv);
        // Waits until the list holds more rows than the index asked for. For example, row 3 needs
        // at least four chapters before a holder can exist for it.
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() > row, 5000));
        // Lays the list out so findViewHolderForAdapterPosition returns a bound holder instead of
        // null.
        Drive.frame(rv);
        Drive.tap(rv.findViewHolderForAdapterPosition(row).itemView);
        ActivityController<Activity> reader = followController(3000);
        // The guide is tapped away only when it is shown, so the helper works whether or not it
        // appears on this run.
        if (reader.get().findViewById(R.id.reader_tips_lay).isShown()) {  // the first-use guide covers the page until it is read
            Drive.tap(reader.get().findViewById(R.id.reader_tips_btn_tv));
        }
        return reader;
    }

    private static ReaderAdapter pages(Activity reader) {
        // getChapter(i).curId on this adapter is what the page locators match chapter ids against.
        return (ReaderAdapter) ((RecyclerView) reader.findViewById(R.id.reader_rv)).getAdapter();
    }

    /** The page of the reader that shows chapterId, laid out; waits for it. */
    private static View page(Activity reader, int chapterId) {
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        int[] at = {-1};
        // Polls because chapters arrive asynchronously; at[0] is left at the last index whose
        // curId matches, and the assertion message names the chapter that never came.
        assertTrue("page " + chapterId, Drive.until(() -> {
            for (int i = 0; i < pages(reader).getItemCount(); i++) if (pages(reader).getChapter(i).curId == chapterId) at[0] = i;
            return at[0] >= 0;
        }, 5000));
        // Scrolling there and laying out makes sure the holder exists before its itemView is
        // returned.
        rv.scrollToPosition(at[0]);
        Drive.frame(rv);
        return rv.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** A locked page, once the reader has also appended the chapter after it (it loads when the user reaches the bottom). */
    private static View lockedPage(Activity reader, int chapterId) {
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        page(reader, chapterId);
        // Each poll scrolls 10000 px down to reach the bottom, which triggers the append, and
        // waits for exactly two items: the locked chapter and the one after it.
        assertTrue(Drive.until(() -> {
            rv.scrollBy(0, 10000);
            return pages(reader).getItemCount() == 2;
        }, 5000));
        // The scroll moved the locked page away, so it is found, scrolled to and laid out again
        // before its view is returned.
        return page(reader, chapterId);
    }

    private static String content(View page) {
        return ((TextView) page.findViewById(R.id.chapter_content_tv)).getText().toString();
    }

    /** Runs view animations to their end (a frame drawn after their time has passed). */
    private static void animate(Activity a) {
        // Idling the main looper for one second runs tasks posted within that time, such as
        // animation steps.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View root = a.getWindow().getDecorView();
        Drive.frame(root);
        // A draw pass advances view animations. The bitmap takes the root's laid-out size, which
        // Drive.frame supplies; a zero width or height would make createBitmap throw.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        Drive.settle(200);
    }

    /** A drag down at the top of the list that starts on the first page's text. */
    private static void pullDown(RecyclerView rv) {
        rv.scrollToPosition(0);
        Drive.frame(rv);
        // The content TextView's rect is mapped into the list's coordinates, so the drag starts on
        // the first page's text and not on padding or a header.
        android.graphics.Rect text = new android.graphics.Rect();
        View first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chapter_content_tv);
        first.getDrawingRect(text);
        rv.offsetDescendantRectToMyCoords(first, text);
        // The drag goes down 5 px below the top of the text, moves 400 px further, and lifts at
        // that point.
        touch(rv, MotionEvent.ACTION_DOWN, text.top + 5);
        touch(rv, MotionEvent.ACTION_MOVE, text.top + 405);
        touch(rv, MotionEvent.ACTION_UP, text.top + 405);
        // Settling gives whatever the pull starts a moment to run before the caller checks the
        // result.
        Drive.settle(300);
    }

    private static void touch(View v, int action, float y) {
        // Every synthetic event has down time and event time 0 and x = 300; only the action and y
        // differ.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 300, y, 0));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.chapterNameTv)).getText().toString();
    }

    @Test
    public void chapterListShowsMarksSortsAndOpensTheReaderAtTheTappedChapter() throws Exception {
        // Book 102 has five chapters, as the count check below shows.
        Activity detail = openDetail(102);
        Drive.tap(detail.findViewById(R.id.lay_chapters));
        Activity chapters = Drive.follow(3000);
        assertTrue(chapters instanceof Chapter3Activity);
        RecyclerView rv = chapters.findViewById(R.id.chapter_rv);
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() == 5, 5000));
        Drive.frame(rv);
        // chapters 1-3 are free, 4-5 cost coins: only those carry the lock
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        View fourth = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.chapterStateIv).getVisibility());
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.chapterStateIv).getVisibility());
        assertTrue(name(first).startsWith("Chapter 1"));

        ((CompoundButton) chapters.findViewById(R.id.chapter_sort_btn_tv)).setChecked(true);
        Drive.settle(300);
        Drive.frame(rv);
        View top = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(name(top).startsWith("Chapter 5"));

        // In the reversed order, rows 0, 1 and 2 are chapters 5, 4 and 3, so position 2 opens
        // 102003.
        Drive.tap(rv.findViewHolderForAdapterPosition(2).itemView);
        Activity reader = Drive.follow(3000);
        assertTrue(reader instanceof ReaderActivity);
        assertEquals(102003, reader.getIntent().getIntExtra("chapterId", 0));
    }

    @Test
    public void readerShowsDecryptedChaptersLoadsNeighboursAndReportsTheReading() throws Exception {
        login("read-d2");
        // Row 1 of the list is chapter 102002.
        ActivityController<Activity> c = readerAt(102, 1);
        Activity reader = c.get();
        assertTrue(reader instanceof ReaderActivity);
        // the server sends the chapter encrypted; the page shows its plain text
        assertTrue(content(page(reader, 102002)).startsWith("Behind the counter a row of brass hooks"));
        // at the bottom the next chapter is appended
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        // A scroll far larger than any page pushes the list to its bottom, where the next chapter
        // is appended.
        rv.scrollBy(0, 100000);
        assertTrue(content(page(reader, 102003)).startsWith("The workshop floor"));
        // a pull down at the top brings in the previous one
        // (a pull made while the reader is still appending below is dropped, so the user pulls again)
        assertTrue(Drive.until(() -> {
            // The loop pulls again on each poll until item 0 is 102001, because a pull made during
            // an append is dropped.
            if (pages(reader).getChapter(0).curId == 102001) return true;
            pullDown(rv);
            return false;
        }, 8000));

        // leaving a book that is not on the shelf asks to add it
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = Drive.dialog();
        assertTrue(ask.isShowing());
        Drive.tap(ask.findViewById(R.id.confirm_btn));
        assertTrue(reader.isFinishing());
        // The controller kept by readerAt lets the finishing reader be paused; the server checks
        // below follow that pause.
        c.pause();
        Drive.settle(1000);
        JSONObject shelf = ask("app/book/bookshelf?" + session()).getJSONObject("data");
        assertTrue(shelf.toString(), shelf.toString().contains("\"id\":102"));
        // the position and the reading time reached the server
        JSONObject history = ask("app/user/browse?page=1&" + session()).getJSONObject("data").getJSONArray("book").getJSONObject(0);
        assertEquals(102, history.getInt("id"));
        int at = history.getJSONObject("chapter").getInt("id");
        // Any of the three loaded chapters is accepted, because which one counts as the position
        // depends on where the list came to rest.
        assertTrue("read position " + at, at >= 102001 && at <= 102003);
        // ReaderDuration.阅读时长 returns to 0 once the server has taken the reading time.
        assertTrue(Drive.until(() -> ReaderDuration.阅读时长 == 0, 3000));
    }

    @Test
    public void pullAboveTheFirstChapterSaysThereIsNoneAndPagingGoesOn() throws Exception {
        login("read-d2b");
        // Row 0 opens 101001.
        Activity reader = readerAt(101, 0).get();
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        // the short free chapters are appended at once, down to the first locked one
        assertTrue(Drive.until(() -> pages(reader).getItemCount() == 3, 5000));
        Drive.settle(300);
        pullDown(rv);
        // With 101001 already first, a pull gives the no_more_chapter toast and does not load a
        // page.
        assertEquals(reader.getString(R.string.no_more_chapter), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rv.scrollBy(0, 100000);
        // Paging down still appends, reaching 101004 after the locked chapter.
        page(reader, 101004);
    }

    /** The reader's chapter loader shows its spinner while loading, and its footer after. */
    @Test
    public void chapterLoaderShowsItsSpinnerWhileLoading() {
        // The loader is built on the application context, with no activity or server involved.
        LoadMoreDataLayout loader = new LoadMoreDataLayout(RuntimeEnvironment.getApplication());
        loader.showLoading();
        assertEquals(View.VISIBLE, loader.findViewById(R.id.load_data_error_loading_iv).getVisibility());
        assertEquals(View.VISIBLE, loader.findViewById(R.id.load_more_data_loading_layout).getVisibility());
        assertEquals(View.GONE, loader.findViewById(R.id.foot_view_layout).getVisibility());
        loader.showFooter();
        assertEquals(View.GONE, loader.findViewById(R.id.load_more_data_loading_layout).getVisibility());
        assertEquals(View.VISIBLE, loader.findViewById(R.id.foot_view_layout).getVisibility());
    }

    @Test
    public void guestWhoAddsTheBookOnLeavingIsAskedToLogInFirst() throws Exception {
        // No login is made in this test before opening the reader.
        Activity reader = readerAt(104, 0).get();
        page(reader, 104001);
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        assertTrue(Drive.follow(3000) instanceof com.teltavik.bagus.ui.activity.LoginDialogActivity);
        // The reader stays open while the login screen is shown, so leaving waits for the login.
        assertFalse(reader.isFinishing());
    }

    @Test
    public void readerMenuChangesTextAndColoursKeepsThemAndTheDrawerJumps() throws Exception {
        ActivityController<Activity> c = readerAt(101, 0);
        Activity reader = c.get();
        page(reader, 101001);
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        float middle = reader.getResources().getDisplayMetrics().heightPixels / 2f;
        // A down-and-up pair at half the screen height is the tap that opens the menu.
        touch(rv, MotionEvent.ACTION_DOWN, middle);
        touch(rv, MotionEvent.ACTION_UP, middle);
        Drive.settle(200);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.menu_b).getVisibility());
        Drive.tap(reader.findViewById(R.id.set_btn));
        Drive.tap(reader.findViewById(R.id.zi_hao_jia_btn));
        // One tap on zi_hao_jia_btn shows 50 in zi_hao_tv; the page text size is checked against
        // the same value below, within 1 px.
        assertEquals("50", ((TextView) reader.findViewById(R.id.zi_hao_tv)).getText().toString());
        ((CompoundButton) reader.findViewById(R.id.mode2_btn)).setChecked(true);
        ((android.widget.SeekBar) reader.findViewById(R.id.liang_du_sb)).setProgress(80);
        Drive.tap(reader.findViewById(R.id.mode_btn));
        TextView text = page(reader, 101001).findViewById(R.id.chapter_content_tv);
        // The expected colour is taken from Reader's own table at index 4, so the check follows
        // that table rather than a fixed value.
        assertEquals(Reader.get().getColor(reader, 4).first.intValue(), text.getCurrentTextColor());
        assertEquals(50f, text.getTextSize(), 1f);
        // A progress of 80 on liang_du_sb becomes window brightness 0.8, that is, progress divided
        // by 100.
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        // kept: a new config reads back what the menu set
        ReaderConfig.createConfig(reader);
        ReaderConfig kept = ReaderConfig.getInstance();
        assertEquals(50f, kept.getFontSize(), 0f);
        assertEquals(2, kept.getBookBgType());
        assertTrue(kept.getDayOrNight());
        assertEquals(80f, kept.getLight(), 0f);

        // the chapter drawer opens from the menu and a row opens that chapter
        Drive.tap(reader.findViewById(R.id.chapter_btn));
        // The drawer is animated in, so animations are run to their end before its visibility is
        // read.
        animate(reader);
        View drawer = reader.findViewById(R.id.chapter_menu);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        RecyclerView chapters = drawer.findViewById(R.id.chapter_rv);
        assertTrue(Drive.until(() -> chapters.getAdapter().getItemCount() == 5, 5000));
        Drive.frame(chapters);
        // Row 1 of the drawer is 101002, and opening it replaces the pages so that item 0 becomes
        // that chapter.
        Drive.tap(chapters.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(Drive.until(() -> pages(reader).getItemCount() > 0 && pages(reader).getChapter(0).curId == 101002, 5000));
    }

    @Test
    public void coinUnlockTakesThePriceAndOffersAutoBuy() throws Exception {
        login("read-d3");
        earnCoins("read-d3");
        // Row 3 of book 102 is the first coin chapter, 102004.
        Activity reader = readerAt(102, 3).get();
        View page = lockedPage(reader, 102004);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_coins).getVisibility());
        // Locked, the page shows a single paragraph with no blank-line break, the preview only.
        assertEquals(1, content(page).split("\n\n").length);
        Drive.tap(page.findViewById(R.id.unlock_btn));
        // Item 0 is the locked chapter; yulan dropping to 0 marks it unlocked.
        assertTrue(Drive.until(() -> pages(reader).getChapter(0).yulan == 0, 5000));
        assertTrue(content(page(reader, 102004)).contains("something small was moving"));
        // 15 coins less 20 % discount
        assertEquals(38.0, serverUser().getDouble("coupon_float"), 0.001);
        // is_free 2 marks a bought chapter; compare 1 after borrowing and 0 while still locked.
        assertEquals(2, serverChapter(102, 102004).getInt("is_free"));
        // after the first unlock the app offers auto-buy; yes turns it on at the server
        assertTrue(Drive.until(() -> Drive.dialog() != null && Drive.dialog().isShowing(), 3000));
        Dialog offer = Drive.dialog();
        assertEquals(reader.getString(R.string.auto_buy_hint), ((TextView) offer.findViewById(R.id.dialog_title_tv)).getText().toString());
        Drive.tap(offer.findViewById(R.id.confirm_btn));
        assertEquals(1, serverUser().getInt("auto_buy"));
    }

    @Test
    public void tooFewCoinsOpensThePurchaseScreen() throws Exception {
        // Without earnCoins this user cannot afford the chapter, so the page shows the empty-coins
        // panel instead.
        login("read-d3-poor");
        Activity reader = readerAt(102, 3).get();
        View page = page(reader, 102004);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_empty_coins).getVisibility());
        Drive.tap(page.findViewById(R.id.unlock_btn_ec));
        // Read at once, without polling: the tap starts the purchase screen before returning.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.teltavik.bagus.pay.NewPayActivity.class.getName(), next.getComponent().getClassName());
        // Nothing was bought, so the chapter stays at 0.
        assertEquals(0, serverChapter(102, 102004).getInt("is_free"));
    }

    @Test
    public void videoRewardUnlocksAChapterOfAnAdBook() throws Exception {
        login("read-d4");
        Activity reader = readerAt(103, 3).get();
        // the last chapter is shorter than the screen: its page as the reader lays it out
        RecyclerView rv = reader.findViewById(R.id.reader_rv);
        // 103004 is the last chapter, so nothing is appended and the list holds one item.
        assertTrue(Drive.until(() -> pages(reader).getItemCount() == 1, 5000));
        Drive.frame(rv);
        // The page is taken as the first child on screen rather than by adapter position, because
        // the check is about what is drawn.
        View page = rv.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_ad).getVisibility());
        Drive.tap(page.findViewById(R.id.to_ad_btn));
        assertTrue(Drive.until(() -> pages(reader).getChapter(0).yulan == 0, 5000));
        // the page on the screen, at the next frame, shows the whole chapter and no lock panel
        Drive.frame(rv);
        assertTrue(content(rv.getChildAt(0)).contains("every dry field turned green"));
        assertFalse(rv.getChildAt(0).findViewById(R.id.unlock_ad).isShown());
        assertEquals(2, serverChapter(103, 103004).getInt("is_free"));
        // An ad unlock spends no coins, so the balance stays at 0.
        assertEquals(0.0, serverUser().getDouble("coupon_float"), 0.001);
    }

    @Test
    public void borrowingUnlocksAChapterForTheLoanTime() throws Exception {
        login("read-d5");
        // Row 2 is 101003, the first locked chapter of book 101.
        Activity reader = readerAt(101, 2).get();
        View page = lockedPage(reader, 101003);
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlock_jiedu).getVisibility());
        Drive.tap(page.findViewById(R.id.to_jiedu_btn));
        assertTrue(Drive.until(() -> pages(reader).getChapter(0).yulan == 0, 5000));
        JSONObject ch = serverChapter(101, 101003);
        assertEquals(1, ch.getInt("is_free"));
        // free_time is in seconds, so it is compared with the current time divided by 1000; a loan
        // in force lies in the future.
        assertTrue(ch.getLong("free_time") > System.currentTimeMillis() / 1000);
    }

    @Test
    public void guestLikeLogsInFirstThenTheLikeLands() throws Exception {
        // Only the device id is set and no login is made, so the like starts as a guest.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "read-d6");
        Activity reader = readerAt(104, 0).get();
        View page = page(reader, 104001);
        Drive.tap(page.findViewById(R.id.like_btn));
        Activity login = Drive.follow(3000);
        assertTrue(login instanceof com.teltavik.bagus.ui.activity.LoginDialogActivity);
        Drive.tap(login.findViewById(R.id.account_btn));
        Activity account = Drive.follow(3000);
        ((TextView) account.findViewById(R.id.zhang_hu_et)).setText("reader_d6");
        ((TextView) account.findViewById(R.id.mi_ma_et)).setText("secret_6");
        Drive.tap(account.findViewById(R.id.btn));
        // Polls until the account login has filled in a nonzero user id.
        assertTrue(Drive.until(() -> User.getUser().id != 0, 5000));
        // A failed server query counts as not yet and is retried until the 5-second limit.
        assertTrue(Drive.until(() -> {
            try {
                return serverChapter(104, 104001).getInt("zan") == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    @Test
    public void autoBuyChargesTheNextLockedChapterUntilSettingsTurnsItOff() throws Exception {
        login("read-d7");
        earnCoins("read-d7");
        Activity reader = readerAt(102, 3).get();
        View page = lockedPage(reader, 102004);
        // Tapping auto_lay on the locked page turns auto-buy on at the server without any coin
        // unlock.
        Drive.tap(page.findViewById(R.id.auto_lay));
        assertEquals(1, serverUser().getInt("auto_buy"));
        // the next locked chapter is charged by the server as it opens
        reader = readerAt(102, 4).get();
        assertTrue(content(page(reader, 102005)).split("\\n\\n").length > 1);
        assertEquals(2, serverChapter(102, 102005).getInt("is_free"));
        // 102004 was never bought, so 102005 alone accounts for the 12 coins that leave 38.
        assertEquals(0, serverChapter(102, 102004).getInt("is_free"));
        assertEquals(38.0, serverUser().getDouble("coupon_float"), 0.001);

        Activity settings = Drive.start(new Intent(reader, com.teltavik.bagus.ui.activity.SettingsActivity.class));
        // The settings checkbox reflects the server's auto_buy state through isSelected, and a tap
        // clears both.
        assertTrue(settings.findViewById(R.id.auto_buy_cb).isSelected());
        Drive.tap(settings.findViewById(R.id.auto_buy_cb));
        assertEquals(0, serverUser().getInt("auto_buy"));
        assertFalse(settings.findViewById(R.id.auto_buy_cb).isSelected());
    }

    @Test
    public void lastChapterLeadsToUrgeWithTippersRecommendationsAndTheTipDialog() throws Exception {
        login("read-d8");
        earnCoins("read-d8");
        // A 10-coin tip to book 104 made beforehand is what puts one entry in the tippers list.
        assertEquals(0, ask("app/reward/doReward?book_id=104&coupon=10&" + session()).getInt("error"));
        Activity reader = readerAt(104, 2).get();
        page(reader, 104003);
        ((RecyclerView) reader.findViewById(R.id.reader_rv)).scrollBy(0, 100000);
        Activity urge = Drive.follow(5000);
        assertTrue(urge instanceof com.teltavik.bagus.ui.activity.UrgeActivity);
        RecyclerView tippers = urge.findViewById(R.id.user_rv);
        RecyclerView books = urge.findViewById(R.id.book_rv);
        assertTrue(Drive.until(() -> tippers.getAdapter().getItemCount() == 1 && books.getAdapter().getItemCount() > 0, 5000));
        Drive.tap(urge.findViewById(R.id.tips3));
        assertTrue(Drive.dialog().isShowing());
    }

    @Test
    public void olderChapterListsOpenWithTheirExtras() throws Exception {
        // Details fetched with user_id=0 supply the book_info that both older list screens take as
        // a BookSimpleBean extra.
        JSONObject info = ask("app/book/detail?book_id=102&user_id=0").getJSONObject("data").getJSONObject("book_info");
        Intent intent = new Intent();
        intent.putExtra("Book_Simple_Info", new Gson().fromJson(info.toString(), com.teltavik.bagus.beans.BookSimpleBean.class));
        // The same intent is reused for each class; setClass only swaps its target.
        for (Class<?> cls : new Class<?>[]{com.teltavik.bagus.ui.activity.ChapterActivity.class, com.teltavik.bagus.ui.activity.Chapter1Activity.class}) {
            intent.setClass(RuntimeEnvironment.getApplication(), cls);
            Activity list = Drive.start(intent);
            TextView last = list.findViewById(R.id.last_chapter_tv);
            // Each screen shows Chapter 5 as the last chapter once its list has loaded.
            assertTrue(cls.getSimpleName(), Drive.until(() -> last.getText().toString().startsWith("Chapter 5"), 5000));
        }
    }
}
