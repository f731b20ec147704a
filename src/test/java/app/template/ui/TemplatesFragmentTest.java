/*
 * Starts the home screen against a data directory named in a system property and checks how that
 * data drives the UI. It covers preset and category counts, switching presets, and the view-all
 * link opening the category pager on the tapped row's category. It also covers template taps
 * routed by price type and the preset picker being hidden when the directory is empty. Each test
 * builds a fresh HomeActivity through home.
 */
package app.template.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.ui.home.HomeActivity;
import com.design.studio.ui.home.template.pager.TemplateCategoryPagerActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.file.Files;

import app.binding.TemplateCategoryBinding;
import app.dialog.AlertDialog2;
import app.prefs.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Presets and category rows come from the Firestore stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesFragmentTest {

    /**
     * Order matters: the data directory, the Remote Config defaults and fetch, and the open count
     * are all set before the activity is built and set up, and settle then lets its loading
     * finish.
     */
    static HomeActivity home(String dataDir) {
        System.setProperty("localservices.data", dataDir);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // As SplashActivity does at start: the fetched values (stubs/data/firebase/remote_config.json).
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        AppPrefs.setInt("AppOpenCount", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    static void settle() {
        AppDriver.settle();
    }

    /**
     * Counts the adapter items of the RecyclerView with the given id in whichever activity is
     * passed.
     */
    static int count(android.app.Activity home, int id) {
        return ((RecyclerView) home.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void presetsAndCategoriesComeFromTheDataAndFollowThePickedPreset() throws Exception {
        HomeActivity home = home(AppDriver.copySampleData().getPath());
        // Three presets, one unavailable; Instagram Post has two available categories plus the
        // one Remote Config adds (template_instagram_post).
        assertEquals(2, count(home, R.id.presetsRecyclerView));
        assertEquals(3, count(home, R.id.recyclerView));
        RecyclerView presets = home.findViewById(R.id.presetsRecyclerView);
        // Tapping the second preset reloads the category rows for it, and the count drops from
        // three to two.
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(2, count(home, R.id.recyclerView));
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        TemplateCategoryBinding first = (TemplateCategoryBinding) androidx.databinding.DataBindingUtil
                .getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        // The first row's count text is kept so it can be compared with the pager's selected tab
        // title.
        String title = first.countText.getText().toString();
        home.findViewById(R.id.viewAllTextView).performClick();
        Intent next, pager = null;
        // Drains every started intent and keeps the last one that has a component, so implicit
        // intents started along the way are skipped.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) pager = next;
        }
        assertEquals(TemplateCategoryPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager opens on the tapped row's category and shows its templates in a grid.
        TemplateCategoryPagerActivity page = Robolectric.buildActivity(TemplateCategoryPagerActivity.class, pager).setup().get();
        settle();
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals(title, tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(count(page, R.id.recyclerView) > 0);
    }

    /** A free template opens in the editor, free-by-ad asks to unlock, pro opens the paywall. */
    @Test
    public void templateTapsFollowTheirPriceType() throws Exception {
        HomeActivity home = home(AppDriver.copySampleData().getPath());
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        RecyclerView cells = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        // Free first: FREE, FREE_BY_AD, PRO (stubs/data/firebase/firestore/template-instagram-post-sale).
        String[] opened = new String[3];
        for (int i = 0; i < 3; i++) {
            cells.findViewHolderForAdapterPosition(i).itemView.performClick();
            settle();
            Intent next;
            // Only explicit intents record an opened activity, so a tap that starts none leaves
            // its slot null.
            while ((next = shadowOf(home).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) opened[i] = next.getComponent().getShortClassName();
            }
            // The second template, free by ad, shows an unlock dialog instead of opening an
            // activity, and the dialog is dismissed before the next tap.
            if (i == 1) {
                AlertDialog2 dialog = (AlertDialog2) org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertEquals(home.getString(R.string.dialog_unblock_template_title), dialog.title);
                dialog.dismiss();
            }
        }
        // Short class names are relative to the app package, hence the leading dot.
        assertEquals(".ui.editor.EditorActivity", opened[0]);
        assertEquals(null, opened[1]);
        assertEquals(".ui.premium.PremiumActivity", opened[2]);
    }

    @Test
    public void noPresetsHidesThePicker() throws Exception {
        // An empty temporary directory supplies no presets at all.
        HomeActivity home = home(Files.createTempDirectory("empty").toString());
        assertEquals(View.GONE, home.findViewById(R.id.presetsRecyclerView).getVisibility());
    }
}
