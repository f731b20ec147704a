package com.google.firebase;

import android.content.Context;

import localservices.LocalServices;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (not served by any registry): the default app of the running
 * application, with its components made on first request.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private static Object owner;
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();
    /** The app's name. */
    public final String b = "[DEFAULT]";

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** initializeApp(context) */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    /** getInstance() */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null || owner != LocalServices.currentApplication()) {
            return initializeApp(LocalServices.application());
        }
        return defaultApp;
    }

    /** Checks the app is usable (the real one refuses a deleted app; this one is never deleted). */
    public void a() {
    }

    /** get(component): one instance of the component class per app, made by its no-argument constructor. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("No component " + type.getName(), ex);
            }
            components.put(type, component);
        }
        return (T) component;
    }

    public Context getApplicationContext() {
        return context;
    }
}
