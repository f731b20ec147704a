package screens;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the home screen's notification permission request: only recorded; the app works
 * without notifications.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ViewBindingActivity activity;

    public PermissionResultCallback(ViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Log.d("HomeActivity", "POST_NOTIFICATIONS granted: " + granted);
    }
}
