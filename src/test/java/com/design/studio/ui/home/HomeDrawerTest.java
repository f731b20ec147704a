/*
 * Opens the home screen with an open count of 1 through HomeActivityTest.start and exercises the
 * drawer's items by their visible labels. tap finds a label with withText, a depth-first search of
 * the view tree, climbs to the nearest clickable ancestor, clicks it and then lets 500 ms of
 * main-looper time pass. sent skips explicit intents and permission requests and returns the next
 * implicit intent, consuming the queue as it goes. After each test the default night mode goes
 * back to following the system.
 */
package com.design.studio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.design.studio.AppDriver;
import com.design.studio.R;

import java.time.Duration;

import app.preferences.NightModePrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home drawer's night mode, invite, contact and privacy policy items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeDrawerTest {

    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    @After
    public void dayMode() {
        // The default night mode is static and shared by every activity in the JVM, so leaving it
        // on would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static void tap(View root, String text) {
        // The matched TextView is often not the clickable view itself, so the loop below climbs
        // parents until one has a click listener.
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static View withText(View v, String text) {
        // contentEquals compares characters, so styled or spanned text still matches; the first
        // match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The loop condition also ends the search at leaf views, which have no children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static Intent sent(HomeActivity home) {
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            // Explicit intents and the runtime-permission request are passed over, leaving the
            // share, mail or browser intent that the tap sent.
            if (next.getComponent() == null && !next.getAction().contains("PERMISSIONS")) return next;
        }
        return null;
    }

    @Test
    public void inviteContactAndPrivacySendTheirIntents() {
        HomeActivity home = HomeActivityTest.start(1);
        // Invite must send ACTION_SEND with the invitation text as EXTRA_TEXT.
        tap(home.findViewById(R.id.menuView), home.getString(R.string.action_invite));
        Intent share = sent(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.msg_invitation), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(home.findViewById(R.id.menuView), home.getString(R.string.action_contact_us));
        // Contact sends a mailto: URI built from the feedback address; privacy policy then sends
        // the policy URL as its data.
        assertEquals("mailto:" + home.getString(R.string.feedback_email), sent(home).getDataString());
        tap(home.findViewById(R.id.menuView), home.getString(R.string.action_privacy_policy));
        assertEquals(home.getString(R.string.url_privacy_policy), sent(home).getDataString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nightModeChoiceIsSavedAndApplied() throws Exception {
        HomeActivity home = HomeActivityTest.start(1);
        // A night mode change recreates every open activity: those that earlier test classes left
        // open are no part of this app run.
        java.lang.reflect.Field open = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // removeIf below drops every weak reference except the one to this activity's delegate, so
        // only this activity is recreated.
        open.setAccessible(true);
        ((java.util.Collection<java.lang.ref.WeakReference<AppCompatDelegate>>) open.get(null)).removeIf(d -> d.get() != home.getDelegate());
        tap(home.findViewById(R.id.menuView), home.getString(R.string.action_night_mode));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the on item in the dialog's menu must set the global default to MODE_NIGHT_YES
        // and persist the choice.
        tap(dialog.findViewById(R.id.dialogMenuView), home.getString(R.string.night_mode_on));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The preference stores JSON, and MODE_NIGHT_YES is 2, so the saved mode field must read
        // 2.
        assertTrue(NightModePrefs.preferences.getString("Pref.DARK_MODE", "").contains("\"mode\":2"));
    }
}
