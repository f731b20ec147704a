/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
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
