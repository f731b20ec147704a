/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package p7;

import android.content.Intent;

import java.util.HashMap;

/**
 * The callback manager under its internal names: a holds this manager's callbacks by request
 * code, b the static ones; each a_2 is told its activity's result.
 */
public final class d_2 {

    /** Told the result of the activity started with its request code. */
    public interface a_2 {
        void a(Intent data, int resultCode);
    }

    public static final HashMap<Integer, a_2> b = new HashMap<>();

    public final HashMap<Integer, a_2> a = new HashMap<>();

    public d_2() {
    }
}
