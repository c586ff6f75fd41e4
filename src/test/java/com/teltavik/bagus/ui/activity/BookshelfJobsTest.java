/*
 * Robolectric tests under ServerRunner drive the bookshelf tab of HomeActivity, BookDetailActivity
 * and BookListHistoryActivity through Drive, then check that the screen, the server and the local
 * CollectionUtils store agree. The static helpers fetch server JSON with ask, read the visible
 * shelf titles from the recyclerview, and look up a book's title or whether it is on the user's
 * server shelf. Drive.login with a distinct device name per test sets the session that session()
 * appends to queries, so each test logs in before it makes server calls that carry a session.
 */
package com.teltavik.bagus.ui.activity;

import static host.Drive.login;
import static host.Drive.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.bagus.R;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.reader.ReaderActivity;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bookshelf tab, adding and removing books, and the reading history. */
@RunWith(ServerRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class BookshelfJobsTest {

    /**
     * The whole reply must be a JSON object; any other reply throws, which fails the test instead
     * of yielding an empty result.
     */
    static JsonObject ask(String pathAndQuery) throws Exception {
        return JsonParser.parseString(ServerRunner.ask(pathAndQuery)).getAsJsonObject();
    }

    static Activity home() throws Exception {
        Activity home = Drive.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The result of until is ignored, so a shelf that never appears within 5 seconds shows up
        // as a failed assertion later, not here.
        Drive.until(() -> home.findViewById(R.id.recyclerview).isShown(), 5000);
        return home;
    }

    /** The shelf row showing title, or null. */
    static View row(Activity home, String title) {
        // Only children the RecyclerView has laid out are scanned, so a book scrolled off screen
        // gives null just as a missing one does.
        RecyclerView list = home.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.bookNameTv)).getText().toString())) return row;
        }
        return null;
    }

    /**
     * Titles come in on-screen order, which lets tests compare the list as a whole against
     * expected titles.
     */
    static java.util.List<String> rows(Activity home) {
        java.util.List<String> out = new java.util.ArrayList<>();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.bookNameTv)).getText().toString());
        }
        return out;
    }

    static String title(int bookId) throws Exception {
        // Reads data.book_info.title from the detail endpoint, so assertions use the server's own
        // title rather than a copied string.
        return ask("app/book/detail?book_id=" + bookId).getAsJsonObject("data").getAsJsonObject("book_info").get("title").getAsString();
    }

    static boolean onServerShelf(int bookId) throws Exception {
        // Checks the data.book array of the current session's shelf; an empty shelf gives false.
        for (var b : ask("app/book/bookshelf?" + session()).getAsJsonObject("data").getAsJsonArray("book")) {
            if (b.getAsJsonObject().get("id").getAsInt() == bookId) return true;
        }
        return false;
    }

    @Test
    public void shelfShowsSuggestionsThenTheUsersBooksWithUpdateBadgeAndOpensTheReader() throws Exception {
        Activity home = home();
        // a guest's empty shelf: the suggestions fill the list
        assertTrue(Drive.until(() -> rows(home).size() > 0, 5000));
        java.util.List<String> push = new java.util.ArrayList<>();
        for (var b : ask("app/book/bookshelf?user_id=0&gender=" + Sera.getGender()).getAsJsonObject("data").getAsJsonArray("push")) {
            push.add(b.getAsJsonObject().get("title").getAsString());
        }
        // The shelf may show fewer suggestions than the server sends, so the visible rows are
        // compared with the same-length prefix of the server's push list for this device's gender,
        // order included.
        assertEquals(push.subList(0, rows(home).size()), rows(home));

        // the user's shelf holds book 102; this device last saw its chapter 2 as the newest
        login("shelf-c1");
        // The server shelf gets book 102 at chapter 102002, and the local store records that
        // chapter for the same book.
        ask("app/user/addBookshelf?book_id=102&chapter_id=102002&" + session());
        CollectionUtils.addBook(102, 102002);
        CollectionUtils.updateChapter(102, 102002);
        // the login screen's answer: the shelf reloads
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.cyririx.lib.event.EventLogin(true, null, null));
        assertTrue(Drive.until(() -> rows(home).equals(java.util.List.of("The Clockmaker's Missing Key")), 5000));
        View row = row(home, "The Clockmaker's Missing Key");
        assertTrue(row.findViewById(R.id.updateStatusTv).isShown());

        // Tapping the row should open ReaderActivity at the shelf's chapter, 102002 here, and hide
        // the update badge; the row is looked up again after the tap because the list may have
        // rebound it.
        Drive.tap(row);
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(102002, reader.getIntExtra("chapterId", 0));
        assertFalse(row(home, "The Clockmaker's Missing Key").findViewById(R.id.updateStatusTv).isShown());
    }

    /** Opens the detail of the i-th suggestion banner on the shelf. */
    static Activity bannerDetail(Activity home, int i) throws Exception {
        android.widget.ViewFlipper flipper = home.findViewById(R.id.view_flipper);
        // Waits until at least i+1 banners exist, so index i is valid for the calls that follow.
        Drive.until(() -> flipper.getChildCount() > i, 5000);
        flipper.setDisplayedChild(i);                               // the banner shown after its turn comes
        Drive.tap(flipper.getChildAt(i));
        Activity detail = Drive.follow(3000);
        assertTrue(detail instanceof BookDetailActivity);
        // page_status is hidden once the detail has loaded, and only then does add_btn show its
        // final label.
        assertTrue(Drive.until(() -> detail.findViewById(R.id.page_status).getVisibility() != View.VISIBLE, 5000));
        return detail;
    }

    @Test
    public void addFromDetailPutsTheBookOnBothShelvesAndASecondAddAnswersAlreadyOnShelf() throws Exception {
        login("shelf-c2");
        Activity home = home();
        Activity detail = bannerDetail(home, 0);
        // The id is read from the opened detail, so the test holds whichever book the first banner
        // shows.
        int bookId = detail.getIntent().getIntExtra("book_id", 0);
        TextView add = detail.findViewById(R.id.add_btn);
        assertEquals(detail.getString(R.string.bookdetail_add), add.getText().toString());
        Drive.tap(add);
        assertTrue(Drive.until(() -> add.getText().toString().equals(detail.getString(R.string.bookdetail_already)), 5000));
        assertTrue(onServerShelf(bookId));
        assertTrue(CollectionUtils.isCollection(bookId));
        assertEquals(detail.getString(R.string.bookDetail_add), ShadowToast.getTextOfLatestToast());
        // the shelf behind reloads with the book
        java.util.List<String> shelf = java.util.List.of(title(bookId));
        assertTrue(Drive.until(() -> rows(home).equals(shelf), 5000));

        // a book that went on the shelf meanwhile (another device), added again from an open detail
        Activity other = bannerDetail(home, 1);
        int otherId = other.getIntent().getIntExtra("book_id", 0);
        // The book goes onto the server shelf only, leaving the local store unaware of it.
        ask("app/user/addBookshelf?book_id=" + otherId + "&" + session());
        Drive.tap(other.findViewById(R.id.add_btn));
        // A server answer that the book is already shelved produces the have_bookshelf toast, and
        // the next assertion checks that the local store was not updated in this case.
        assertTrue(Drive.until(() -> other.getString(R.string.have_bookshelf).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(CollectionUtils.isCollection(otherId));
    }

    @Test
    public void deleteModeRemovesTheTickedBooksFromBothShelvesAndNothingWhenNoneIsTicked() throws Exception {
        login("shelf-c3");
        ask("app/user/addBookshelf?book_id=101&" + session());
        ask("app/user/addBookshelf?book_id=104&" + session());
        Activity home = home();
        // Book 101 was only added on the server, so waiting for it in the local store relies on
        // the shelf load also filling the local copy.
        assertTrue(Drive.until(() -> rows(home).size() == 2 && CollectionUtils.isCollection(101), 5000));
        View keep = row(home, title(101));
        View drop = row(home, title(104));

        // confirming with nothing ticked leaves delete mode and both shelves as they were
        keep.performLongClick();
        Drive.settle(300);
        assertTrue(Drive.dialog().isShowing());
        assertTrue(row(home, title(101)).findViewById(R.id.checkDeleteTv).isShown());
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        assertFalse(Drive.dialog().isShowing());
        assertFalse(row(home, title(101)).findViewById(R.id.checkDeleteTv).isShown());
        assertTrue(onServerShelf(101) && onServerShelf(104));

        drop.performLongClick();
        Drive.settle(300);
        // The row is looked up again after entering delete mode, and only book 104 is ticked
        // before confirming.
        Drive.tap(row(home, title(104)).findViewById(R.id.checkDeleteTv));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_btn));
        java.util.List<String> kept = java.util.List.of(title(101));
        assertTrue(Drive.until(() -> rows(home).equals(kept), 5000));
        assertFalse(onServerShelf(104));
        assertTrue(onServerShelf(101));
        assertFalse(CollectionUtils.isCollection(104));
        assertTrue(CollectionUtils.isCollection(101));
    }

    @Test
    public void historyAsksAGuestToLogInThenPagesTheBooksReadAndClears() throws Exception {
        Activity home = home();
        Drive.tap(home.findViewById(R.id.read_his_Btn));
        // A guest's tap on history starts the login dialog instead of the history screen.
        assertEquals(LoginDialogActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login("shelf-c4");
        // 21 books read: one more than a page
        java.util.List<Integer> read = new java.util.ArrayList<>();
        // The guest suggestion list, fetched without a gender, supplies the books to mark as read.
        for (var b : ask("app/book/bookshelf?user_id=0").getAsJsonObject("data").getAsJsonArray("push")) {
            int id = b.getAsJsonObject().get("id").getAsInt();
            // The chapter id follows the pattern used above: book 101 gives 101001, its first
            // chapter.
            ask("app/user/readChapter?book_id=" + id + "&chapter_id=" + (id * 1000 + 1) + "&" + session());
            read.add(id);
        }
        // Twenty-one books is one more than the 20-item page checked below, so a second page must
        // load.
        assertEquals(21, read.size());
        Drive.tap(home.findViewById(R.id.read_his_Btn));
        Activity history = Drive.follow(3000);
        assertTrue(history instanceof BookListHistoryActivity);
        RecyclerView list = history.findViewById(R.id.list);
        assertTrue(Drive.until(() -> list.getAdapter().getItemCount() == 20, 5000));
        // scrolling to the end loads page 2
        androidx.core.widget.NestedScrollView scroll = history.findViewById(R.id.scroll_view);
        // A large y offset scrolls to the bottom whatever the content height, which triggers the
        // next page.
        scroll.scrollTo(0, 100000);
        assertTrue(Drive.until(() -> list.getAdapter().getItemCount() == 21, 5000));

        // The title bar's right button clears the history; afterwards the server's first browse
        // page must be empty and the empty-state view shown.
        Drive.tap(history.findViewById(R.id.title_lay).findViewById(R.id.right_btn));
        assertTrue(Drive.until(() -> list.getAdapter().getItemCount() == 0, 5000));
        assertEquals(0, ask("app/user/browse?page=1&" + session()).getAsJsonObject("data").getAsJsonArray("book").size());
        assertTrue(history.findViewById(R.id.page_status).isShown());
    }
}
