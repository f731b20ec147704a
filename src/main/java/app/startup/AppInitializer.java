/*
 * Keeps one process-wide instance, created lazily with double-checked locking. It holds the
 * application context, the discovered initializer classes and a map from each initialized class to
 * its result. discoverInitializers collects metadata keys whose value matches the androidx_startup
 * string and whose class is an Initializer, then initializes each one. initialize works
 * depth-first, creating dependencies before the component itself. A class already in the map is
 * returned from it rather than created again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import androidx.startup.Initializer;

import com.design.studio.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Discovers {@link Initializer} classes listed in a metadata bundle and initializes them
 * together with their dependencies.
 */
public final class AppInitializer {

    public static final Object instanceLock = new Object();

    /**
     * Volatile, so a thread that reads it as non-null outside the lock sees a fully built
     * instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * A HashSet, so initializers are not necessarily run in metadata order; dependencies still
     * come first.
     */
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(@NonNull Context context) {
        // The application context is stored instead of the given one, so the singleton does not
        // hold on to a shorter-lived context.
        appContext = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One set is shared by all initializations to detect cycles.
                HashSet initializing = new HashSet();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key whose class cannot be loaded aborts discovery with
                        // StartupException; a loaded class that is not an Initializer is skipped.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // If A depends on B and A comes first, B is created and stored while A is
                // initialized, and B's own turn then returns the stored result.
                for (Object type : discovered) {
                    initialize((Class<? extends Initializer<?>>) type, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @SuppressWarnings({"Try", "unchecked"})
    public final Object initialize(
            @NonNull Class<? extends Initializer<?>> component,
            @NonNull HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // Meeting a component that is still in progress means the dependency chain has looped
            // back to it.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer<?> initializer =
                            (Initializer<?>) component.getDeclaredConstructor().newInstance();

                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                initialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(appContext);
                    // It leaves the in-progress set only on success; any failure ends the run
                    // through StartupException.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Every failure is wrapped, including a missing no-argument constructor or a
                    // cycle thrown from a deeper call, so a nested error can be wrapped several
                    // times.
                    throw new StartupException(throwable);
                }

            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
