/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import android.os.Bundle;

/**
 * The login logger under the SDK's internal names: a the events logger, c the installed Facebook
 * app's version (none here), b(authId) a new logging bundle.
 */
public final class o_2 {

    public final f7.u_2 a = new f7.u_2();
    public final String c = null;

    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
}
