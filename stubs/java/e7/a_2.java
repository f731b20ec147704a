/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package e7;

import java.util.Collections;
import java.util.Set;

/** An access token under the SDK's internal names: v the token. There is never a current one. */
public final class a_2 {

    public final String v;
    public final Set<String> permissions;

    public a_2(String token, Set<String> permissions) {
        this.v = token;
        this.permissions = permissions == null ? Collections.emptySet() : permissions;
    }

    /** Whether a current token is active: nobody is signed in to Facebook here. */
    public static boolean c() {
        return false;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}";
    }
}
