/*
 * Calls the suspend getCategories of two background repositories from Java through runBlocking,
 * and checks the collections read from the sample data. Each repository is given a
 * SharedPreferences file named test. After the load, that repository's own key in the file must
 * hold the fetched titles.
 */
package com.design.studio.ui.content.background.preset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.content.background.preset.model.entity.PresetBackgroundCollection;
import com.design.studio.ui.content.background.preset.model.repository.PresetBackgroundsRepository;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.text.background.model.StockTextBackgroundRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preset and text background collections come from Firestore and are cached. */
@RunWith(RobolectricTestRunner.class)
public class StockCollectionRepositoriesTest {
    /**
     * The preferences file the repositories write into, assigned again before each test.
     */
    SharedPreferences preferences;

    @Before
    public void data() throws Exception {
        // Points localservices.data at the sample data before each test.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        // Remote Config gets its defaults before either repository is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        preferences = ApplicationProvider.getApplicationContext().getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    @Test
    public void presetBackgroundCollections() throws Exception {
        PresetBackgroundsRepository repository = new PresetBackgroundsRepository(preferences);
        // runBlocking runs the suspend call on this thread. The lambda passes its continuation c
        // into getCategories, and the call returns once the list is ready.
        ArrayList<PresetBackgroundCollection> collections =
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getCategories(c));
        // Exactly one collection must come back, titled Pastel.
        assertEquals(1, collections.size());
        assertEquals("Pastel", collections.get(0).getTitle());
        // The PresetBackgrounds key must hold text naming Pastel. The empty default makes a
        // missing key fail this check.
        assertTrue(preferences.getString("PresetBackgrounds", "").contains("Pastel"));
    }

    @Test
    public void stockTextBackgroundCollections() throws Exception {
        // The same flow for the text backgrounds, whose collections are cached under cat_text_bg.
        StockTextBackgroundRepository repository = new StockTextBackgroundRepository(preferences);
        ArrayList<ContentCollection> collections =
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getCategories(c));
        assertEquals(1, collections.size());
        assertEquals("Bubbles", collections.get(0).getTitle());
        // The cat_text_bg entry must name Bubbles, so the loaded list was written to the
        // preferences.
        assertTrue(preferences.getString("cat_text_bg", "").contains("Bubbles"));
    }
}
