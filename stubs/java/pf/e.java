package pf;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import localservices.LocalServices;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config under the obfuscated name the app calls (not served by any
 * registry); SplashActivity reaches its context {@code a}, executor {@code c}, defaults cache
 * {@code f} and fetch handler {@code g}.
 */
public final class e extends FirebaseRemoteConfig {
    public final Context a = LocalServices.currentApplication();
    public final Executor c = Executors.newSingleThreadExecutor();
    public final Defaults f = new Defaults();
    public final Fetcher g = new Fetcher();

    /** The defaults cache: d(container) makes the container's configs the defaults. */
    public final class Defaults {
        public Task<Void> d(qf.d_2 container) {
            return setDefaultsAsync(container.configs());
        }
    }

    /** The fetch handler: a(interval) fetches unless the last fetch is younger than interval seconds. */
    public final class Fetcher {
        public Task<Void> a(long minimumFetchIntervalInSeconds) {
            return fetch(minimumFetchIntervalInSeconds);
        }
    }
}
