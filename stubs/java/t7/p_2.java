/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import android.content.Intent;

/** The login callback registered on a callback manager: hands the result to the manager. */
public final class p_2 implements p7.d_2.a_2 {

    private final s_2 loginManager;
    private final e7.i_2<u_2> callback;

    public p_2(s_2 loginManager, e7.i_2<u_2> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void a(Intent data, int resultCode) {
        loginManager.c(resultCode, data, callback);
    }
}
