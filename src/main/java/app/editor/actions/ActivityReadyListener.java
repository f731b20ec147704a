/*
 * Calls the Hilt component's onEditorReady with the activity once the activity's context becomes
 * available.
 */
package app.editor.actions;

import com.design.studio.ui.editor.EditorActivity;

public final class ActivityReadyListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivityBase activity;


    public ActivityReadyListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltActivityBase hiltActivityBase = this.activity;

        // The activity's injectionDone flag keeps this to one run. The casts require the component
        // to implement EditorReadyListener and the activity to be an EditorActivity, or they throw
        // ClassCastException.
        if (!hiltActivityBase.injectionDone) {
            hiltActivityBase.injectionDone = true;

            ((EditorReadyListener) hiltActivityBase.generatedComponent()).onEditorReady((EditorActivity) hiltActivityBase);
        }
    }
}
