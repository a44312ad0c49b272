// Stand-in for Tracker of Google Analytics v4 (play-services-analytics), which is not to be had here. Keeps
// the screen name and sends no hit.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
    private final String trackingId;
    private final Logger logger;
    private String screenName;

    Tracker(String trackingId, Logger logger) {
        this.trackingId = trackingId;
        this.logger = logger;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        if (logger.getLogLevel() <= Logger.VERBOSE) {
            Map<String, String> hit = new HashMap<>(params);
            hit.put("&cd", screenName);
            Log.v("GAv4", "not sent (stand-in) to " + trackingId + ": " + hit);
        }
    }
}
