/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookException;

import java.util.Map;

/**
 * The login manager under the SDK's internal names: f the instance, a the login behaviour
 * (1 NATIVE_WITH_FALLBACK), b the default audience (3 FRIENDS), d the auth type; a(permission)
 * tells a publish permission; b(..) logs a finished login. c(resultCode, data, callback) turns
 * FacebookActivity's result into the callback: RESULT_OK with an "access_token" extra succeeds
 * (with the "permissions" extra granted), RESULT_CANCELED cancels, anything else fails.
 */
public final class s_2 {

    public static volatile s_2 f;

    public int a = 1;
    public int b = 3;
    public String d = "rerequest";

    public s_2() {
        p7.f0_2.e();
    }

    public static boolean a(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission)
                || "rsvp_event".equals(permission));
    }

    /** Logs how a login ended (result code 1 success, 2 cancel, 3 error). */
    public static void b(Context context, int result, Map<String, String> extras, Exception exception,
            boolean activityTried, m_2.d_2 request) {
        Log.i("LoginManager", "login ended: " + result + (exception == null ? "" : " " + exception.getMessage()));
    }

    /** The holder of the login logger: a(context) gives one. */
    public static final class a_2 {
        private a_2() {
        }

        public static o_2 a(Context context) {
            return context == null ? null : new o_2();
        }
    }

    boolean c(int resultCode, Intent data, e7.i_2<u_2> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            b(e7.p_2.i, 1, null, null, true, null);
            if (callback != null) {
                java.util.Set<String> granted = new java.util.HashSet<>();
                if (data.getStringArrayListExtra("permissions") != null) {
                    granted.addAll(data.getStringArrayListExtra("permissions"));
                }
                callback.b(new u_2(new e7.a_2(token, granted), granted));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            b(e7.p_2.i, 2, null, null, true, null);
            if (callback != null) {
                callback.onCancel();
            }
        } else {
            b(e7.p_2.i, 3, null, new FacebookException("Unexpected call to LoginManager.onActivityResult"), true, null);
            if (callback != null) {
                callback.a();
            }
        }
        return true;
    }
}
