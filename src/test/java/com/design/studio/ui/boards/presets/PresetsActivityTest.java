/*
 * Exercises PresetsActivity, the size picker reached from HomeActivity's create button. Each start
 * sets the Remote Config defaults and waits through AppDriver.settle. A chosen size travels as an
 * ExportSize parcelable. The stock background picker reads it from EXPORT_SIZE, and the editor and
 * the logo picker read it from BOARD_EXPORT_SIZE. A plain size passes through
 * StockBackgroundActivity and then opens EditorActivity with the same size. The Logo size opens
 * SyteDexActivity directly. A custom size is typed into a dialog that refuses empty fields.
 */
package com.design.studio.ui.boards.presets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.content.logo.view.SyteDexActivity;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;
import com.design.studio.ui.home.HomeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import app.prefs.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Create new opens the size presets; a size or a custom size leads to the editor. */
@RunWith(RobolectricTestRunner.class)
public class PresetsActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    /**
     * AppDriver.settle waits out the asynchronous work a step has started.
     */
    static void settle() throws Exception {
        AppDriver.settle();
    }

    static PresetsActivity start() throws Exception {
        // The defaults are set first, so the screen's Remote Config reads see them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        PresetsActivity presets = Robolectric.buildActivity(PresetsActivity.class).setup().get();
        settle();
        return presets;
    }

    /**
     * Returns and consumes the next started activity, or null when none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void createNewOnHomeOpensThePresets() throws Exception {
        // Home needs the same Remote Config defaults as the presets screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        AppPrefs.setInt("AppOpenCount", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The loop drains every intent started while home was opening, so the next one read comes
        // from the click.
        while (next(home) != null) {
            // The notification permission request.
        }
        home.findViewById(R.id.createNewButton).performClick();
        assertEquals(PresetsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void aSizeGoesThroughTheStockBackgroundsToTheEditor() throws Exception {
        PresetsActivity presets = start();
        RecyclerView media = presets.findViewById(R.id.presetMediaRecyclerView);
        // Row 0 of the media list holds its own RecyclerView of sizes. The first of those sizes is
        // clicked.
        RecyclerView sizes = media.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.presetsRecyclerView);
        sizes.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // A plain size goes first to the stock background picker, carrying the size as
        // EXPORT_SIZE.
        Intent stock = next(presets);
        assertEquals(StockBackgroundActivity.class.getName(), stock.getComponent().getClassName());
        ExportSize size = stock.getParcelableExtra("EXPORT_SIZE");
        // The first size of the first row must be the one named Post.
        assertEquals("Post", size.getName());
        // The picker's Skip answers OK without a background.
        shadowOf(presets).receiveResult(stock, Activity.RESULT_OK, new Intent());
        // An OK result, even one with no background in it, moves on to the editor.
        Intent editor = next(presets);
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor must receive an equal size under BOARD_EXPORT_SIZE, so ExportSize's equals
        // decides this check.
        assertEquals(size, (ExportSize) editor.getParcelableExtra("BOARD_EXPORT_SIZE"));
        // The presets screen finishes once the editor has been started.
        assertTrue(presets.isFinishing());
    }

    @Test
    public void logoGoesToTheLogoPicker() throws Exception {
        PresetsActivity presets = start();
        RecyclerView media = presets.findViewById(R.id.presetMediaRecyclerView);
        media.scrollToPosition(6); // Business: Logo, Business card
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so row 6
        // is scrolled into view and settled first.
        settle();
        RecyclerView sizes = media.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.presetsRecyclerView);
        sizes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The Logo size skips the background picker and goes straight to SyteDexActivity.
        Intent logos = next(presets);
        assertEquals(SyteDexActivity.class.getName(), logos.getComponent().getClassName());
        assertEquals("Logo", ((ExportSize) logos.getParcelableExtra("BOARD_EXPORT_SIZE")).getName());
        assertTrue(presets.isFinishing());
    }

    @Test
    public void customSizeOpensTheEditorWithThatSize() throws Exception {
        PresetsActivity presets = start();
        // The create button opens the custom size dialog.
        presets.findViewById(R.id.createPresetFab).performClick();
        settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty fields are refused with an error that typing clears.
        dialog.findViewById(R.id.positiveButton).performClick();
        TextInputLayout width = dialog.findViewById(R.id.widthInputLayout);
        // Both fields are empty, so the width layout shows an error and nothing is started.
        assertNotNull(width.getError());
        assertNull(next(presets));
        ((EditText) dialog.findViewById(R.id.widthEditText)).setText("800");
        // Typing a width clears its error at once.
        assertNull(width.getError());
        ((EditText) dialog.findViewById(R.id.heightEditText)).setText("600");
        // 800 by 600 is accepted, and the editor is started with these values, width first.
        dialog.findViewById(R.id.positiveButton).performClick();
        ExportSize size = next(presets).getParcelableExtra("BOARD_EXPORT_SIZE");
        // The delta is 0, so the typed numbers must arrive unchanged as floats.
        assertEquals(800f, size.getWidth(), 0f);
        assertEquals(600f, size.getHeight(), 0f);
    }
}
