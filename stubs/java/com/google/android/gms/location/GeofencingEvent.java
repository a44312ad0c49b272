// Stand-in for GeofencingEvent of Play services location (play-services-location), which fails here: it
// needs the Google Play services app. Reads the intent that the stand-in GeofencingClient sends; an intent
// without geofence data is an error event.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    private static final String TRANSITION = "com.google.android.gms.location.stand-in.TRANSITION";
    private static final String REQUEST_IDS = "com.google.android.gms.location.stand-in.REQUEST_IDS";

    private final Intent intent;

    private GeofencingEvent(Intent intent) {
        this.intent = intent;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    static Intent toIntent(int transition, List<Geofence> geofences) {
        ArrayList<String> ids = new ArrayList<>();
        for (Geofence geofence : geofences) {
            ids.add(geofence.requestId);
        }
        return new Intent().putExtra(TRANSITION, transition).putStringArrayListExtra(REQUEST_IDS, ids);
    }

    public boolean hasError() {
        return !intent.hasExtra(TRANSITION);
    }

    public int getGeofenceTransition() {
        return intent.getIntExtra(TRANSITION, -1);
    }

    /** The fences carry their request ids (the region stays with the client). */
    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> geofences = new ArrayList<>();
        for (String id : intent.getStringArrayListExtra(REQUEST_IDS)) {
            geofences.add(new Geofence.Builder().setRequestId(id).setTransitionTypes(getGeofenceTransition()).build());
        }
        return geofences;
    }
}
