/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package p7;

/**
 * The SDK's checks under their internal names: e(), the SDK-initialized check, always passes (the
 * stand-in needs no set-up; the context that the login start uses comes from FacebookInitializer).
 */
public final class f0_2 {

    private f0_2() {
    }

    public static void e() {
    }
}
