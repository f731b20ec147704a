/*
 * Drives the logo picker end to end under Robolectric on a fresh copy of the sample data. The test
 * points the app's local services at that copy, seeds Remote Config defaults and builds the
 * activity. It then polls until the grid has items, taps the second one, and checks which activity
 * the click starts and which asset folder extra it carries.
 */
package com.design.studio.ui.content.logo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The logo picker on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class SyteDexActivityTest {

    @Test
    public void aTappedLogoOpensItsLogoTemplates() throws Exception {
        // Set before the activity is built, so any read of the property during setup sees the
        // copied data.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        SyteDexActivity activity = Robolectric.buildActivity(SyteDexActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The collections load on a background thread.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            // Each pass sleeps so the loader thread can run, then runs the main looper's queued
            // work over 200 ms of fake clock. There are at most 50 passes, about 2.5 s of wall
            // time, before the count check below runs anyway.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // stubs/data/firebase: collection cat_logos/circles with two vectors.
        assertEquals(2, grid.getAdapter().getItemCount());
        // A positive height shows the grid was measured and laid out, so the view holder lookup
        // below can find a bound row.
        assertTrue(grid.getHeight() > 0);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click may only post its work, so one second of looper time lets the start of the
        // next activity be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(".ui.template.soft.SoftLogoTemplatesActivity", next.getComponent().getShortClassName());
        assertEquals("template/business/logo", next.getStringExtra("ASSET_FOLDER_PATH"));
    }
}
