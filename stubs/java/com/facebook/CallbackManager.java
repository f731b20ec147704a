/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Routes an activity's results to the Facebook callbacks registered for their request codes. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
