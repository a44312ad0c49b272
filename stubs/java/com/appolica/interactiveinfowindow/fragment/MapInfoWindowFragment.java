// Stand-in for MapInfoWindowFragment of the interactive-info-window library (com.appolica), which Maven
// Central does not serve. The stand-in map fragment with a container over the map for the InfoWindowManager.
package com.appolica.interactiveinfowindow.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.google.android.gms.maps.SupportMapFragment;

public class MapInfoWindowFragment extends SupportMapFragment {
    private InfoWindowManager infoWindowManager;

    public InfoWindowManager infoWindowManager() {
        if (infoWindowManager == null) {
            infoWindowManager = new InfoWindowManager(getChildFragmentManager());
        }
        return infoWindowManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout map = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout windows = new FrameLayout(inflater.getContext());
        windows.setId(View.generateViewId());
        map.addView(windows, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindowManager().setContainer(windows);
        getMapAsync(infoWindowManager());
        return map;
    }
}
