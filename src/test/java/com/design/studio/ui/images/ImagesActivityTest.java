/*
 * Runs the image search activity against local web services, with the network shadow in place, and
 * checks its two photo tabs, category and text filtering, the credit link and the
 * download-then-pick flow. start prepares WorkManager for this test's application before building
 * the activity, because downloads run as background work. settle alternates simulated main-looper
 * time with real sleeps, so both posted UI messages and real background threads make progress.
 * downloadAndPick taps the first photo twice and reads the picked image back from the activity's
 * result intent.
 */
package com.design.studio.ui.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.images.ImageModel;

/** The image search screen lists, searches and downloads photos from the local web server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.DeviceNetwork.class)
public class ImagesActivityTest {

    @BeforeClass
    public static void localServices() throws Exception {
        // Started once for the class; the item counts asserted below come from these local
        // listings.
        AppDriver.localServices();
    }

    static ImagesActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device: WorkManager schedules work only in the app's main process.
        app.getApplicationInfo().processName = app.getPackageName();
        // Runs the app's androidx.startup initializers as app start would, after the process name
        // is set so the main-process check passes.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.design.studio.androidx-startup");
        // WorkManager keeps the first test's instance in a static: this test's application gets its own.
        Configuration config = new Configuration.Builder().build();
        // setDelegate replaces the static instance, so WorkManager lookups made by the activity
        // and the worker get this application's context and executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // Defaults must be set before the activity is built, so its setup reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class).setup().get();
        // Lets the first listing requests fill both tabs before the activity is returned.
        settle();
        return images;
    }

    /** Lets the web requests and the download worker (background threads) finish. */
    static void settle() throws Exception {
        // 20 rounds add up to 4 s of simulated looper time and at least 1 s of real sleep for the
        // background threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    static RecyclerView tab(Activity images, int index) {
        ViewPager pager = images.findViewById(R.id.viewPager);
        // Pages are found by child index; both are attached right after start, since the tests
        // read both tabs at once.
        return pager.getChildAt(index).findViewById(R.id.photosRecyclerView);
    }

    /** Taps a photo (the download runs), then taps it again: the screen returns the downloaded file. */
    static ImageModel downloadAndPick(ImagesActivity images, int tab) throws Exception {
        // The first tap starts the download; findViewHolderForAdapterPosition returns null if row
        // 0 is not laid out, which would end the test here.
        tab(images, tab).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // A second tap on the now-downloaded photo picks it, finishing the activity with
        // RESULT_OK.
        tab(images, tab).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertTrue(images.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(images).getResultCode());
        // The ImageModel is decoded from the result intent set when the activity finished.
        return ImagesActivity.ImagePathExtractor.getImagePathFromIntent(shadowOf(images).getResultIntent());
    }

    @Test
    public void categoriesAndSearchReloadBothTabs() throws Exception {
        ImagesActivity images = start();
        // Unfiltered, each tab lists 12 photos.
        assertEquals(12, tab(images, 0).getAdapter().getItemCount());
        assertEquals(12, tab(images, 1).getAdapter().getItemCount());
        RecyclerView categories = images.findViewById(R.id.categoryRecyclerView);
        categories.findViewHolderForAdapterPosition(2).itemView.performClick(); // "Nature"
        settle();
        // A category reloads both tabs, not only the visible one: each drops from 12 to 5.
        assertEquals(5, tab(images, 0).getAdapter().getItemCount());
        assertEquals(5, tab(images, 1).getAdapter().getItemCount());
        // The search field is opened first; the search editor action, not the text change, runs
        // the query, after which each tab holds a single match.
        images.findViewById(R.id.searchButton).performClick();
        EditText field = images.findViewById(R.id.searchEditText);
        field.setText("cat");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, tab(images, 0).getAdapter().getItemCount());
        assertEquals(1, tab(images, 1).getAdapter().getItemCount());
    }

    @Test
    public void unsplashCreditOpensThePhotographerAndTapDownloadsAndReturnsThePhoto() throws Exception {
        ImagesActivity images = start();
        // getBinding recovers the first row's data binding, so the test can read the ImageModel
        // bound to it.
        app.binding.ImageItemBinding row = androidx.databinding.DataBindingUtil.getBinding(
                tab(images, 0).findViewHolderForAdapterPosition(0).itemView);
        // The credit is tapped before any download, so its portfolio intent is first in the
        // started queue.
        row.placeholderText.performClick();
        assertEquals(row.image.getPortfolioUrl(), shadowOf(images).getNextStartedActivity().getDataString());
        ImageModel photo = downloadAndPick(images, 0);
        // A non-empty file at the returned path shows the download completed.
        assertTrue(new File(photo.getImagePath()).length() > 0);
    }

    @Test
    public void pexelsTapDownloadsAndReturnsThePhoto() throws Exception {
        ImagesActivity images = start();
        ((ViewPager) images.findViewById(R.id.viewPager)).setCurrentItem(1);
        ImageModel photo = downloadAndPick(images, 1);
        assertTrue(new File(photo.getImagePath()).length() > 0);
    }
}
