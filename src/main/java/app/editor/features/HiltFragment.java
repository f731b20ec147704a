package app.editor.features;

import android.content.Context;

import app.editor.actions.ControlsFragment;

import executors.AppExecutors;

/**
 * Base of the text controls page (TextFeatureProvider): the editor's controls page, with the
 * executors its feature list needs set when it attaches.
 */
public abstract class HiltFragment<T> extends ControlsFragment<T> {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
    }
}
