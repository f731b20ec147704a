/*
 * Tests the stock background picker on a fresh copy of the sample data. The copy can get a remote
 * config JSON written into it, and every collection file can be rewritten from free to paid. open
 * builds the activity after setting the data path and Remote Config, then waits for the grid to
 * fill; tap clicks a row and settles. The tests cover a free download returning its result, Skip
 * when opened from presets, and the ad and paywall paths for locked items, including an unlock
 * written under an item's preference key.
 */
package com.design.studio.ui.editor.background.stock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import app.dialog.AlertDialog2;
import app.hilt.StockBackgroundAdapter;
import app.prefs.AppPrefs;
import app.dialog.DownloadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stock background picker on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class StockBackgroundActivityTest {

    static StockBackgroundActivity open(String remoteConfig, boolean paidCollections) throws Exception {
        File data = AppDriver.copySampleData();
        if (remoteConfig != null) {
            // Written into the copy before fetchAndActivate runs, so the activation can see it.
            Files.writeString(new File(data, "remote_config.json").toPath(), remoteConfig);
        }
        // A free collection unlocks all its items.
        for (File collection : paidCollections ? new File(data, "firestore/backgrounds").listFiles() : new File[0]) {
            // A plain text replace of the exact form "free": true with one space; a file that uses
            // other spacing stays free.
            Files.writeString(collection.toPath(), Files.readString(collection.toPath()).replace("\"free\": true", "\"free\": false"));
        }
        System.setProperty("localservices.data", data.getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        StockBackgroundActivity activity = Robolectric.buildActivity(StockBackgroundActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The collections load on a background thread.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        return activity;
    }

    static void settle() {
        AppDriver.settle();
    }

    static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** A free background is downloaded with a progress dialog and returned as BACKGROUND. */
    @Test
    public void freeBackgroundIsDownloadedAndReturned() throws Exception {
        StockBackgroundActivity activity = open(null, false);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(grid.getHeight() > 0);
        tap(grid, 0);
        // In the same settle, the tap shows the downloading dialog and the activity finishes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadingDialog);
        assertTrue(activity.isFinishing());
        // -1 is the value of Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        // Reads the chosen background back out of the result intent with the activity's own
        // reader, then asks whether its original is downloaded.
        StockBackground picked = StockBackgroundActivity.IntentBackgroundReader.getBackgroundExtra(shadowOf(activity).getResultIntent());
        assertTrue(picked.isOriginalDownloaded(activity));
    }

    /** Opened from Presets, Skip returns OK with no background. */
    @Test
    public void skipFromPresetsReturnsNoBackground() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StockBackgroundActivity.class).putExtra("FROM_PRESET", true);
        StockBackgroundActivity activity = Robolectric.buildActivity(StockBackgroundActivity.class, intent).setup().get();
        settle();
        // Skip is clicked through the shadow's menu path, with no menu shown on screen.
        shadowOf(activity).clickMenuItem(R.id.action_skip);
        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
        // A null background extra with an OK result means Skip returned without a pick.
        assertEquals(null, StockBackgroundActivity.IntentBackgroundReader.getBackgroundExtra(shadowOf(activity).getResultIntent()));
    }

    /** Past items_free the next items_free_by_ad ask to watch an ad; the rest open the paywall. */
    @Test
    public void lockedBackgroundsOfferTheAdOrThePaywall() throws Exception {
        // With items_free 0 and items_free_by_ad 1, and every collection paid, item 0 is the one
        // an ad can unlock and item 1 needs premium.
        StockBackgroundActivity activity = open("{\"items_free\": 0, \"items_free_by_ad\": 1}", true);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Both show a lock badge: the watch-ad one, then the premium one.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.lockImageView).getVisibility());
        }
        tap(grid, 0);
        AlertDialog2 dialog = (AlertDialog2) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_unblock_premium_content_title), dialog.title);
        // Watch ad: the ads stand-in has no fill, so nothing unlocks and the picker stays.
        dialog.findViewById(R.id.neutralButton).performClick();
        settle();
        // Here the no-fill error arrives as a toast.
        assertEquals(activity.getString(R.string.error_loading_video_ad), ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
        tap(grid, 1);
        Intent next, paywall = null;
        // Drains every started intent and keeps the last one that names a component, so implicit
        // intents are skipped.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) paywall = next;
        }
        assertEquals(".ui.premium.PremiumActivity", paywall.getComponent().getShortClassName());
        // An unlock time under the item's key (what a rewarded ad records) lets the tap download it.
        StockBackground first = (StockBackground) ((StockBackgroundAdapter) grid.getAdapter()).items.get(0);
        // The current time stored under the item's preference key counts as an unlock from now on.
        AppPrefs.setLong(first.getPreferenceKey(), System.currentTimeMillis());
        tap(grid, 0);
        assertTrue(activity.isFinishing());
    }
}
