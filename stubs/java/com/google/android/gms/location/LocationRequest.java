// Stand-in for LocationRequest of Play services location (play-services-location), which fails here: it needs
// the Google Play services app. Only the priority the app asks for.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Asks for the most accurate fix: the stand-in takes it from the GPS provider. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private LocationRequest() {
    }
}
