/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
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
