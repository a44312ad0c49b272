// Stand-in for CameraPosition of the Google Maps SDK (play-services-maps), which cannot run here: it needs the
// Google Play services app.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
