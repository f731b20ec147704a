package com.google.firebase;

import android.content.Context;

import localservices.LocalServices;

/**
 * Stand-in for Firebase's FirebaseApp (not served by any registry): holds the application context
 * of the default app. The local Firebase stand-ins need nothing else from it.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp defaultApp;
    private static Object owner;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    /** Like the real one after its start-up provider ran: the default app of the running application. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            defaultApp = new FirebaseApp(LocalServices.application());
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
