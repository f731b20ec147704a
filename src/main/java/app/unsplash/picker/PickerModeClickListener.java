/*
 * Routes a click on the picker screen by mode id: 0 calls the activity's back handling, and any
 * other id puts the activity's uiState to 2 and asks it to refresh.
 */
package app.unsplash.picker;

import android.view.View;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

public final class PickerModeClickListener implements View.OnClickListener {
    public final int modeId;
    public final UnsplashPickerActivity activity;

    public PickerModeClickListener(UnsplashPickerActivity unsplashPickerActivity, int i) {
        this.modeId = i;
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.modeId) {
            case 0:
                this.activity.handleBackAction();
                return;
            default:
                UnsplashPickerActivity pickerActivity = this.activity;
                // The state is written before updateUiState runs, so the refresh reads the new
                // value.
                pickerActivity.uiState = 2;
                pickerActivity.updateUiState();
                return;
        }
    }
}
