/*
 * Drives the home activity under Robolectric against copied sample data and checks tab switching,
 * back navigation and the paywall that depends on the open count. start sets remote config
 * defaults and the stored open count before the activity is built, so its setup sees both, and
 * then advances the main looper so delayed startup messages run. started drains the activity's
 * queue of started intents, so each call consumes them and a later call sees only newer ones.
 * shown reads whichever fragment currently fills the frame layout.
 */
package com.design.studio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.premium.PremiumActivity;
import com.design.studio.ui.premium.PremiumNonBuyerActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import app.drafts.DraftsFragment;
import app.prefs.AppPrefs;
import app.template.ui.TemplatesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's tabs, back handling and forced paywall. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        // Set before any activity is built, so whatever reads this property during startup finds
        // the copied sample data.
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static HomeActivity start(int appOpenCount) {
        // Defaults are in place before the activity exists, so remote config lookups made during
        // setup return the bundled defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // The stored open count decides whether setup launches the paywall: callers pass a
        // multiple of the iteration to force it and a non-multiple to avoid it.
        AppPrefs.setInt("AppOpenCount", appOpenCount);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Advances 1500 ms of simulated main-looper time, so messages posted with a delay during
        // startup run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return home;
    }

    /** The screens the activity started, by class name (the notification permission request has none). */
    static java.util.List<String> started(HomeActivity home) {
        java.util.List<String> names = new java.util.ArrayList<>();
        Intent next;
        // getNextStartedActivity removes each intent as it returns it, so the loop empties the
        // queue; intents without a component are skipped.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) names.add(next.getComponent().getClassName());
        }
        return names;
    }

    Fragment shown(HomeActivity home) {
        // Null if nothing has been added to the container yet.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void tabsSwitchAndBackReturnsToTemplatesThenAsksToExit() {
        // One past the iteration is not a multiple of it when the iteration exceeds 1 (iteration 3
        // gives 4), which keeps the paywall out of the navigation checks; the long is narrowed to
        // int.
        long iteration = FirebaseRemoteConfig.getInstance().getValue("force_premium_iteration").asLong();
        HomeActivity home = start((int) iteration + 1);
        assertTrue(shown(home) instanceof TemplatesFragment);
        assertTrue(home.findViewById(R.id.templateButton).isSelected());
        home.findViewById(R.id.draftButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof DraftsFragment);
        assertTrue(home.findViewById(R.id.draftButton).isSelected());
        // Back from the drafts tab returns to templates instead of leaving.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof TemplatesFragment);
        assertTrue("no paywall unless the open count is a multiple", started(home).isEmpty());
        // A second back, now on templates, shows an exit confirmation rather than finishing at
        // once.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // The negative button is the one that confirms leaving: after it the activity is
        // finishing.
        dialog.findViewById(R.id.negativeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theForcedPaywallOpensEveryIterationForNonBuyers() {
        long iteration = FirebaseRemoteConfig.getInstance().getValue("force_premium_iteration").asLong();
        // Twice the iteration is always a multiple of it (iteration 3 gives 6), so this open count
        // must trigger the forced paywall.
        HomeActivity home = start((int) iteration * 2);
        java.util.List<String> names = started(home);
        // Either paywall screen counts; the list itself is the failure message, so a miss shows
        // what did start.
        assertTrue(names.toString(), names.contains(PremiumActivity.class.getName())
                || names.contains(PremiumNonBuyerActivity.class.getName()));
    }
}
