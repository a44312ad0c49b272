// Stand-in for GeofencingClient of Play services location (play-services-location), which fails here: it
// needs the Google Play services app. This one keeps the fences for the application, hears every fix of
// Android's LocationManager (GPS and network providers, and the newest last known fix when fences are added),
// and when a fix enters or leaves fences it sends their PendingIntent an intent that GeofencingEvent.fromIntent
// reads (one intent for each PendingIntent and transition).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    private static final LocationListener LISTENER = GeofencingClient::onFix;
    // The fences of the application that listens now, like the ones the system service would keep.
    private static final List<Fence> fences = new ArrayList<>();
    private static Context listeningApp;

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context;
    }

    /** A fence whose request id is already in use replaces the old one. */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        Context app = context.getApplicationContext();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (listeningApp != app) {
            fences.clear();
            try {
                for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.getAllProviders().contains(provider)) {
                        locationManager.requestLocationUpdates(provider, 0, 0, LISTENER, Looper.getMainLooper());
                    }
                }
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
            listeningApp = app;
        }
        for (Geofence geofence : request.geofences) {
            fences.removeIf(fence -> fence.geofence.requestId.equals(geofence.requestId));
            fences.add(new Fence(geofence, pendingIntent, request.initialTrigger));
        }
        Location fix = FusedLocationProviderClient.newestFix(locationManager);
        if (fix != null) {
            onFix(fix);
        }
        return Tasks.forResult(null);
    }

    private static void onFix(Location location) {
        Map<PendingIntent, List<Geofence>> entered = new LinkedHashMap<>();
        Map<PendingIntent, List<Geofence>> exited = new LinkedHashMap<>();
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Fence> it = fences.iterator(); it.hasNext(); ) {
            Fence fence = it.next();
            Geofence geofence = fence.geofence;
            if (geofence.expirationTime != Geofence.NEVER_EXPIRE && now > geofence.expirationTime) {
                it.remove();
                continue;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, distance);
            boolean inside = distance[0] <= geofence.radius;
            Boolean wasInside = fence.inside;
            fence.inside = inside;
            int transition = 0;
            if (wasInside == null) {
                if (inside && (fence.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                    transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                }
            } else if (inside != wasInside) {
                transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            }
            if ((geofence.transitionTypes & transition) != 0) {
                Map<PendingIntent, List<Geofence>> events = inside ? entered : exited;
                events.computeIfAbsent(fence.pendingIntent, k -> new ArrayList<>()).add(geofence);
            }
        }
        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT);
    }

    private static void send(Map<PendingIntent, List<Geofence>> events, int transition) {
        for (Map.Entry<PendingIntent, List<Geofence>> event : events.entrySet()) {
            try {
                event.getKey().send(listeningApp, 0, GeofencingEvent.toIntent(transition, event.getValue()));
            } catch (PendingIntent.CanceledException e) {
                // the receiver is gone: its fences stay until they are replaced, as nothing removes them
            }
        }
    }

    private static final class Fence {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        /** Null until the first fix after the fence was added. */
        Boolean inside;

        Fence(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }
}
