/*
 * Settings block applied to a FirebaseFirestoreSettings.Builder before build(). It enables local
 * persistence and sets the cache size to -1, the library's unlimited-cache value.
 * DesignStudioApp.onCreate invokes INSTANCE once on a fresh builder.
 */
package com.design.studio.app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

import kotlin.Unit;

public final class FirestoreSettingsConfigurer extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FirebaseFirestoreSettings.Builder builder = (FirebaseFirestoreSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$firestoreSettings");
        builder.setPersistenceEnabled(true);
        builder.setCacheSizeBytes(-1L);
        return Unit.INSTANCE;
    }

    public static final FirestoreSettingsConfigurer INSTANCE = new FirestoreSettingsConfigurer();

    public FirestoreSettingsConfigurer() {
        super(1);
    }
}
