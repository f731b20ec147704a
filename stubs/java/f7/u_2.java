/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package f7;

import android.os.Bundle;
import android.util.Log;

/** The SDK's internal app-events logger: a.e(event, parameters) logs the event here only. */
public final class u_2 {

    /** Logs events locally; nothing is sent to Facebook. */
    public static final class a_2 {
        public void e(String eventName, Bundle parameters) {
            Log.d("AppEvents", eventName + " " + parameters);
        }
    }

    public final a_2 a = new a_2();
}
