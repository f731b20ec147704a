/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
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
