/*
 * Injects the text-editing activity's dependencies once its context becomes available, through the
 * component of the HiltEditorActivity that registered this listener.
 */
package app.editor;

import com.design.studio.ui.edittext.EditTextActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditorInjectionCallback implements OnContextAvailableListener {

    public final HiltEditorActivity activity;

    public EditorInjectionCallback(HiltEditorActivity hiltEditorActivity) {
        this.activity = hiltEditorActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltEditorActivity hiltEditorActivity = this.activity;
        // The flag limits injection to one run per activity. The cast below requires the activity
        // to be an EditTextActivity.
        if (!hiltEditorActivity.injected) {
            hiltEditorActivity.injected = true;
            EditorEntryPoint entryPoint = (EditorEntryPoint) hiltEditorActivity.generatedComponent();
            EditTextActivity editTextActivity = (EditTextActivity) hiltEditorActivity;
            entryPoint.inject5(editTextActivity);
        }
    }
}
