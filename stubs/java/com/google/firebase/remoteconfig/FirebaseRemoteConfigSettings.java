/*
 * Builds the fetch settings, with the same defaults as the public class (a 60 s fetch timeout and
 * a 12 h minimum interval) and the same rejection of negative values; a and b are extra aliases
 * that the public Builder lacks.
 */
package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's settings (not served by any registry); the fetch interval is honoured. */
public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    protected FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

        public Builder setFetchTimeoutInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number. " + duration + " is an invalid argument");
            }
            this.fetchTimeoutInSeconds = duration;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + duration + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        /** setFetchTimeoutInSeconds under its obfuscated name. */
        public Builder a(long duration) {
            return setFetchTimeoutInSeconds(duration);
        }

        /** setMinimumFetchIntervalInSeconds under its obfuscated name. */
        public Builder b(long duration) {
            return setMinimumFetchIntervalInSeconds(duration);
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
