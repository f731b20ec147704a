package com.design.studio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.design.studio.R;
import com.google.firebase.firestore.FirebaseFirestore;

import common.Preconditions;
import db.DBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.AndroidUtils;

/** Job 0: what DesignStudioApp sets up when the process starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class DesignStudioAppTest {

    @Test
    public void onCreateForcesEnglishAndFillsKeysAndSettings() {
        DesignStudioApp app = ApplicationProvider.getApplicationContext();
        assertSame(app, DesignStudioApp.ApplicationProvider.getInstance());
        assertSame(app, AndroidUtils.context);
        assertEquals("en", app.getSharedPreferences("pref_language", Context.MODE_PRIVATE)
                .getString("key_default_language", null));
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(app.getString(R.string.unsplash_ak), Preconditions.unsplashAccessKey);
        assertEquals(app.getString(R.string.pexel_ck), Preconditions.pexelApiKey);
        assertEquals(app.getString(R.string.pixabay_ck), DBUtil.pixabayKey);
        assertTrue(app.appOpenAdManager.isInitialized());
        assertTrue(DesignStudioApp.interstitialAdManager.isInitialized());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        assertTrue(firestore.getFirestoreSettings().isPersistenceEnabled());
        assertEquals(-1L, firestore.getFirestoreSettings().getCacheSizeBytes());
    }
}
