// Stand-in for InfoWindow of the interactive-info-window library (com.appolica), which Maven Central does not
// serve. A fragment to show as a marker's window, with its offset from the marker.
package com.appolica.interactiveinfowindow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

public class InfoWindow {
    private final Marker marker;
    private final MarkerSpecification specification;
    private final Fragment windowFragment;

    public InfoWindow(Marker marker, MarkerSpecification specification, Fragment windowFragment) {
        this.marker = marker;
        this.specification = specification;
        this.windowFragment = windowFragment;
    }

    public Marker getMarker() {
        return marker;
    }

    public MarkerSpecification getMarkerSpec() {
        return specification;
    }

    public Fragment getWindowFragment() {
        return windowFragment;
    }

    /** Where the window sits, in pixels from the marker. */
    public static class MarkerSpecification {
        private final int offsetX;
        private final int offsetY;

        public MarkerSpecification(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }
    }
}
