package com.teltavik.bagus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.bagus.R;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from the manifest's launcher activity and reaches Home, with the bookshelf tab; a
 * book link at launch opens the book, and leaving the start screen early opens nothing.
 */
@RunWith(ServerRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsThroughLoginToTheBookshelf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Drive.start(launch);
        assertTrue(splash instanceof SplashActivity);
        Drive.tap(Drive.dialog().findViewById(R.id.confirm_tv));

        Activity login = Drive.follow(6000);
        assertTrue(login instanceof LoginActivity);
        Drive.tap(login.findViewById(R.id.skip_btn));

        Activity home = Drive.follow(3000);
        assertTrue(home instanceof HomeActivity);
        Drive.settle(1000);
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.recyclerview).isShown());
    }

    /** A link that names a book opens that book's detail from the start screen. */
    @Test
    public void bookLinkAtLaunchOpensTheBooksDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("app://books.example/bookdetail?from=share&book_id=101"));
        Drive.start(launch);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("book_id", 0));
    }

    /** Backing out of the start screen before the session check answers opens no other screen. */
    @Test
    public void backingOutBeforeTheSessionCheckAnswersOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Drive.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drive.dialog().findViewById(R.id.confirm_tv).performClick();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        Drive.settle(1500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
