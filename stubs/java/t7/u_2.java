/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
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
