/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t;

/**
 * The names of the login's int-coded enums (the SDK's enum helpers under their internal names):
 * q(loginBehavior), p(defaultAudience).
 */
public final class d_2 {

    private static final String[] LOGIN_BEHAVIORS = {"NATIVE_WITH_FALLBACK", "NATIVE_ONLY",
            "KATANA_ONLY", "WEB_ONLY", "DIALOG_ONLY", "DEVICE_AUTH"};
    private static final String[] DEFAULT_AUDIENCES = {"NONE", "ONLY_ME", "FRIENDS", "EVERYONE"};

    private d_2() {
    }

    /** The name of login behaviour 1.. (1 NATIVE_WITH_FALLBACK). */
    public static String q(int loginBehavior) {
        return LOGIN_BEHAVIORS[loginBehavior - 1];
    }

    /** The name of default audience 1.. (3 FRIENDS). */
    public static String p(int defaultAudience) {
        return DEFAULT_AUDIENCES[defaultAudience - 1];
    }
}
