// Stand-in for YouTubePlayer of the YouTube Android player API, which Maven Central does not serve.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    void play();

    void setOnFullscreenListener(OnFullscreenListener listener);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorResult);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }
}
