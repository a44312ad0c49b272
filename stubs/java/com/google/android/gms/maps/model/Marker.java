// Stand-in for Marker of the Google Maps SDK (play-services-maps), which cannot run here: it needs the Google
// Play services app. A marker kept by the stand-in GoogleMap. performClick and performInfoWindowClick are
// the stand-in's own: they do what a tap on the marker or on its open info window does.
package com.google.android.gms.maps.model;

public final class Marker {
    /** What a marker asks of the map that holds it. */
    public interface Host {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void click(Marker marker);

        void clickInfoWindow(Marker marker);

        void remove(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        host.remove(this);
    }

    /** A tap on this marker: the map's marker click listener, else its info window and a camera move. */
    public void performClick() {
        host.click(this);
    }

    /** A tap on this marker's open info window: the map's info window click listener. */
    public void performInfoWindowClick() {
        host.clickInfoWindow(this);
    }
}
