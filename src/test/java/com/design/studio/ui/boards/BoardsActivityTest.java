/*
 * Starts the boards screen with a chosen AppOpenCount and checks which activity it opens. Remote
 * Config defaults come from R.xml.remote_config_defaults, and force_premium_iteration drives the
 * paywall. A count equal to it opens PremiumActivity; a count one higher does not. The first test
 * also checks the drafts fragment, the create button and the exit dialog shown on back.
 */
package com.design.studio.ui.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.premium.PremiumActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import app.drafts.DraftsFragment;
import app.prefs.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The legacy boards screen shows the drafts, its button opens the size presets, back asks before exiting, the paywall comes on every n-th open. */
@RunWith(RobolectricTestRunner.class)
public class BoardsActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        // The sample data path is set once, before any test builds the screen.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    /**
     * The defaults are set before the activity reads Remote Config, and the count before it reads
     * the preference.
     */
    static BoardsActivity start(int appOpenCount) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        AppPrefs.setInt("AppOpenCount", appOpenCount);
        BoardsActivity boards = Robolectric.buildActivity(BoardsActivity.class).setup().get();
        // One second of looper time lets the start-up work run, including any start of the
        // paywall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return boards;
    }

    /**
     * Returns the class name of the next started activity, or null when none was started. Each
     * call consumes that intent.
     */
    static String next(BoardsActivity boards) {
        Intent next = shadowOf(boards).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void draftsAndCreateOpenThePresets() {
        long iteration = FirebaseRemoteConfig.getInstance().getValue("force_premium_iteration").asLong();
        // One past the iteration keeps the paywall closed. For example, with an iteration of 3 the
        // count is 4.
        BoardsActivity boards = start((int) iteration + 1);
        assertTrue(boards.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof DraftsFragment);
        // Nothing is started on open, so the intent from the next click is the first in the queue.
        assertEquals(null, next(boards));
        boards.findViewById(R.id.createBoardFab).performClick();
        assertEquals(PresetsActivity.class.getName(), next(boards));
        // Back asks before it exits.
        boards.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only shows the dialog, and the screen stays open.
        assertFalse(boards.isFinishing());
        // The dialog's positive button confirms the exit, and the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(boards.isFinishing());
    }

    @Test
    public void thePaywallOpensOnEveryIteration() {
        long iteration = FirebaseRemoteConfig.getInstance().getValue("force_premium_iteration").asLong();
        // A count equal to the iteration opens PremiumActivity at once. For example, an iteration
        // of 3 with a count of 3.
        assertEquals(PremiumActivity.class.getName(), next(start((int) iteration)));
    }
}
