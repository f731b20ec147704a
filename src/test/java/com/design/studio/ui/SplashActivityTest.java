/*
 * Starts SplashActivity with a chosen Intent and moves the main looper's clock forward to see when
 * it hands over to HomeActivity. The local services read their data from the path in
 * localservices.data. That path is set once for the class and again in the retry test, which also
 * makes sign-in fail through a second property. Counting launches, showing retry after a failed
 * sign-in, and turning intent extras into refresh flags are each checked on their own start.
 */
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

/** The splash opens home once the delay and the sign-in are over. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        // Set before any test starts the splash, so each start finds the sample data at this path.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    /**
     * The intent is completed with SplashActivity as its target. setup then runs create, start and
     * resume.
     */
    static ActivityController<SplashActivity> start(Intent intent) {
        intent.setClass(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void opensHomeAfterTheDelayAndCountsTheLaunch() {
        // A stored count of 4 must become 5 after one launch.
        AppPrefs.setInt("AppOpenCount", 4);
        ActivityController<SplashActivity> splash = start(new Intent());
        // 2000 ms is short of the 2.5 s delay, so nothing has started yet. Another 600 ms takes
        // the clock to 2600 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull("not before the 2.5 s delay", shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // 4 + 1 = 5: the launch was counted exactly once.
        assertEquals(5, AppPrefs.preferences.getInt("AppOpenCount", 0));
    }

    @Test
    public void aFailedSignInShowsRetryAndARetryOpensHome() throws Exception {
        // Set again because this test also turns on the auth failure switch below and clears the
        // sign-in state.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        System.setProperty("localservices.auth.fail", "true");
        // Signed out, as at a first start (the sign-in holder is a process-wide lazy).
        ((com.google.firebase.auth.FirebaseAuth) signin.GoogleSignIn.authLazy.getValue()).f = null;
        // Declared outside the try so the assertions after the finally can use it.
        ActivityController<SplashActivity> splash;
        try {
            splash = start(new Intent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        } finally {
            // Cleared in finally, so a failure here cannot leave sign-in failing for the tests
            // that follow.
            System.clearProperty("localservices.auth.fail");
        }
        // 3000 ms is past the 2.5 s delay, yet nothing starts while sign-in has failed.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        android.view.View retry = splash.get().findViewById(com.design.studio.R.id.retryButton);
        assertEquals(android.view.View.VISIBLE, retry.getVisibility());
        // With the failure switch now cleared, the retry signs in and opens home.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationExtrasSetTheRefreshFlags() {
        Intent intent = new Intent();
        // Any case of "true" counts, so "TRUE" sets refreshStickers.
        intent.putExtra("refresh_sticker", "TRUE");
        start(intent);
        assertTrue(AppPrefs.preferences.getBoolean("refreshStickers", false));
        Intent other = new Intent();
        // "no" is not "true". The check reads with a default of true, so it passes only if false
        // was actually written.
        other.putExtra("refresh_logo", "no");
        start(other);
        assertFalse(AppPrefs.preferences.getBoolean("refreshLogos", true));
    }
}
