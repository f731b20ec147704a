/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package e7;

/**
 * Told how a Facebook login ended, under the SDK's internal names: b(result) success, onCancel()
 * cancelled, a() failed.
 */
public interface i_2<T> {
    void a();

    void b(T result);

    void onCancel();
}
