// Stand-in for Logger of Google Analytics v4 (play-services-analytics), which is not to be had here. Level 0
// (verbose) logs each hit that the stand-in drops.
package com.google.android.gms.analytics;

public final class Logger {
    static final int VERBOSE = 0;
    private int logLevel = 2;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
