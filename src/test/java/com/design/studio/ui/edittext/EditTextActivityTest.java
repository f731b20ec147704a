/*
 * Tests the text editing activity. open starts it with the editing.text and editing.isNew extras;
 * the tests then change the field and press Done through Robolectric's menu click. A non-blank
 * text finishes the activity with RESULT_OK and both extras echoed in the result, while a text of
 * only spaces leaves it running.
 */
package com.design.studio.ui.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.design.studio.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text editor returns the typed text; an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditTextActivityTest {

    EditTextActivity open() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditTextActivity.class);
        // editing.text fills the field, as the first assert shows, and the result comes back under
        // the same key.
        intent.putExtra("editing.text", "Hello");
        intent.putExtra("editing.isNew", true);
        return Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
    }

    @Test
    public void doneReturnsTheTypedText() {
        EditTextActivity activity = open();
        EditText field = activity.findViewById(R.id.editText);
        assertEquals("Hello", field.getText().toString());
        field.setText("Summer sale");
        // clickMenuItem returns true when the item was found and handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_done));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Summer sale", result.getStringExtra("editing.text"));
        assertTrue(result.getBooleanExtra("editing.isNew", false));
    }

    @Test
    public void anEmptyTextIsNotReturned() {
        EditTextActivity activity = open();
        ((EditText) activity.findViewById(R.id.editText)).setText("  ");
        shadowOf(activity).clickMenuItem(R.id.action_done);
        // Two spaces count as empty, so the text is checked after trimming.
        assertFalse(activity.isFinishing());
    }
}
