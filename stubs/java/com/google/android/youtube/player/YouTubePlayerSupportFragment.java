// Stand-in for YouTubePlayerSupportFragment of the YouTube Android player API, which Maven Central does not
// serve (and which needs the YouTube app). A fragment whose plain view shows the id of the video it was asked
// to play; initialize hands its player to the listener once the view exists. There is no full screen mode.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener listener;
    private TextView screen;

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (screen != null) {
            start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        screen.setMinHeight((int) (200 * getResources().getDisplayMetrics().density));
        return screen;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            start();
        }
    }

    private void start() {
        YouTubePlayer.OnInitializedListener started = listener;
        listener = null;
        started.onInitializationSuccess(this, new Player(), false);
    }

    private class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId) {
            screen.setText("YouTube video " + videoId);
        }

        @Override
        public void play() {
            // nothing plays here: the loaded video's id stays shown
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            // the stand-in never goes full screen, so the listener is never called
        }
    }
}
