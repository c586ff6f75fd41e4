package com.teltavik.bagus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.bagus.R;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The app starts from the manifest's launcher activity and reaches Home, with the bookshelf tab. */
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
}
