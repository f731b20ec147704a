/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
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
