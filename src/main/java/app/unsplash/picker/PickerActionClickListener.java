/*
 * Routes a click on the picker screen by the action id fixed at construction: ids 0 and 1 both
 * call the activity's back handling, and any other id calls its confirm handling.
 */
package app.unsplash.picker;

import android.view.View;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

public final class PickerActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final UnsplashPickerActivity activity;

    public PickerActionClickListener(UnsplashPickerActivity unsplashPickerActivity, int i) {
        this.actionId = i;
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.handleBackAction();
                return;
            case 1:
                this.activity.handleBackAction();
                return;
            // Any id other than 0 or 1, negative ones included, confirms.
            default:
                this.activity.handleConfirmAction();
                return;
        }
    }
}
