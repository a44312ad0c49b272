/*
 * Shows one point of interest that arrives in the launching Intent as a serialized PointDetail.
 * The screen has a header, a title, a description, one button per link and an optional audio
 * player. onCreate first marks the matching NotificationLog row as checked and then builds the UI.
 * For audio, onCreate or, after a storage permission prompt, onRequestPermissionsResult either
 * starts VoiceAsync to download the file or calls initVoice directly. initVoice wires a
 * MediaPlayer, seek bar and play toggle, and the mediacontorl runnable on mHandler refreshes the
 * progress once a second until completion or onDestroy.
 */
package com.calrilor.fragment.trigger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.youtube.player.YouTubeIntents;
import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.adapter.ImageViewPagerAdapter;
import com.calrilor.base.BaseActivity;
import com.calrilor.model.NavAreaModel;
import com.calrilor.util.UtilsKt;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class NavPointContentFragment extends BaseActivity {
  TextView navTitle, scenic_name, title, description;
  ViewPager imgPager;
  CirclePageIndicator indicator;
  ImageView film_cover;
  Toolbar toolbar;
  NavAreaModel.PointDetail model;
  /**
   * Built once when the activity object is created, with a trailing slash; the folder check and
   * the voice File both resolve against it.
   */
  String audioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audio/";
  /**
   * Assigned just before VoiceAsync starts or initVoice runs, and both of them read it, so it
   * stays null on screens without audio.
   */
  File voice;
  /**
   * Stays null until initVoice runs; the null checks in onStop, onDestroy, mediacontorl and the
   * seek listener depend on that.
   */
  private MediaPlayer mediaPlayer;
  private CheckBox playbtn;
  private SeekBar mediabar;
  VoiceAsync voiceAsync;
  private TextView mediatimelayout;

  @Override public void onResume() {
    super.onResume();
  }

  @Override protected void onStop() {
    super.onStop();
    // playbtn is assigned in the same initVoice call as mediaPlayer, so it is set whenever this
    // branch runs; the toggle is reset so the screen shows play again when the user returns.
    if (mediaPlayer != null) {
      mediaPlayer.pause();
      playbtn.setChecked(false);
      playbtn.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.ic_media_play));
    }
  }

  public void initView() {
    navTitle = findViewById(R.id.nav_title);
    scenic_name = findViewById(R.id.nav_point_content_scenic_name);
    title = findViewById(R.id.nav_point_content_title);
    description = findViewById(R.id.nav_point_content_description);
    imgPager = findViewById(R.id.content_image_page);
    indicator = findViewById(R.id.circlePageIndicator);
    film_cover = findViewById(R.id.content_film);
    toolbar = findViewById(R.id.toolbar);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UtilsKt.setStatusBarExtend(this);
    setContentView(R.layout.nav_point_content);
    initView();
    initToolbar(toolbar);
    navTitle.setText(getIntent().getStringExtra("nav_title"));
    model = (NavAreaModel.PointDetail) getIntent().getSerializableExtra("model"); //get Model
    UtilsKt.sendTracker("觀看推播訊息", getIntent().getStringExtra("nav_title"), "");
    // finish() only schedules the close, so the toast after it still shows; the else branch keeps
    // the rest of setup away from a null model.
    if (model == null) {
      //setting nodata UI
      finish();
      Toast.makeText(getApplicationContext(), "無任何資料", Toast.LENGTH_SHORT).show();
    } else {
      SQLiteDatabase db = UtilsKt.getDataBase();
      String str = "Update NotificationLog set isCheck = 1 where data_id = ? " +
          "AND type like ? ";
      // LogID falls back to 0 when the extra is absent, and type is compared with LIKE, so any %
      // or _ in it acts as a wildcard.
      db.execSQL(str, new Object[] { getIntent().getIntExtra("LogID", 0),
          getIntent().getStringExtra("type") });

      List<String> images = model.getImages();
      // Template 2 shows a video cover instead of the image pager; the tap opens the YouTube video
      // with fullscreen true and finishOnEnd false.
      if (model.getTemplate_id() == 2) {
        final FrameLayout videoHeadLayout = (FrameLayout) findViewById(R.id.content_film_layout);
        videoHeadLayout.setVisibility(View.VISIBLE);
        videoHeadLayout.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            Intent intent = YouTubeIntents.createPlayVideoIntentWithOptions(
                NavPointContentFragment.this, model.getFilm(), true, false);
            startActivity(intent);
          }
        });

        // The cover is the YouTube thumbnail for the film id, e.g. film "abc" gives
        // .../vi/abc/0.jpg; the placeholder shows until it loads.
        String url =
            String.format("http://i.ytimg.com/vi/%s/0.jpg", model.getFilm());
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.not_found_default)
            .into(film_cover);
      } else {
        // A non-empty list fills the pager and ties the circle indicator to it; an empty list
        // hides the whole image header.
        if (images.size() != 0) {
          FrameLayout imgHeadLayout = (FrameLayout) findViewById(R.id.content_img_layout);
          imgHeadLayout.setVisibility(View.VISIBLE);
          imgPager.setId(R.id.pager);
          imgPager.setAdapter(new ImageViewPagerAdapter(this, images));

          indicator.setViewPager(imgPager);
          indicator.setSnap(true);
          imgPager.setCurrentItem(0);
        } else {
          FrameLayout imgHeadLayout = (FrameLayout) findViewById(R.id.content_img_layout);
          imgHeadLayout.setVisibility(View.GONE);
        }
      }
      String groupName = getIntent().getStringExtra("groupName");
      String scenicName = getIntent().getStringExtra("scenicName");
      // Shown as "group-scenic", e.g. "North" and "Lake" give "North-Lake"; the row is hidden when
      // groupName is absent.
      if (getIntent().getStringExtra("groupName") != null)
        scenic_name.setText(String.format("%s-%s", groupName, scenicName));
      else
        scenic_name.setVisibility(View.GONE);
      //setting data
      title.setText(model.getName()); //title
      description.setText(model.getDescription());
      LinearLayout link_layout =
          (LinearLayout) findViewById(R.id.nav_point_content_link_layout);
      LayoutInflater vi =
          (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // One row is inflated per link; with a null root, the row's own layout params are dropped
      // and link_layout applies its defaults in addView.
      for (final NavAreaModel.LinkModel linkItem : model.getLinks()) {
        View v = vi.inflate(R.layout.nav_point_content_link, null, false);
        Button btn = (Button) v.findViewById(R.id.nav_point_content_link);
        btn.setText(linkItem.getTitle());
        btn.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            UtilsKt.openBrowser(NavPointContentFragment.this, linkItem.getUrl());
          }
        });
        link_layout.addView(v);
      }
      // Only an audio string longer than one character counts as audio, so an empty or
      // one-character value skips the player.
      if (model.getAudio().length() > 1) {
        // Request code 1 is matched in onRequestPermissionsResult, which repeats the same
        // download-or-play steps once access is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
          //to request permission
          ActivityCompat.requestPermissions(this,
              new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
        } else {
          //if permission is granted .....
          File file = new File(audioPath);
          // mkdir creates only the last folder and its result is not checked.
          if (!file.exists()) {
            file.mkdir();
          }
          String voiceName = voiceName();
          //check the file if exits or not
          voice = new File(audioPath, voiceName);
          if (!voice.exists()) {
            //download file if unexists
            voiceAsync = new VoiceAsync();
            voiceAsync.execute("");
          } else {
            // VoiceAsync creates the file empty before sending its request, so a zero-length file
            // is handled like a missing one and downloaded again.
            if (voice.length() == 0) {
              voiceAsync = new VoiceAsync();
              voiceAsync.execute("");
            } else {
              //init voice
              initVoice();
            }
          }
        }
      }
    }
  }

  /**
   * Created while the activity is built on the main thread, so its posts run on the main thread
   * and may touch views.
   */
  public Handler mHandler = new Handler();

  /**
   * Reschedules itself every 1000 ms and keeps running while paused; only onCompletion and
   * onDestroy remove it. Progress is in whole seconds, e.g. 75400 ms gives 75.
   */
  public Runnable mediacontorl = new Runnable() {
    @Override public void run() {
      if (mediaPlayer != null) {
        int secs = mediaPlayer.getCurrentPosition() / 1000;
        mediabar.setProgress(secs);
        mediatimelayout.setText(TimeFormat(secs));
      }
      mHandler.postDelayed(this, 1000); //更新頻率
    }
  };

  /**
   * Converts seconds to minutes and seconds without wrapping to hours, e.g. 75 gives "01:15" and
   * 3725 gives "62:05".
   */
  public String TimeFormat(int array) {
    String result = "";
    result = String.format("%02d:%02d", array / 60, array % 60);
    return result;
  }

  /**
   * Strips the host prefix to get a file name, e.g. ".../audio/a.mp3" becomes "a.mp3". A URL without
   * either prefix is used whole as the name.
   */
  private String voiceName() {
    return model.getAudio().replace("https://audio-host-a.example/audio/", "").replace("https://audio-host-b.example/audio/", "");
  }

  /**
   * Prepares the local file synchronously. On an IOException the audio frame is hidden, the file
   * is deleted and a message is shown.
   */
  void initVoice() {
    LinearLayout audio_frame =
        (LinearLayout) findViewById(R.id.content_voice_layout);
    audio_frame.setVisibility(View.VISIBLE);
    // A new player is created on each call, and prepare() below blocks the calling thread.
    mediaPlayer = new MediaPlayer();

    mediabar = (SeekBar) findViewById(R.id.mediabar);
    mediatimelayout = (TextView) findViewById(R.id.timelayout);
    mediatimelayout.setText(TimeFormat(0));
    playbtn = (CheckBox) findViewById(R.id.mediabtn);
    // The toggle stays disabled until onPrepared, so start() cannot run before preparation
    // finishes.
    playbtn.setEnabled(false);
    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override public void onPrepared(MediaPlayer mp) {
        playbtn.setEnabled(true);
        // The maximum is set in seconds to match the units that mediacontorl writes to the bar.
        mediabar.setMax(mediaPlayer.getDuration() / 1000);
        // The seek listener is attached only once the duration is known.
        mediabar.setOnSeekBarChangeListener(mediabarchange);
      }
    });
    // Prepared after the listener is set, so the listener hears it.
    try {
      mediaPlayer.setDataSource(voice.getAbsolutePath());
      mediaPlayer.prepare();
    } catch (IOException e) {
      e.printStackTrace();
      audio_frame.setVisibility(View.GONE);
      // Deleting the file makes the next visit download it again instead of retrying a broken
      // copy.
      voice.delete();
      Toast.makeText(this, "音訊無法播放", Toast.LENGTH_SHORT).show();
    }

    // On completion, the toggle and bar are reset and the once-a-second refresh stops.
    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mp) {
        playbtn.setChecked(false);
        playbtn.setBackgroundDrawable(
            getResources().getDrawable(android.R.drawable.ic_media_play));
        mediabar.setProgress(0);
        mHandler.removeCallbacks(mediacontorl);
      }
    });

    playbtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (playbtn.isChecked()) {
          mediaPlayer.start(); //開始播放
          // Calling run() directly updates the bar at once and then queues the next tick.
          mediacontorl.run(); //更新進度
          playbtn.setBackgroundDrawable(
              getResources().getDrawable(android.R.drawable.ic_media_pause));
        } else {
          mediaPlayer.pause(); //暫停
          playbtn.setBackgroundDrawable(
              getResources().getDrawable(android.R.drawable.ic_media_play));
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Once cancelled with cancel(true), AsyncTask skips onPostExecute, so initVoice is not run on
    // a destroyed screen.
    if (voiceAsync != null) voiceAsync.cancel(true);
    // Callbacks are removed before release so the runnable does not query a released player.
    if (mediaPlayer != null) {
      mHandler.removeCallbacks(mediacontorl);
      mediaPlayer.release();
    }
  }

  //是否允許使用
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 1:
        // Only the first result, for the write permission, is checked; a denial leaves the audio
        // frame hidden.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

          if (model.getAudio().length() > 1) {
            File file = new File(audioPath);
            if (!file.exists()) {
              file.mkdir();
            }
            String voiceName = voiceName();
            //check the file if exits or not
            voice = new File(audioPath, voiceName);
            if (!voice.exists()) {
              //download file if unexists
              voiceAsync = new VoiceAsync();
              voiceAsync.execute("");
            } else {
              if (voice.length() == 0) {
                voiceAsync = new VoiceAsync();
                voiceAsync.execute("");
              } else {
                //init voice
                initVoice();
              }
            }
          }
        }
        break;
    }
  }

  private SeekBar.OnSeekBarChangeListener mediabarchange = new SeekBar.OnSeekBarChangeListener() {
    @Override public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override public void onStartTrackingTouch(SeekBar arg0) {
    }

    // The last argument is true only for user drags, so the setProgress calls from mediacontorl do
    // not seek back. The bar is in seconds, e.g. 30 seeks to 30000 ms.
    @Override public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
      if (mediaPlayer != null && arg2 == true) {
        mediaPlayer.seekTo(arg1 * 1000);
      }
    }
  };

  /**
   * Downloads model.getAudio() into voice, then calls initVoice on the main thread. On an error or
   * a non-2xx status the file is deleted and initVoice is not called.
   */
  class VoiceAsync extends AsyncTask<String, String, String> {
    /**
     * Errors are only printed, leaving done false so the cleanup below runs.
     */
    @Override protected String doInBackground(String... strings) {
      HttpClient httpclient = new DefaultHttpClient();
      HttpGet request = new HttpGet();
      BufferedOutputStream bos = null;
      boolean done = false;
      try {

        // The output file is created, empty, before the request is sent. A failed request
        // deletes it again, so onCreate downloads it on the next visit.
        bos = new BufferedOutputStream(new FileOutputStream(voice));
        request.setURI(new URI(model.getAudio()));
        HttpResponse response = httpclient.execute(request);
        int status = response.getStatusLine().getStatusCode();
        // Only 2xx statuses write the body, e.g. a 404 leaves the file empty and it is then
        // deleted.
        boolean success = status >= 200 && status < 300;
        if (success) response.getEntity().writeTo(bos);
        bos.flush();
        bos.close();
        // Set to null so the finally block does not close the stream a second time.
        bos = null;
        done = success;
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (ClientProtocolException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (URISyntaxException e) {
        e.printStackTrace();
      } finally {
        if (bos != null) {
          try {
            bos.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      if (!done) {
        voice.delete();
        return null;
      }
      // A non-null result tells onPostExecute that the download succeeded.
      return "";
    }

    @Override protected void onPostExecute(String s) {
      super.onPostExecute(s);
      if (s != null) initVoice();
    }
  }
}
