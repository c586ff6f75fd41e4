/*
 * Robolectric tests that drive the comment screens against the test server and check both what the
 * screens show and what the server holds. Each test seeds comments straight through the server
 * with ask, using query suffixes from otherReader or session(). It then opens screens from a book
 * detail or from Mine, reads the visible rows with shown and rowWith, and afterwards asks the
 * server again to confirm posts, deletes and blocks. Report types have no endpoint, so reports
 * reads them out of the running server's objects by reflection.
 */
package com.teltavik.bagus.ui.activity;

import static com.teltavik.bagus.ui.activity.BookshelfJobsTest.ask;
import static com.teltavik.bagus.ui.activity.BookshelfJobsTest.bannerDetail;
import static com.teltavik.bagus.ui.activity.BookshelfJobsTest.home;
import static host.Drive.login;
import static host.Drive.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltavik.bagus.R;

import host.Drive;
import host.ServerRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Reading, posting, listing and deleting one's own, reporting and blocking comments. */
@RunWith(ServerRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CommentJobsTest {

    /** Another reader, logged in on the server directly: "user_id=..&token=..". */
    static String otherReader(String device) throws Exception {
        // deviceLogin creates or logs in the reader for that device; its id and token become the
        // suffix that later calls append to act as that reader.
        JsonObject user = ask("app/Login/deviceLogin?device=" + device).getAsJsonObject("data").getAsJsonObject("user");
        return "user_id=" + user.get("id").getAsInt() + "&token=" + user.get("token").getAsString();
    }

    /**
     * who is a query suffix from otherReader or session(), and the score sent is always 4.
     */
    static void comment(String who, int bookId, String text) throws Exception {
        // URLEncoder turns spaces into "+", which is replaced by "%20", so "Page test comment 1"
        // is sent as "Page%20test%20comment%201".
        ask("app/comment/postComment?book_id=" + bookId + "&score=4&content="
                + URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20") + "&" + who);
    }

    /**
     * path carries its own query; the result is the reply's data.comment array.
     */
    static JsonArray serverComments(String path) throws Exception {
        return ask(path).getAsJsonObject("data").getAsJsonArray("comment");
    }

    /** The comment texts a list screen shows. */
    static List<String> shown(Activity screen, int textId) {
        // Only rows laid out as child views are counted, not every adapter item, so a size check
        // waits for layout as well as for data.
        List<String> out = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Returns null when no row matches, so a caller that chains findViewById fails there with a
     * NullPointerException.
     */
    static View rowWith(Activity screen, int textId, String text) {
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        return null;
    }

    /**
     * Opens the book's full comment list from the detail screen and waits up to 3 s for it to
     * start.
     */
    static Activity commentList(Activity detail) throws Exception {
        Drive.tap(detail.findViewById(R.id.komentar_more));
        Activity list = Drive.follow(3000);
        assertTrue(list instanceof KomentarListActivity);
        return list;
    }

    @Test
    public void bookCommentsOpenFromTheDetailAndPageOnScroll() throws Exception {
        login("shelf-e1");
        Activity detail = bannerDetail(home(), 0);
        int bookId = detail.getIntent().getIntExtra("book_id", 0);
        String other = otherReader("shelf-e1-other");
        // Twenty-one comments are one more than the first page of 20 that the list is expected to
        // show.
        for (int i = 1; i <= 21; i++) comment(other, bookId, "Page test comment " + i);
        // total sums pages 1 and 2, so it also counts any comments the book already held.
        int total = serverComments("app/comment/index?book_id=" + bookId + "&page=1").size()
                + serverComments("app/comment/index?book_id=" + bookId + "&page=2").size();

        Activity list = commentList(detail);
        // The wait's result is not checked here; the assertion on the next line does that.
        Drive.until(() -> shown(list, R.id.komentarContentTv).size() == 20, 5000);
        assertEquals(20, shown(list, R.id.komentarContentTv).size());
        // The list shows the newest first, so comment 21 is at the top.
        assertEquals("Page test comment 21", shown(list, R.id.komentarContentTv).get(0));
        ((NestedScrollView) list.findViewById(R.id.scroll_view)).scrollTo(0, 100000);
        assertTrue(Drive.until(() -> shown(list, R.id.komentarContentTv).size() == total, 5000));
        assertTrue(shown(list, R.id.komentarContentTv).contains("Page test comment 1"));
    }

    @Test
    public void postingShowsTheRulesOnceRefusesAnEmptyCommentAndPostsWithTheTappedScore() throws Exception {
        login("shelf-e2");
        Activity detail = bannerDetail(home(), 1);
        int bookId = detail.getIntent().getIntExtra("book_id", 0);
        Activity list = commentList(detail);
        Drive.tap(list.findViewById(R.id.post_btn));
        Activity compose = Drive.follow(3000);
        assertTrue(compose instanceof KomentarActivity);

        // the first confirm shows the comment rules; agreeing to them is kept
        Drive.tap(compose.findViewById(R.id.confirm_btn));
        // This dialog is the rules dialog that the first confirm opens; accepting it lets the
        // later confirms post.
        Dialog rules = Drive.dialog();
        assertTrue(rules.isShowing());
        Drive.tap(rules.findViewById(R.id.confirm_btn));
        // an empty comment is refused on the screen, and nothing is sent
        Drive.tap(compose.findViewById(R.id.confirm_btn));
        assertEquals(compose.getString(R.string.komentar_gak_boleh_kosong), ShadowToast.getTextOfLatestToast());
        assertFalse(compose.isFinishing());

        ((EditText) compose.findViewById(R.id.komentar_content_et)).setText("The lighthouse chapter made me cry");
        View stars = compose.findViewById(R.id.book_score_rb);
        // With five equal stars, the third spans 40% to 60% of the width, so the halfway point
        // falls inside it.
        float x = stars.getWidth() * 0.5f; // the third of five stars
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time form a tap; y = 5 keeps it inside the bar.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        Drive.tap(compose.findViewById(R.id.confirm_btn));
        // The screen finishes only after a successful post, so this wait stands for the post's
        // success.
        assertTrue(Drive.until(compose::isFinishing, 5000));
        // The newest of the user's own comments comes first, so element 0 is the one just posted,
        // with the tapped score of 3.
        JsonObject mine = serverComments("app/comment/userComment?page=1&" + session()).get(0).getAsJsonObject();
        assertEquals("The lighthouse chapter made me cry", mine.get("content").getAsString());
        assertEquals(3, mine.get("score").getAsInt());
        // The same id at the top of the book's list shows the post reached that book as well.
        assertEquals(mine.get("id"), serverComments("app/comment/index?book_id=" + bookId).get(0).getAsJsonObject().get("id"));

        // the book's comment list, opened again, shows it
        Activity again = commentList(detail);
        assertTrue(Drive.until(() -> shown(again, R.id.komentarContentTv).contains("The lighthouse chapter made me cry"), 5000));
    }

    @Test
    public void aGuestIsSentToLoginBeforeACommentIsPosted() throws Exception {
        // No login happens here, so the detail screen is opened as a guest.
        Activity detail = bannerDetail(home(), 0);
        Drive.tap(detail.findViewById(R.id.komentar_btn));
        Activity compose = Drive.follow(3000);
        Drive.tap(compose.findViewById(R.id.confirm_btn));
        // The rules dialog is accepted first, so the later confirm gets as far as the login check.
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        ((EditText) compose.findViewById(R.id.komentar_content_et)).setText("A guest's words");
        Drive.tap(compose.findViewById(R.id.confirm_btn));
        assertEquals(LoginDialogActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(compose.isFinishing());
    }

    @Test
    public void myCommentsOpenFromMineAndADeletedOneIsGoneOnTheServer() throws Exception {
        login("shelf-e3");
        // session() serves as the suffix, so these two comments are posted as the logged-in user.
        comment(session(), 103, "Mine to keep");
        comment(session(), 104, "Mine to delete");
        Activity home = home();
        Drive.tap(home.findViewById(R.id.lay_3));
        // The pause gives the Mine tab time to show before its row is tapped.
        Drive.settle(1000);
        Drive.tap(home.findViewById(R.id.item_my_comments_lay));
        Activity mine = Drive.follow(3000);
        assertTrue(mine instanceof MyKomentarListActivity);
        Drive.until(() -> shown(mine, R.id.contentTv).equals(List.of("Mine to delete", "Mine to keep")), 5000);
        assertEquals(List.of("Mine to delete", "Mine to keep"), shown(mine, R.id.contentTv));

        // The row's delete button only opens the operate bar, and delete_btn in that bar confirms
        // the delete.
        Drive.tap(rowWith(mine, R.id.contentTv, "Mine to delete").findViewById(R.id.deleteBtn));
        assertTrue(mine.findViewById(R.id.operate_lay).isShown());
        Drive.tap(mine.findViewById(R.id.delete_btn));
        assertTrue(Drive.until(() -> shown(mine, R.id.contentTv).equals(List.of("Mine to keep")), 5000));
        JsonArray left = serverComments("app/comment/userComment?page=1&" + session());
        assertEquals(1, left.size());
        assertEquals("Mine to keep", left.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aReportedCommentReachesTheServerAndABlockedAuthorStaysHidden() throws Exception {
        login("shelf-e4");
        Activity detail = bannerDetail(home(), 2);
        int bookId = detail.getIntent().getIntExtra("book_id", 0);
        String rude = otherReader("shelf-e4-rude");
        comment(rude, bookId, "Rude words");
        comment(rude, bookId, "More rude words");
        comment(otherReader("shelf-e4-kind"), bookId, "Kind words");
        Activity list = commentList(detail);
        assertTrue(Drive.until(() -> shown(list, R.id.komentarContentTv).contains("Rude words"), 5000));

        // a report with a reason
        Drive.tap(rowWith(list, R.id.komentarContentTv, "Rude words").findViewById(R.id.tipOffTv));
        Dialog report = Drive.dialog();
        assertTrue(report.findViewById(R.id.tip_off_tv0).isShown());
        // Tapping the second reason is expected to record 2 as the type of the stored report.
        Drive.tap(report.findViewById(R.id.tip_off_tv1));
        int rudeId = 0;
        for (var c : serverComments("app/comment/index?book_id=" + bookId)) {
            if (c.getAsJsonObject().get("content").getAsString().equals("Rude words")) rudeId = c.getAsJsonObject().get("id").getAsInt();
        }
        // The id is copied to an effectively final local so the lambda below can use it.
        int reported = rudeId;
        assertTrue(Drive.until(() -> reports(reported).contains("2"), 5000));

        // blocking the author hides all their comments, here and in the list opened again
        Drive.tap(rowWith(list, R.id.komentarContentTv, "More rude words").findViewById(R.id.tipOffTv));
        // The first option blocks the author rather than reporting a single comment.
        Drive.tap(Drive.dialog().findViewById(R.id.tip_off_tv0));
        Drive.until(() -> shown(list, R.id.komentarContentTv).equals(List.of("Kind words")), 5000);
        assertEquals(List.of("Kind words"), shown(list, R.id.komentarContentTv));
        Activity again = commentList(detail);
        assertTrue(Drive.until(() -> shown(again, R.id.komentarContentTv).equals(List.of("Kind words")), 5000));
        // The server's list, asked with this user's session, leaves out the blocked author's two
        // comments.
        assertEquals(1, serverComments("app/comment/index?book_id=" + bookId + "&" + session()).size());
    }

    /** The report types the server holds for a comment (its state has no endpoint for them). */
    static String reports(int commentId) {
        try {
            // the running server, held by the runner outside the sandbox (this class's copy holds none)
            Object server = ClassLoader.getSystemClassLoader().loadClass("host.ServerRunner").getMethod("server").invoke(null);
            Object endpoints = field(server, "endpoints");
            // The path endpoints.st.comments leads to the server's comment objects, each of which
            // holds a reports list of int pairs.
            for (Object c : (List<?>) field(field(endpoints, "st"), "comments")) {
                if ((int) field(c, "id") != commentId) continue;
                StringBuilder out = new StringBuilder();
                // Type values are joined with a trailing space, so one report of type 2 gives "2
                // ".
                for (Object r : (List<?>) field(c, "reports")) out.append(((int[]) r)[1]).append(' ');
                return out.toString();
            }
            // An id with no matching comment yields the empty string, so the caller's contains
            // check keeps waiting.
            return "";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses; setAccessible
     * allows private fields to be read.
     */
    static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
