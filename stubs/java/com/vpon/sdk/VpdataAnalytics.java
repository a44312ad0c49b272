// Stand-in for VpdataAnalytics of the Vpon SDK (an ad and analytics service), which Maven Central does not
// serve. Its licence check always refuses, so the SDK never starts and no event is sent.
package com.vpon.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class VpdataAnalytics {
    private static final String TAG = "VpdataAnalytics";
    private static boolean debugMode;

    public enum OptIn {
        CONSENT,
        NOCONSENT
    }

    private VpdataAnalytics() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** No licence server answers here: the key is refused and the SDK stays off. */
    public static void initialize(Context context, String licenseKey, String customerId, OptIn optIn) {
        if (debugMode) {
            Log.d(TAG, "licence refused; analytics stays off");
        }
    }

    public static class Tracker {
        public void sendEvent(String name, JSONObject parameters) {
            if (debugMode) {
                Log.d(TAG, "not started (licence refused); event not sent: " + name);
            }
        }
    }
}
