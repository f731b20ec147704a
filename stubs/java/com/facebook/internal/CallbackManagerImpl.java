/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** The CallbackManager: callbacks by request code, this manager's first, then the static ones. */
public final class CallbackManagerImpl implements CallbackManager {

    /** Told the result of the activity started with its request code. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    public void unregisterCallback(int requestCode) {
        callbacks.remove(requestCode);
    }

    /** Keeps the first static callback for a request code. */
    public static synchronized void registerStaticCallback(int requestCode, Callback callback) {
        if (!staticCallbacks.containsKey(requestCode)) {
            staticCallbacks.put(requestCode, callback);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            synchronized (CallbackManagerImpl.class) {
                callback = staticCallbacks.get(requestCode);
            }
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
