/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package e7;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;

/**
 * The SDK's settings under its internal names (FacebookSdk): a the enabled logging behaviours,
 * c the Facebook application id (manifest meta-data com.facebook.sdk.ApplicationId), i the
 * application context, j the first request code of the SDK's activities. Filled at start by
 * com.facebook.internal.FacebookInitializer.
 */
public final class p_2 {

    public static final HashSet<x> a = new HashSet<>();
    public static volatile String c;
    public static volatile Context i;
    public static int j = 0xface;

    private p_2() {
    }

    /** Takes the application context and the application id from the manifest. */
    public static synchronized void initialize(Context context) {
        if (i != null) {
            return;
        }
        i = context.getApplicationContext();
        try {
            ApplicationInfo info = i.getPackageManager()
                    .getApplicationInfo(i.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object id = info.metaData.get("com.facebook.sdk.ApplicationId");
                c = id == null ? null : id.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No application id: requests are built without one.
        }
    }
}
