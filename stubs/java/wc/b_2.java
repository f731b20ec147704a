package wc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * Stand-in for Remote Config's settings job (obfuscated name the app calls; not served by any
 * registry): run by Tasks.call, it applies the settings to the Remote Config instance.
 */
public final class b_2 implements Callable<Void> {
    private final Object target;
    private final Object argument;

    public b_2(int kind, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Void call() {
        ((FirebaseRemoteConfig) target).setConfigSettingsAsync((FirebaseRemoteConfigSettings) argument);
        return null;
    }
}
