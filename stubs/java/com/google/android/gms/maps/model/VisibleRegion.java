// Stand-in for VisibleRegion of the Google Maps SDK (play-services-maps), which cannot run here: it needs the
// Google Play services app. The corners of the map's view that the app reads.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
    }
}
