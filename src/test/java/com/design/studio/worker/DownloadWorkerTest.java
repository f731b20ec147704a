/*
 * Starts a local web server over the stubs/data/web folder before each test and stops it
 * afterwards, then runs DownloadWorker directly, without WorkManager scheduling it. The worker is
 * given a target folder and a URL on that server. Its success output PARAM_OUTPUT names the saved
 * file, which must sit in that folder, end in .jpg and match the served file byte for byte.
 */
package com.design.studio.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import localservices.WebApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download worker saves the URL's file into the given folder, named by time and type. */
@RunWith(RobolectricTestRunner.class)
public class DownloadWorkerTest {
    WebApiServer server;

    @Before
    public void setUp() throws Exception {
        server = WebApiServer.startForApp(new File("stubs/data/web"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsTheUrlIntoTheFolder() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = new File(context.getFilesDir(), "Downloads/Images");
        // A same-thread executor serves as both the background and the task executor, so nothing
        // is handed to another thread.
        java.util.concurrent.Executor direct = Runnable::run;
        // WorkerParameters is built by hand: a random id, the input data, no tags, default runtime
        // extras, run attempt 1 and no progress or foreground updater.
        DownloadWorker worker = new DownloadWorker(context, new androidx.work.WorkerParameters(java.util.UUID.randomUUID(),
                DownloadWorker.InputBuilder.createInputData(dir.getPath(), server.url() + "images/ph001.jpg"),
                java.util.Collections.emptyList(), new androidx.work.WorkerParameters.RuntimeExtras(), 1, direct,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct),
                androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null));
        // doWork is called directly on the test thread and returns its result once it finishes.
        androidx.work.ListenableWorker.Result result = worker.doWork();
        assertEquals(androidx.work.ListenableWorker.Result.Success.class, result.getClass());
        File saved = new File(result.getOutputData().getString("PARAM_OUTPUT"));
        // Canonical paths are compared, so relative parts or links in the files directory cannot
        // fail the check.
        assertEquals(dir.getCanonicalPath(), saved.getParentFile().getCanonicalPath());
        assertEquals(true, saved.getName().endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/web/images/ph001.jpg").toPath()),
                Files.readAllBytes(saved.toPath()));
    }
}
