// Stand-in for UnityPlayerActivity of the Unity player (the app's 360-degree and AR scenes), which is not to
// be had. Shows the scene index (extra UNITY_SCENE_INDEX) and the message (extra MESSAGE_FOR_UNITY) that it
// was started with.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String message = getIntent().getStringExtra("MESSAGE_FOR_UNITY");
        text.setText("Unity scene " + getIntent().getIntExtra("UNITY_SCENE_INDEX", 0)
                + (message == null ? "" : "\n" + message));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
