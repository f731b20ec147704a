/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package accesstoken;

import java.util.HashSet;

/**
 * The SDK's settings as the sign-in screen names them: a the enabled logging behaviours, j the
 * first request code of the SDK's activities (the same as e7.p_2.j).
 */
public final class p_2 {

    public static final HashSet<x> a = new HashSet<>();
    public static int j = e7.p_2.j;

    private p_2() {
    }
}
