/*
 * Plays a point's video and shows its text: the NavAreaModel.PointDetail in the "model" extra
 * supplies the film for a YoutubeFragment placed in fragment_container, and it also supplies the
 * summary text. The bar title comes from "nav_title", and a tracker event is logged with that
 * title as its label.
 */
package com.calrilor.fragment.trigger;

import android.os.Bundle;
import android.widget.TextView;

import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.model.NavAreaModel;
import com.calrilor.util.UtilsKt;
import com.calrilor.widget.YoutubeFragment;

public class VideoTraggerFragment extends BaseActivity {
    TextView summary;
    NavAreaModel.PointDetail model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_tragger);
        ((TextView)findViewById(R.id.nav_title)).setText(getIntent().getStringExtra("nav_title"));
        model = (NavAreaModel.PointDetail)getIntent().getSerializableExtra("model");
        YoutubeFragment fragment = new YoutubeFragment().newInstance(this,model.getFilm());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
        summary = (TextView)findViewById(R.id.summary);
        summary.setText(model.getDescription());
        UtilsKt.sendTracker("觀看推播訊息",getIntent().getStringExtra("nav_title"),"");
    }
}
