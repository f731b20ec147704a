/*
 * Builds the soft logo templates activity from an intent and checks its board carousel and Done
 * action. Given a logo and an asset folder in the extras, the activity loads boards off the main
 * thread into a ViewPager2, so the test polls until items appear. Done starts the editor and hands
 * it the shown board through EditorActivity's static currentBoard. With no extras nothing loads,
 * the static selectedBoard stays null and Done does nothing.
 */
package com.design.studio.ui.template.soft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.model.sticker.StickerData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The logo templates carousel is built from the bundled asset folder and the picked logo. */
@RunWith(RobolectricTestRunner.class)
public class SoftLogoTemplatesActivityTest {

    @Test
    public void showsOneBoardPerAssetTemplate() throws Exception {
        // Set in this test rather than in a class setup, so only this test points local services
        // at the sample data.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SoftLogoTemplatesActivity.class);
        // The picked logo and the bundled asset folder are the two extras the carousel is built
        // from.
        intent.putExtra("LOGO", new StockLogo("Circles", "circles", "circle_1.svg", 0));
        intent.putExtra("ASSET_FOLDER_PATH", "template/business/logo");
        SoftLogoTemplatesActivity activity = Robolectric.buildActivity(SoftLogoTemplatesActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // The boards load on the IO dispatcher's real threads.
        for (int i = 0; i < 50 && pager.getAdapter().getItemCount() == 0; i++) {
            // At most 50 rounds, about 1 s of real sleep and 10 s of looper time, ending as soon
            // as the adapter has items.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // One board for each template in the asset folder: three here.
        assertEquals(3, pager.getAdapter().getItemCount());
        // Done hands the shown board, every sticker unlocked, to the editor.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        assertEquals(EditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The list must not be empty, so the unlock check below covers at least one sticker.
        assertEquals(false, EditorActivity.currentBoard.getStickers().isEmpty());
        for (StickerData sticker : EditorActivity.currentBoard.getStickers()) assertEquals(false, sticker.isLocked());
    }

    @Test
    public void doneWithoutLoadedTemplatesStaysOpen() {
        // No extras, so nothing loads and there is no board to hand on.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SoftLogoTemplatesActivity.class);
        SoftLogoTemplatesActivity activity = Robolectric.buildActivity(SoftLogoTemplatesActivity.class, intent).setup().get();
        // selectedBoard is static and may still hold a board from an earlier test in the same JVM,
        // so it is cleared first.
        SoftLogoTemplatesActivity.selectedBoard = null;
        shadowOf(activity).clickMenuItem(R.id.action_done);
        // Done with no board starts nothing and leaves the activity open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SoftLogoTemplatesActivity.selectedBoard);
        assertEquals(false, activity.isFinishing());
    }
}
