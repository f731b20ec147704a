/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package e7;

/** The SDK's logging behaviours (FacebookSdk.a holds the enabled ones); none is used here. */
public enum x {
    ;
}
