/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package p7;

import com.facebook.FacebookException;

/** The SDK's checks under their internal names: e() fails unless the SDK is initialized. */
public final class f0_2 {

    private f0_2() {
    }

    public static void e() {
        if (e7.p_2.i == null) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
