/*
 * Drives the app under Robolectric against the stub book server that ServerRunner provides,
 * starting either from the launcher and the store tab or from a directly started screen. Each test
 * taps its way into a list, category, rank, search or detail screen through Drive, then compares
 * what is shown with the server's own answer fetched by data(), so expected titles and counts come
 * from the same stub data the app loaded. Screens the app asks to start are checked with next(),
 * which takes the next started intent from the application shadow, so taps that start activities
 * and the next() calls that check them must stay in the same order. Helpers walk the view tree to
 * collect shown text, find and tap a text, or return the first view of a type.
 */
package com.teltavik.bagus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.bagus.R;
import com.teltavik.bagus.reader.ReaderActivity;

import host.Drive;
import host.ServerRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Discovering books: the store home, book lists, categories, ranks, search, a
 * book's detail and a book link, each run from the screen the app opens for it against the book
 * server of stubs/server.
 */
@RunWith(ServerRunner.class)
public class DiscoverJobsTest {

    // ------------------------------------------------------------ store home

    /** The store tab shows the server's sections; icons, "more", a tag and a book open their screens. */
    @Test
    public void storeHomeOpensListsTagsAndBooks() throws Exception {
        // store() leaves Home on its store tab with its content showing, so the index answer read
        // next is the one the app rendered from.
        Activity home = store();
        JsonObject index = data("app/book/index?pt=1");
        List<String> screen = shown(home.getWindow().getDecorView());
        // Only the first latest title and the first tag name are checked, and only as texts
        // present anywhere in the shown tree, not in a given section.
        assertTrue(screen.contains(title(index.getAsJsonArray("latest").get(0))));
        assertTrue(screen.contains(index.getAsJsonArray("tag").get(0).getAsJsonObject().get("tag_name").getAsString()));

        // Each pair is a view id and the list type that BookListActivity must receive in its
        // 书籍—列表—类型 extra; for example, the third icon must send 10. A missing extra reads as the
        // default 0 and fails the check.
        int[][] icons = {{R.id.bs_item_3_btn_tv, 2}, {R.id.bs_item_4_btn_tv, 3}, {R.id.bs_item_5_btn_tv, 10}};
        for (int[] icon : icons) {
            // Each tap is checked by next() before the following tap, because next() takes started
            // intents from the shadow's queue one by one.
            Drive.tap(home.findViewById(icon[0]));
            assertEquals(icon[1], next(BookListActivity.class).getIntExtra("书籍—列表—类型", 0));
        }
        // For the rank and category icons only the started class is checked, not any extra.
        Drive.tap(home.findViewById(R.id.bs_item_1_btn_tv));
        next(BookRankActivity.class);
        Drive.tap(home.findViewById(R.id.bs_item_2_btn_tv));
        next(BookCategoryActivity.class);
        // The "see all" link sits inside each section's title view, hence the nested findViewById
        // below; the popular tags section opens type 9, the same type a single tag opens.
        int[][] more = {{R.id.bs_new_books_title, 4}, {R.id.bs_free_title, 2}, {R.id.bs_offer_title, 3},
                {R.id.bs_short_story_title, 5}, {R.id.bs_popular_tags_title, 9}};
        for (int[] section : more) {
            Drive.tap(home.findViewById(section[0]).findViewById(R.id.bs_item_see_all_tv));
            assertEquals(section[1], next(BookListActivity.class).getIntExtra("书籍—列表—类型", 0));
        }
        // tapText climbs from the "Mystery" label to its first clickable ancestor, so the tap
        // lands on the tag row as a user's would.
        tapText(home.findViewById(R.id.bs_popular_tags_rv), "Mystery");
        Intent tag = next(BookListActivity.class);
        assertEquals(9, tag.getIntExtra("书籍—列表—类型", 0));
        // The tag id and name come from the stub data; the tag screen receives both alongside type
        // 9.
        assertEquals(2, tag.getIntExtra("书籍—分类—标签—ID", 0));
        assertEquals("Mystery", tag.getStringExtra("书籍—分类—标签—名称"));
        // The first discounted book is looked up by title on screen, and its id from the same
        // answer must reach the detail screen as book_id.
        String offer = title(index.getAsJsonArray("discountBook").get(0));
        tapText(home.findViewById(R.id.bs_offer_rv), offer);
        assertEquals(id(index.getAsJsonArray("discountBook").get(0)), next(BookDetailActivity.class).getIntExtra("book_id", 0));
    }

