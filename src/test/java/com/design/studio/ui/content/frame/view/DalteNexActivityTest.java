/*
 * Opens DalteNexActivity, the stock frames picker, on the sample data. It waits for the grid to
 * fill from a background load, taps the second frame, and checks that the activity finishes. The
 * frame must come back in the FRAME result with its original already downloaded.
 */
package com.design.studio.ui.content.frame.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stock frames picker on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class DalteNexActivityTest {

    @Test
    public void aTappedFrameIsDownloadedAndReturned() throws Exception {
        // The data path and Remote Config defaults are set before the activity is built.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        DalteNexActivity activity = Robolectric.buildActivity(DalteNexActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The collections load on a background thread.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // stubs/data/firebase: collection cat_frame_1x1/Borders with two images.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Position 1 is the second of the two frames, the one named 2.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Two seconds of looper time let the download finish and the result be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        DalteNex frame = (DalteNex) shadowOf(activity).getResultIntent().getParcelableExtra("FRAME");
        assertEquals("2", frame.getName());
        // The returned frame must report its original as downloaded.
        assertTrue(frame.isOriginalDownloaded(activity));
    }
}
