/*
 * Exercises CollectionUtils and DbOperateUtil through the app's own calls. The first test adds,
 * re-adds and deletes shelf rows. The second asks the server directly for book 102's chapters,
 * then checks that ApiUtil.getChapters stored them in that order, kept apart by book, and recorded
 * the last chapter on the shelf. getChapters is awaited by polling for the code its callback
 * reports.
 */
package com.teltavik.bagus.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.teltavik.bagus.http.ApiUtil;

import host.Drive;
import host.ServerRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The LitePal replacement (stubs/java/org/litepal) under the app's own db classes: the bookshelf of
 * CollectionUtils, and the chapter list that ApiUtil.getChapters stores as ModelChapter1 rows.
 */
@RunWith(ServerRunner.class)
public class LitePalTest {

    @Test
    public void shelfBooksAreAddedFoundMovedAndDeleted() {
        // The shelf starts without book 101.
        assertFalse(CollectionUtils.isCollection(101));
        CollectionUtils.addBook(101, 101001);
        CollectionUtils.addBook(102, 102001);
        assertTrue(CollectionUtils.isCollection(101));

        // A second add keeps one row per book.
        CollectionUtils.addBook(101, 101002);
        // getBooksUpdateInfo gives one JSON entry per shelf row: two books, so two rows despite
        // three adds.
        assertEquals(2, JsonParser.parseString(CollectionUtils.getBooksUpdateInfo()).getAsJsonArray().size());

        CollectionUtils.deleteBook(101);
        assertFalse(CollectionUtils.isCollection(101));
        // Deleting book 101 leaves book 102's row in place.
        assertTrue(CollectionUtils.isCollection(102));
    }

    @Test
    public void chaptersFetchedForABookAreSavedAndQueriedByBook() throws Exception {
        // The expected ids and titles come from the server's own answer, not from the app.
        JsonArray sent = JsonParser.parseString(ServerRunner.ask("app/content/chapterAll?book_id=102"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("chapter");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < sent.size(); i++) ids.add(sent.get(i).getAsJsonObject().get("id").getAsInt());
        // More than two chapters are needed so that the last one has a previous chapter to look
        // up.
        assertTrue(ids.size() > 2);
        CollectionUtils.addBook(102, ids.get(0));
        // Book 101 gets a second shelf row, which fetching book 102's chapters must leave alone.
        CollectionUtils.addBook(101, 101001);

        int[] code = new int[1];
        OnSeraCallBack<List<ModelChapter1>> answer = new OnSeraCallBack<List<ModelChapter1>>() {
            @Override
            public void onResult(int c, List<ModelChapter1> list, List<ModelChapter1> reversed) {
                code[0] = c;
            }
        };
        ApiUtil.get().getChapters(102, answer);
        // Polls until the callback reports 43; any other code leaves the poll waiting until it
        // times out.
        assertTrue(Drive.until(() -> code[0] == 43, 5000));

        List<Integer> stored = new ArrayList<>();
        for (ModelChapter1 chapter : DbOperateUtil.getChapterList(102)) stored.add(chapter.getChapterId());
        // The stored rows keep the server's order.
        assertEquals(ids, stored);
        assertEquals(sent.get(1).getAsJsonObject().get("chapter_title").getAsString(),
                DbOperateUtil.getChapterList(102).get(1).getChapter_title());
        // Book 101 has no chapters stored yet.
        assertTrue(DbOperateUtil.getChapterList(101).isEmpty());
        int last = ids.get(ids.size() - 1);
        // getPreviousChapter(102, last, 1) gives one chapter, the one before the last, which is
        // ids[size - 2].
        assertEquals(ids.get(ids.size() - 2).intValue(), DbOperateUtil.getPreviousChapter(102, last, 1).get(0).getChapterId());

        // The shelf row of the book now names its latest chapter; the other book's row is untouched.
        JsonArray shelf = JsonParser.parseString(CollectionUtils.getBooksUpdateInfo()).getAsJsonArray();
        assertEquals(2, shelf.size());
        for (int i = 0; i < shelf.size(); i++) {
            com.google.gson.JsonObject row = shelf.get(i).getAsJsonObject();
            // Only book 102's row carries the last chapter id; book 101's row still reads 0.
            assertEquals(row.get("book_id").getAsInt() == 102 ? last : 0, row.get("last_chapter").getAsInt());
        }

        // Saving another book's chapters keeps this book's.
        code[0] = 0;
        // The code is reset first, so the poll below waits for this second fetch.
        ApiUtil.get().getChapters(101, answer);
        assertTrue(Drive.until(() -> code[0] == 43 && !DbOperateUtil.getChapterList(101).isEmpty(), 5000));
        // Book 102 still has every chapter after book 101's were saved.
        assertEquals(ids.size(), DbOperateUtil.getChapterList(102).size());
    }
}
