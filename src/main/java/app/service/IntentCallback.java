package app.service;

import android.content.Intent;

/**
 * Receives the intent that a task listener (RemoteConfigFetchListener, any kind but 0) hands on.
 */
public interface IntentCallback {
    int CODE = 0;

    void onResult(Intent intent);
}
