// Stand-in for Geofence of Play services location (play-services-location), which fails here: it needs the
// Google Play services app. A circle around a point that GeofencingClient watches.
package com.google.android.gms.location;

import android.os.SystemClock;

public final class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final long NEVER_EXPIRE = -1L;

    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;
    /** In SystemClock.elapsedRealtime() time, or NEVER_EXPIRE. */
    final long expirationTime;

    private Geofence(String requestId, double latitude, double longitude, float radius, int transitionTypes, long expirationTime) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.expirationTime = expirationTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public static final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;
        private long duration = NEVER_EXPIRE;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /** In milliseconds from now, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Geofence build() {
            long expirationTime = duration < 0 ? NEVER_EXPIRE : SystemClock.elapsedRealtime() + duration;
            return new Geofence(requestId, latitude, longitude, radius, transitionTypes, expirationTime);
        }
    }
}
