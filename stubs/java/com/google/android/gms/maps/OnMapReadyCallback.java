// Stand-in for OnMapReadyCallback of the Google Maps SDK (play-services-maps), which cannot run here: it needs
// the Google Play services app.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
