package rc;

import android.util.Log;

/**
 * Stand-in for a Firebase component SplashActivity takes from the app and starts (obfuscated, not
 * identified; not served by any registry): starting it only logs.
 */
public class d_2 {
    public void c() {
        Log.i("FirebaseApp", "component started");
    }
}
