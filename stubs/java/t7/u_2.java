/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import java.util.Set;

/** A successful login under the SDK's internal names: a its access token. */
public final class u_2 {

    public final e7.a_2 a;
    public final Set<String> grantedPermissions;

    public u_2(e7.a_2 accessToken, Set<String> grantedPermissions) {
        this.a = accessToken;
        this.grantedPermissions = grantedPermissions;
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + a + ", recentlyGrantedPermissions=" + grantedPermissions + ")";
    }
}
