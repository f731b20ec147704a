package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import localservices.LocalServices;

/** Stand-in for Firebase Cloud Messaging (no push service here): a registration token made once per process. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static Object owner;
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
