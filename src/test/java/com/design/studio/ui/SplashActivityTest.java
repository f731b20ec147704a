package com.design.studio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.design.studio.AppDriver;
import com.design.studio.ui.home.HomeActivity;

import java.time.Duration;

import app.prefs.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1 and 2: the splash opens home once the delay and the sign-in are over. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static ActivityController<SplashActivity> start(Intent intent) {
        intent.setClass(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void opensHomeAfterTheDelayAndCountsTheLaunch() {
        AppPrefs.setInt("AppOpenCount", 4);
        ActivityController<SplashActivity> splash = start(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull("not before the 2.5 s delay", shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertEquals(5, AppPrefs.preferences.getInt("AppOpenCount", 0));
    }

    @Test
    public void notificationExtrasSetTheRefreshFlags() {
        Intent intent = new Intent();
        intent.putExtra("refresh_sticker", "TRUE");
        start(intent);
        assertTrue(AppPrefs.preferences.getBoolean("refreshStickers", false));
        Intent other = new Intent();
        other.putExtra("refresh_logo", "no");
        start(other);
        assertFalse(AppPrefs.preferences.getBoolean("refreshLogos", true));
    }
}