    // ------------------------------------------------------------ book lists

    /** Each list type the store opens shows the books its endpoint answers, then "No more". */
    @Test
    public void eachBookListShowsItsEndpointsBooks() throws Exception {
        Activity home = store();
        // Each row holds the view that opens the list, the server path that list loads, and the
        // array key in the answer that holds its books. The last row is a home icon rather than a
        // section title.
        Object[][] lists = {
                {R.id.bs_free_title, "app/book/free?page=1", "adsBook"},
                {R.id.bs_offer_title, "app/book/discountBook?", "discountBook"},
                {R.id.bs_new_books_title, "app/book/latest?", "latest"},
                {R.id.bs_short_story_title, "app/book/short?", "book"},
                {R.id.bs_item_5_btn_tv, "app/book/borrowBook?page=1", "borrowBook"}};
        for (Object[] list : lists) {
            View opener = home.findViewById((int) list[0]);
            // A TextView opener is tapped itself; any other opener is a section whose "see all"
            // link inside it is tapped instead.
            Drive.tap(opener instanceof TextView ? opener : opener.findViewById(R.id.bs_item_see_all_tv));
            Activity screen = Drive.follow(2000);
            // The books are the first RecyclerView found depth first under data_lay.
            RecyclerView rv = first(screen.findViewById(R.id.data_lay), RecyclerView.class);
            JsonArray books = data((String) list[1]).getAsJsonArray((String) list[2]);
            // Waiting for the first page before comparing counts; the list[1] message names the
            // failing path.
            Drive.until(() -> rv.getAdapter().getItemCount() > 0, 3000);
            // Each stub answer here is a single page, so the row count equals the answer's size
            // and the end-of-list footer must show.
            assertEquals(list[1].toString(), books.size(), rv.getAdapter().getItemCount());
            List<String> texts = shown(screen.getWindow().getDecorView());
            assertTrue(texts.contains(title(books.get(0))));
            assertTrue(texts.contains(screen.getString(R.string.over_footer)));
            // Only the free list carries ads_view_due; the countdown fields of BookListActivity
            // are read directly.
            if (list[2].equals("adsBook")) {
                // the config (adsBookTime 1) asks for the ad-free countdown, to the server's ads_view_due
                BookListActivity free = (BookListActivity) screen;
                assertEquals(data((String) list[1]).get("ads_view_due").getAsLong(), free.countdownEnd);
                // A pending message with what 0 shows that the countdown handler has a tick
                // queued.
                assertTrue(free.countdownHandler.hasMessages(0));
            }
            // Each list is closed before the next opener is tapped on Home.
            screen.finish();
        }

        // completed books (type 11) read the answer's own field
        Activity complete = Drive.start(new Intent(home, BookListActivity.class).putExtra("书籍—列表—类型", 11));
        // This list is started with an explicit intent instead of from a store view, so the
        // completed answer's own "complete" key is what the list must read.
        RecyclerView rv = first(complete.findViewById(R.id.data_lay), RecyclerView.class);
        JsonArray books = data("app/book/complete?page=1").getAsJsonArray("complete");
        assertTrue(books.size() > 0);
        // Unlike the loop above, the wait's result is asserted here, since the equality is the
        // whole check.
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() == books.size(), 3000));
        assertTrue(shown(complete.getWindow().getDecorView()).contains(title(books.get(0))));
    }

    /** A full page of 20 asks for the next page when scrolled to its end; the short second page ends the list. */
    @Test
    public void bookListLoadsTheNextPageAndStopsOnAShortOne() throws Exception {
        Activity home = store();
        // The popular tags "see all" opens the tag list with no tag id, which the second page
        // request below reads as cate_id=0.
        Drive.tap(home.findViewById(R.id.bs_popular_tags_title).findViewById(R.id.bs_item_see_all_tv));
        Activity list = Drive.follow(2000);
        RecyclerView rv = first(list.findViewById(R.id.data_lay), RecyclerView.class);
        // A first page of exactly 20 books must leave the footer hidden, since a full page may
        // have more behind it.
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() == 20, 3000));
        assertFalse(shown(list.getWindow().getDecorView()).contains(list.getString(R.string.over_footer)));

        // The stub's second page must be short, between 1 and 19 books, or the stop condition
        // below would not be tested.
        int second = data("app/book/tag?cate_id=0&page=2").getAsJsonArray("book").size();
        assertTrue(second > 0 && second < 20);
        // Scrolling the NestedScrollView to its bottom is what makes the list ask for page 2.
        scrollToEnd(list);
        // With, say, 7 books on page 2, the count reaches 27 and the footer appears because 7 is
        // under 20.
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() == 20 + second, 3000));
        assertTrue(shown(list.getWindow().getDecorView()).contains(list.getString(R.string.over_footer)));
        // A second scroll after the short page must not load anything: after a settle the count
        // stays at 20 plus the second page.
        scrollToEnd(list);
        Drive.settle(500);
        assertEquals(20 + second, rv.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------ categories

    /** The category screen lists the server's tags; a tag opens the list of its books. */
    @Test
    public void categoryOpensTheListOfItsBooks() throws Exception {
        Activity home = store();
        Drive.tap(home.findViewById(R.id.bs_item_2_btn_tv));
        Activity categories = Drive.follow(2000);
        assertTrue(categories instanceof BookCategoryActivity);
        // Every tag in the gener answer must appear on the category screen, not only the first.
        JsonArray tags = data("app/book/gener?").getAsJsonArray("tag");
        List<String> texts = shown(categories.getWindow().getDecorView());
        for (JsonElement tag : tags) assertTrue(texts.contains(tag.getAsJsonObject().get("tag_name").getAsString()));

        // In the stub data "Adventure" is the tag with cate_id 4, the id the list request below
        // uses.
        tapText(categories.getWindow().getDecorView(), "Adventure");
        Activity list = Drive.follow(2000);
        RecyclerView rv = first(list.findViewById(R.id.data_lay), RecyclerView.class);
        JsonArray books = data("app/book/tag?cate_id=4&page=1").getAsJsonArray("book");
        assertTrue(Drive.until(() -> rv.getAdapter().getItemCount() == books.size(), 3000));
        List<String> shownList = shown(list.getWindow().getDecorView());
        // The list screen shows the tag's name as well as each of its books.
        assertTrue(shownList.contains("Adventure"));
        for (JsonElement book : books) assertTrue(shownList.contains(title(book)));
    }

    // ------------------------------------------------------------ ranks

    /** The rank screen has six tabs; tapping one shows that ranking in the server's order. */
    @Test
    public void rankTabsShowTheServersRankings() throws Exception {
        Activity home = store();
        Drive.tap(home.findViewById(R.id.bs_item_1_btn_tv));
        Activity rank = Drive.follow(2000);
        assertTrue(rank instanceof BookRankActivity);
        RecyclerView tabs = rank.findViewById(R.id.tab_rv);
        // Six tabs are expected in the tab strip's adapter.
        assertEquals(6, tabs.getAdapter().getItemCount());
        androidx.viewpager2.widget.ViewPager2 pager = rank.findViewById(R.id.viewpager);

        // The tab must be scrolled into view and laid out first, or findViewByPosition returns
        // null and the tap fails.
        tabs.scrollToPosition(3);
        Drive.settle(100);
        Drive.tap(tabs.getLayoutManager().findViewByPosition(3));
        // The pager switches to page 3 on the tap itself; its ranking is the answer with type=4,
        // so tab positions pair with types one higher.
        assertEquals(3, pager.getCurrentItem());
        Drive.settle(500);
        JsonArray newest = data("app/book/rank?type=4&page=1").getAsJsonArray("book");
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the page at
        // position 3 is taken from its layout manager, and first() finds the ranking list inside
        // that page.
        RecyclerView page = first(((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(3), RecyclerView.class);
        assertTrue(shown(page).contains(title(newest.get(0))));
        assertTrue(shown(page).contains(title(newest.get(1))));
        // The newest ranking's first title must differ from type 1's, so the checks above cannot
        // pass on another tab's content.
        assertFalse(title(newest.get(0)).equals(title(data("app/book/rank?type=1&page=1").getAsJsonArray("book").get(0))));
    }

    /** Rank pages that the system recreates, as after a rotation, keep their own ranking. */
    @Test
    public void rankPagesKeepTheirRankingWhenRecreated() throws Exception {
        // The rank screen is built directly, without the store; setup() takes it through create,
        // start and resume.
        ActivityController<BookRankActivity> controller = Robolectric.buildActivity(BookRankActivity.class).setup();
        Drive.settle(500);
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does.
        controller.recreate();
        Drive.settle(500);
        // After recreate the controller holds the new instance, so views are looked up on it, not
        // on one taken before.
        Activity rank = controller.get();
        RecyclerView tabs = rank.findViewById(R.id.tab_rv);
        tabs.scrollToPosition(3);
        Drive.settle(100);
        Drive.tap(tabs.getLayoutManager().findViewByPosition(3));
        Drive.settle(500);
        androidx.viewpager2.widget.ViewPager2 pager = rank.findViewById(R.id.viewpager);
        RecyclerView page = first(((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(3), RecyclerView.class);
        // The recreated screen's page at position 3 must still show type 4's first title.
        assertTrue(shown(page).contains(title(data("app/book/rank?type=4&page=1").getAsJsonArray("book").get(0))));
    }

    // ------------------------------------------------------------ search

    /** Hot words and "guess you like" on open; a hot word and typed keywords find their books; the six latest are kept, then cleared. */
    @Test
    public void searchFindsATypedKeywordAndKeepsHistory() throws Exception {
        Activity home = store();
        Drive.tap(home.findViewById(R.id.search_btn));
        Activity search = Drive.follow(2000);
        assertTrue(search instanceof SearchActivity);
        RecyclerView hot = search.findViewById(R.id.lay1_rv);
        RecyclerView guess = search.findViewById(R.id.lay3_rv);
        // Both the hot words and the "guess you like" list must fill on open before anything is
        // tapped.
        assertTrue(Drive.until(() -> hot.getAdapter().getItemCount() > 0 && guess.getAdapter().getItemCount() > 0, 3000));
        assertTrue(shown(hot).contains(title(data("app/search/index?").getAsJsonArray("book").get(0))));
        // The guess list holds exactly the books of guessYouLike page 1.
        assertEquals(data("app/book/guessYouLike?page=1").getAsJsonArray("book_info").size(), guess.getAdapter().getItemCount());

        // The first shown hot word is searched by tapping it, and the result list must then show
        // that word.
        String hotWord = shown(hot).get(0);
        tapText(hot, hotWord);
        RecyclerView results = search.findViewById(R.id.search_result_rv);
        assertTrue(Drive.until(() -> results.isShown() && shown(results).contains(hotWord), 3000));

        EditText field = search.findViewById(R.id.search_et);
        // Six keywords are searched one after another; the history expected below lists them
        // newest first.
        for (String word : new String[]{"lantern", "honey", "violin", "ferry", "kite", "clock"}) {
            field.setText(word);
            Drive.tap(search.findViewById(R.id.right_btn));
        }
        // While results are shown the search landing area is hidden, and the results are those of
        // the last keyword, "clock".
        assertFalse(search.findViewById(R.id.search_lay).isShown());
        JsonArray found = data("app/search/search?keyword=clock&page=1").getAsJsonArray("book");
        assertEquals(found.size(), results.getAdapter().getItemCount());
        assertTrue(shown(results).contains(title(found.get(0))));

        // out with "x" and Cancel; the next search screen shows the six latest words kept
        Drive.tap(search.findViewById(R.id.search_et_clear_btn_iv));
        // With the field cleared, right_btn acts as Cancel and closes the screen instead of
        // searching.
        Drive.tap(search.findViewById(R.id.right_btn));
        assertTrue(search.isFinishing());
        Drive.tap(home.findViewById(R.id.search_btn));
        Activity again = Drive.follow(2000);
        RecyclerView history = again.findViewById(R.id.lay2_rv);
        assertTrue(history.isShown());
        // The history lists the kept words newest first, in layout order, since shown() collects
        // depth first.
        assertEquals(Arrays.asList("clock", "kite", "ferry", "violin", "honey", "lantern"), shown(history));

        // Clearing the history hides its whole section, and a fresh search screen keeps it hidden.
        Drive.tap(again.findViewById(R.id.clear_histories_iv));
        assertFalse(again.findViewById(R.id.lay2).isShown());
        Drive.tap(again.findViewById(R.id.back_btn));               // the arrow closes the screen
        assertTrue(again.isFinishing());
        Drive.tap(home.findViewById(R.id.search_btn));
        assertFalse(Drive.follow(2000).findViewById(R.id.lay2).isShown());
    }

    /** A keyword of spaces is refused with a toast and sends no search. */
    @Test
    public void searchRefusesAnEmptyKeyword() throws Exception {
        Activity home = store();
        Drive.tap(home.findViewById(R.id.search_btn));
        Activity search = Drive.follow(2000);
        ((EditText) search.findViewById(R.id.search_et)).setText("   ");
        Drive.tap(search.findViewById(R.id.right_btn));
        // The toast is checked, and the screen stays on its landing area with no results shown.
        assertEquals(search.getString(R.string.book_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(search.findViewById(R.id.search_result_rv).isShown());
        assertTrue(search.findViewById(R.id.search_lay).isShown());
        assertFalse(search.isFinishing());
    }

    // ------------------------------------------------------------ book detail

    /** A book from the store: its info, comments strip, recommendations and refresh, borrow rules, report, read. */
    @Test
    public void bookDetailShowsTheBookAndItsActions() throws Exception {
        Activity home = store();
        // In the stub data this completed book has id 101, which the detail intent must carry.
        tapText(home.findViewById(R.id.bs_all_completed_rv), "The Lighthouse Keeper's Letters");
        Activity detail = Drive.follow(2000);
        assertEquals(101, detail.getIntent().getIntExtra("book_id", 0));
        JsonObject server = data("app/book/detail?book_id=101");
        JsonObject info = server.getAsJsonObject("book_info");
        // The detail loads after the screen opens, so the author's name is waited for before
        // anything else is read.
        assertTrue(Drive.until(() -> shown(detail.getWindow().getDecorView()).contains(info.get("author").getAsString()), 3000));
        List<String> texts = shown(detail.getWindow().getDecorView());
        assertTrue(texts.contains(info.getAsJsonObject("last_chapter").get("chapter_title").getAsString()));
        // The comments strip shows komentar_tips filled with the server's commentCount.
        assertTrue(texts.contains(detail.getString(R.string.komentar_tips, server.get("commentCount").getAsInt())));

        RecyclerView recommend = detail.findViewById(R.id.hot_book_rv);
        // Recommendations start with page 1 of guessYouLike; refresh asks for page 2, so the first
        // shown title must become page 2's first title.
        String first = title(data("app/book/guessYouLike?page=1").getAsJsonArray("book_info").get(0));
        String second = title(data("app/book/guessYouLike?page=2").getAsJsonArray("book_info").get(0));
        assertEquals(first, shown(recommend).get(0));
        Drive.tap(detail.findViewById(R.id.recommend_refresh_btn));
        assertTrue(Drive.until(() -> shown(recommend).get(0).equals(second), 3000));

        // The borrow rules row opens a TipsDialog, dismissed before the next step.
        Drive.tap(detail.findViewById(R.id.jie_yue_lay));
        assertTrue(Drive.dialog() instanceof app.dialog.TipsDialog && Drive.dialog().isShowing());
        Drive.dialog().dismiss();

        // The title bar's right button opens the report dialog, and its third option is the reason
        // sent as type=4.
        Drive.tap(detail.findViewById(R.id.right_btn));
        Dialog report = Drive.dialog();
        assertTrue(report instanceof app.dialog.TipOffDialog);
        Drive.tap(report.findViewById(R.id.tip_off_tv3));
        // The settle gives the dialog time to close before its state and the feedback toast are
        // checked.
        Drive.settle(600);
        assertFalse(report.isShowing());
        assertEquals(detail.getString(R.string.hasfeedback), ShadowToast.getTextOfLatestToast());
        // the app's request log: the report of book 101 for reason 4, and the server's answer to it
        assertTrue(Drive.until(() -> ShadowLog.getLogsForTag("zzs").stream().anyMatch(l -> l.msg.contains("app/comment/reportComment")
                && l.msg.contains("book_id=101") && l.msg.contains("type=4")), 3000));
        assertTrue(Drive.until(() -> ShadowLog.getLogsForTag("zzs").stream().anyMatch(l -> l.msg.contains("we will look into it")), 3000));

        // Read opens ReaderActivity at the chapter named in book_info.chapter.
        Drive.tap(detail.findViewById(R.id.read_btn));
        Intent read = next(ReaderActivity.class);
        assertEquals(info.getAsJsonObject("chapter").get("id").getAsInt(), read.getIntExtra("chapterId", 0));
    }

    /** A guest who adds the book to the shelf is sent to log in first; nothing is added. */
    @Test
    public void guestAddingToShelfIsAskedToLogIn() throws Exception {
        Activity home = store();
        tapText(home.findViewById(R.id.bs_all_completed_rv), "A Week at Grandmother's Farm");
        Activity detail = Drive.follow(2000);
        // The author's name of this stub book marks the detail as loaded; the wait's result is not
        // asserted.
        Drive.until(() -> shown(detail.getWindow().getDecorView()).contains("Sofia Bell"), 3000);
        Drive.tap(detail.findViewById(R.id.add_btn));
        Intent login = next(LoginDialogActivity.class);
        // The 触点 extra tells the login screen where the request came from; the add button keeps
        // its "add" label, so nothing changed.
        assertEquals("collection", login.getStringExtra("触点"));
        assertEquals(detail.getString(R.string.bookdetail_add), ((TextView) detail.findViewById(R.id.add_btn)).getText().toString());
    }

    // ------------------------------------------------------------ book link

    /** The link app://books.example/bookdetail?book_id=N opens that book's detail. */
    @Test
    public void bookLinkOpensItsBook() throws Exception {
        // The link is resolved through the app's manifest intent filters; setPackage keeps
        // resolution within the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://books.example/bookdetail?book_id=105"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity picks the matching activity and its component makes the intent explicit
        // for Drive.start; with no matching filter it returns null and the test fails there.
        Intent resolved = new Intent(link).setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.getComponentName());
        Activity detail = Drive.start(resolved);
        assertTrue(detail instanceof BookDetailActivity);
        // Book 105 in the stub data has this author and title.
        assertTrue(Drive.until(() -> shown(detail.getWindow().getDecorView()).contains("Dev Okafor"), 3000));
        assertTrue(shown(detail.getWindow().getDecorView()).contains("The Map Under the Floorboards"));
    }

    /** A link without a book id opens nothing: the detail screen closes at once. */
    @Test
    public void bookLinkWithoutABookIdClosesTheScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://books.example/bookdetail?from=share"));
        // setClass aims the link at the detail screen without filter resolution; with no book_id
        // the screen must be finishing right after start.
        link.setClass(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        Activity detail = Drive.start(link);
        assertTrue(detail.isFinishing());
    }

    // ------------------------------------------------------------ helpers

    /** From the launcher through the privacy dialog and "skip" to Home's store tab. */
    private static Activity store() throws Exception {
        // Launch intent, privacy confirm, a wait of up to 6 seconds for login, skip as a guest,
        // then the store tab lay_2; the wait on swipeRefreshLayout makes the store content shown
        // before any test reads it.
        Application app = RuntimeEnvironment.getApplication();
        Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_tv));
        Activity login = Drive.follow(6000);
        Drive.tap(login.findViewById(R.id.skip_btn));
        Activity home = Drive.follow(3000);
        Drive.tap(home.findViewById(R.id.lay_2));
        assertTrue(Drive.until(() -> home.findViewById(R.id.swipeRefreshLayout).isShown(), 3000));
        return home;
    }

    /** The activity the app asked to start last, which must be of type cls. */
    private static Intent next(Class<? extends Activity> cls) {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // checked once, and a null result fails the test.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** data of the server's answer to path (the app's own guest parameters aside). */
    private static JsonObject data(String path) throws Exception {
        // ServerRunner.ask returns the raw answer text; an error other than 0 fails before data is
        // read.
        JsonObject answer = JsonParser.parseString(ServerRunner.ask(path)).getAsJsonObject();
        assertEquals(0, answer.get("error").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private static String title(JsonElement book) {
        return book.getAsJsonObject().get("title").getAsString();
    }

    private static int id(JsonElement book) {
        return book.getAsJsonObject().get("id").getAsInt();
    }

    /** Every text shown under root, whether scrolled into view or not. */
    private static List<String> shown(View root) {
        // Texts come out in depth-first layout order, which the history check relies on.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown is skipped with its whole subtree; texts are trimmed and empty
        // ones dropped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the shown text under root, as a user taps the row or label that holds it. */
    private static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Drive.tap(view);
    }

    /**
     * The same shown and trim rules as collect apply, so any text from shown() can be found here;
     * the first match depth first wins.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of type under root (root included), depth first. */
    private static <T extends View> T first(View root, Class<T> type) {
        // Unlike find, visibility is not checked here, so a hidden view of the type can be
        // returned.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list's page down to its end, as a user's swipe does. */
    private static void scrollToEnd(Activity list) {
        NestedScrollView scroll = first(list.findViewById(R.id.data_lay), NestedScrollView.class);
        // The scroll target is the content's full height; the settle lets the load it triggers
        // start.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Drive.settle(300);
    }
}
