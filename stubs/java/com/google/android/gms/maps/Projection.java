// Stand-in for Projection of the Google Maps SDK (play-services-maps), which cannot run here: it needs the
// Google Play services app. What the map's view shows, taken when GoogleMap.getProjection is called.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
