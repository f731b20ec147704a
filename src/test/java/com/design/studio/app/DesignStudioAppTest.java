/*
 * Checks what the application object has set up once Robolectric creates it. The device
 * configuration is French here, so the forced English can be seen. The first test reads the two
 * singletons, the saved and the active language, the three API keys, the two ad managers and
 * Firestore's settings. The second test starts activities and reads the InterstitialAdManager log
 * tag, because an interstitial load shows only as log lines. The upgraded case runs first, while
 * that tag's log is still empty.
 */
package com.design.studio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.design.studio.R;
import com.design.studio.ui.about.AboutActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import common.Preconditions;
import app.prefs.AppPrefs;
import db.DBUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import utils.AndroidUtils;

/** What DesignStudioApp sets up when the process starts, and its ad managers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class DesignStudioAppTest {

    @Test
    public void onCreateForcesEnglishAndFillsKeysAndSettings() {
        // Robolectric builds and creates the application before each test, so this instance
        // already holds everything onCreate set.
        DesignStudioApp app = ApplicationProvider.getApplicationContext();
        assertSame(app, DesignStudioApp.ApplicationProvider.getInstance());
        assertSame(app, AndroidUtils.context);
        // The saved default language is read from the pref_language file. With "en" there, and
        // "en" as the first locale of the resources below, the test shows that onCreate both saved
        // and applied English despite the "fr" qualifier.
        assertEquals("en", app.getSharedPreferences("pref_language", Context.MODE_PRIVATE)
                .getString("key_default_language", null));
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Each key must equal its string resource, so renaming a resource breaks the matching
        // assertion.
        assertEquals(app.getString(R.string.unsplash_ak), Preconditions.unsplashAccessKey);
        assertEquals(app.getString(R.string.pexel_ck), Preconditions.pexelApiKey);
        assertEquals(app.getString(R.string.pixabay_ck), DBUtil.pixabayKey);
        // One ad manager is an instance field and the other a static one; both must be initialised
        // by the time onCreate returns.
        assertTrue(app.appOpenAdManager.isInitialized());
        assertTrue(DesignStudioApp.interstitialAdManager.isInitialized());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        assertTrue(firestore.getFirestoreSettings().isPersistenceEnabled());
        // -1 is Firestore's unlimited cache size, so offline persistence is on with no cap on the
        // cache.
        assertEquals(-1L, firestore.getFirestoreSettings().getCacheSizeBytes());
    }

    @Test
    public void anActivityStartLoadsAnInterstitialExceptForAnUpgradedUser() {
        // With isUpgraded true, the activity start must log nothing under the
        // InterstitialAdManager tag.
        AppPrefs.setBoolean("isUpgraded", true);
        Robolectric.buildActivity(AboutActivity.class).setup();
        // Idling the main looper runs the callbacks posted by the activity start, which is where
        // an ad load would be logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdManager").isEmpty());
        // The flag is switched off only after the empty-log check, because the log keeps the
        // earlier entries for the rest of the test.
        AppPrefs.setBoolean("isUpgraded", false);
        Robolectric.buildActivity(AboutActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InterstitialAdManager");
        // The first entry names the ad unit and the started activity. The second is the reported
        // load failure; it is checked by prefix, and its full text becomes the assertion message
        // if it differs.
        assertEquals("loading ad local-interstitial for AboutActivity", logs.get(0).msg);
        assertTrue(logs.get(1).msg, logs.get(1).msg.startsWith("ad failed to load: { \"Code\": 3, \"Message\": \"No fill.\""));
    }
}
