// Stand-in for BitmapDescriptor of the Google Maps SDK (play-services-maps), which cannot run here: it needs
// the Google Play services app. Holds a marker image: a drawable resource or a bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
