/*
 * Carries only the persistence flag and the cache size, unlike the real settings class, which also
 * holds host and SSL options and compares them in equals.
 */
package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's settings (not served by any registry). The local store always persists,
 * so the values are kept and compared only.
 */
public final class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1L;
    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
        this.cacheSizeBytes = builder.cacheSizeBytes;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public long getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseFirestoreSettings)) {
            return false;
        }
        FirebaseFirestoreSettings other = (FirebaseFirestoreSettings) o;
        return persistenceEnabled == other.persistenceEnabled && cacheSizeBytes == other.cacheSizeBytes;
    }

    @Override
    public int hashCode() {
        return (persistenceEnabled ? 31 : 0) + Long.hashCode(cacheSizeBytes);
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = 100L * 1024 * 1024;

        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        public Builder setCacheSizeBytes(long bytes) {
            if (bytes != CACHE_SIZE_UNLIMITED && bytes < 1024 * 1024) {
                throw new IllegalArgumentException("Cache size must be set to at least 1048576 bytes");
            }
            this.cacheSizeBytes = bytes;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
