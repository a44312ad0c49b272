// Stand-in for InfoWindowManager of the interactive-info-window library (com.appolica), which Maven Central
// does not serve. Shows one InfoWindow's fragment at a time in a container over the map; toggling the window
// of the marker already shown closes it. The map's camera idle events go to the listener set here.
package com.appolica.interactiveinfowindow;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class InfoWindowManager implements OnMapReadyCallback {
    private final FragmentManager fragmentManager;
    private ViewGroup container;
    private GoogleMap map;
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    private boolean hideOnFling;
    private InfoWindow current;

    public InfoWindowManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The view the windows are shown in (it needs an id). */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnCameraIdleListener(onCameraIdleListener);
    }

    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
        if (map != null) {
            map.setOnCameraIdleListener(listener);
        }
    }

    /** The plain map has no fling gesture; the setting is kept. */
    public void setHideOnFling(boolean hideOnFling) {
        this.hideOnFling = hideOnFling;
    }

    public void toggle(InfoWindow window, boolean animated) {
        if (current != null && current.getMarker() == window.getMarker()) {
            hide(current);
        } else {
            show(window);
        }
    }

    private void show(InfoWindow window) {
        container.setTranslationX(window.getMarkerSpec().getOffsetX());
        container.setTranslationY(-window.getMarkerSpec().getOffsetY());
        fragmentManager.beginTransaction().replace(container.getId(), window.getWindowFragment()).commit();
        current = window;
    }

    private void hide(InfoWindow window) {
        fragmentManager.beginTransaction().remove(window.getWindowFragment()).commit();
        current = null;
    }
}
