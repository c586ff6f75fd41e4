package com.cyririx.lib.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.teltavik.bagus.R;
import com.teltavik.bagus.ui.activity.BookListActivity;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * DataList's paging as BookListActivity drives it (page size 20): reaching the bottom after a full
 * page loads the next one; once a page comes back shorter, the bottom loads no more.
 */
@RunWith(ServerRunner.class)
public class DataListTest {

    /** How many books the server's "friends like" list holds on a page. */
    private static int serverPage(int page) throws Exception {
        return JsonParser.parseString(ServerRunner.ask("app/book/book?gender=0&page=" + page))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("book").size();
    }

    private static void scrollToBottom(NestedScrollView scroll) {
        int before = scroll.getScrollY();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue("the list must reach below the screen", scroll.getScrollY() > before);
    }

    @Test
    public void theBottomLoadsTheNextPageUntilAPageComesBackShort() throws Exception {
        // The intent ActivityNavigator.openBookList builds for the "friends like" list, which pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)
                .putExtra("书籍—列表—类型", 8);
        Activity screen = Drive.start(intent);
        RecyclerView list = screen.findViewById(R.id.list);
        NestedScrollView scroll = screen.findViewById(R.id.scroll_view);
        TextView footer = screen.findViewById(R.id.loading_tv);

        int[] expected = {serverPage(1)};
        assertTrue(Drive.until(() -> list.getAdapter().getItemCount() == expected[0], 5000));
        for (int page = 2; expected[0] == 20 * (page - 1); page++) {
            scrollToBottom(scroll);
            expected[0] += serverPage(page);
            assertTrue(Drive.until(() -> list.getAdapter().getItemCount() == expected[0], 5000));
        }
        assertEquals(screen.getString(R.string.over_footer), footer.getText().toString());

        scrollToBottom(scroll);
        // onLoadMore has run: had it asked for another page, the footer would read "loading" now.
        assertEquals(screen.getString(R.string.over_footer), footer.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_iv).getVisibility());
    }
}
