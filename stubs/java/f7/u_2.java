/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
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
