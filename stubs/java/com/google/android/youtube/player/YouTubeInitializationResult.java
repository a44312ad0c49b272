// Stand-in for YouTubeInitializationResult of the YouTube Android player API, which Maven Central does not
// serve. The stand-in player always starts, so it never reports a failure and names none.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
