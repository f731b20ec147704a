/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import android.content.Intent;

/** The static login callback of a login start: hands the result to the manager, with no callback. */
public final class r_2 implements p7.d_2.a_2 {

    private final s_2 loginManager;

    public r_2(s_2 loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void a(Intent data, int resultCode) {
        loginManager.c(resultCode, data, null);
    }
}
