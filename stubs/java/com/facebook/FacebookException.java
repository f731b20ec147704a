/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package com.facebook;

/** A Facebook SDK error. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
