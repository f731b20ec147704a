/*
 * Checks the rating prompt the editor shows after a save, using the sample board and the
 * remote-config defaults. Each SavedSnackbar.invoke stands for a finished save. The test walks
 * from the "Did you like it?" prompt through No to the support prompt, then its positive button to
 * a mail intent, and finally saves again and expects no dialog. The Pref.AppReviewPrompted flag is
 * checked as soon as the first prompt appears.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.SavedSnackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import app.prefs.AppPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** After the first "Saved", "Did you like it?" once; No leads to the feedback prompt and its e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RateDialogTest {

    @BeforeClass
    public static void data() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static void settle() {
        AppDriver.settle();
    }

    static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing decides whether anything is
        // on screen and a closed prompt reads as null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void askedOnceAndNoLeadsToTheFeedbackMail() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        EditorActivity.currentBoard = com.design.studio.persistence.gson.GsonProvider.getGson().fromJson(new String(Files.readAllBytes(
                new File("stubs/data/firebase/storage/templates-v2/instagram-post/sale/1001/board.json").toPath())), Board.class);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        settle();
        new SavedSnackbar(editor).invoke(Uri.EMPTY);
        settle();
        assertEquals(editor.getString(R.string.text_did_you_like), title(shown()));
        // Asserted right after the prompt appears, before any answer is given.
        assertTrue(AppPrefs.prefs.getBoolean("Pref.AppReviewPrompted", false));
        shown().findViewById(R.id.negativeButton).performClick();
        settle();
        assertEquals(editor.getString(R.string.action_support), title(shown()));
        shown().findViewById(R.id.positiveButton).performClick();
        settle();
        Intent mail = shadowOf(editor).getNextStartedActivity();
        // The feedback address from resources must arrive as a mailto URI in the started intent's
        // data.
        assertEquals("mailto:" + editor.getString(R.string.feedback_email), mail.getDataString());
        // A second save does not ask again.
        new SavedSnackbar(editor).invoke(Uri.EMPTY);
        settle();
        assertNull(shown());
    }
}
