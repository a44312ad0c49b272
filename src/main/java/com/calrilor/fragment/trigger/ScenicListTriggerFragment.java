/*
 * Lists scenic spots that arrive in the Intent as a serialized ArrayList of ScenicModel, using a
 * vertical RecyclerView. Each row shows a thumbnail, name, opening time and, when the local SQLite
 * Tripadvisor table has a rating image for the spot, that image and a review count. Tapping a row
 * opens ScenicContentFragment with that spot and a shared-element transition on its thumbnail.
 * When the list extra is missing, the screen closes with a toast.
 */
package com.calrilor.fragment.trigger;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.find.scenic.ScenicContentFragment;
import com.calrilor.fragment.find.scenic.model.ScenicModel;
import com.calrilor.model.ImageModel;
import com.calrilor.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class ScenicListTriggerFragment extends BaseActivity {
  RecyclerView recyclerView;
  ArrayList<ScenicModel> dataList;
  ListAdapter listAdapter;
  SQLiteDatabase db;
  TextView navTitle, title;



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_layout_trigger);
    // The cast is unchecked; the list must be an ArrayList extra under "model".
    dataList = (ArrayList<ScenicModel>) getIntent().getSerializableExtra("model");
    // finish() does not end onCreate, so the return is what stops setup from running with a null
    // list.
    if (dataList == null) {
      //setting nodata UI
      finish();
      Toast.makeText(getApplicationContext(), "無任何資料", Toast.LENGTH_SHORT).show();
      return;
    }
    navTitle = (TextView) findViewById(R.id.nav_title);

    navTitle.setText(getIntent().getStringExtra("nav_title"));
    UtilsKt.sendTracker("觀看推播訊息", getIntent().getStringExtra("nav_title"), "");
    // Kept in a field because the adapter queries it on every bind.
    db = UtilsKt.getDataBase();
    recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    listAdapter = new ListAdapter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(listAdapter);
    title = (TextView) findViewById(R.id.nav_point_content_title);

    title.setText(getIntent().getStringExtra("title"));
  }

  class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private LayoutInflater mInflater;

    public ListAdapter(Context context) {
      mInflater = LayoutInflater.from(context);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = mInflater.inflate(R.layout.scenic_list_item, parent, false);
      return new ListAdapter.ViewHolder(view);
    }

    /**
     * Holders are recycled, so each bind sets every visibility and image again for the row's own
     * data.
     */
    @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

      holder.favorite.setVisibility(View.GONE);
      holder.distance_layout.setVisibility(View.GONE);

      // Assign the object to view by positon
      final ScenicModel appInfo = dataList.get(position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          Intent intent = new Intent(ScenicListTriggerFragment.this, ScenicContentFragment.class);
          intent.putExtra("model", appInfo);
          ActivityOptionsCompat options =
              ActivityOptionsCompat.makeSceneTransitionAnimation(ScenicListTriggerFragment.this,
                  new Pair<View, String>(holder.icon, "images"));

          startActivity(intent, options.toBundle());
        }
      });

      // Thumb Image
      ImageModel iModel = new ImageModel();
      // Only the first returned URL is used as the row thumbnail.
      List<String> urls = iModel.getList(appInfo.getData_id(), "Scenic", "thumbnail");
      if (urls.size() > 0) {
        String url = urls.get(0);
        Picasso.get().load(url).placeholder(R.drawable.not_found_default).into(holder.icon);

      } else {
        // Cancelling stops a pending load from an earlier row on this recycled holder from
        // replacing the placeholder.
        Picasso.get().cancelRequest(holder.icon);
        holder.icon.setImageResource(R.drawable.not_found_default);
      }
      holder.title.setText(appInfo.getName());
      if (appInfo.getOpen_time() != null) {
        holder.opentime.setVisibility(View.VISIBLE);
        holder.opentime.setText(appInfo.getOpen_time());
      } else {
        holder.opentime.setVisibility(View.GONE);
      }
      //    Get & Check Tripadvisor
      Cursor cursor = db.rawQuery(String.format(
          "Select * from Tripadvisor Where data_id = %d AND table_name like 'Scenic'", appInfo.getData_id()),
          null);
      if (cursor.getCount() != 0) {
        cursor.moveToFirst();
        String url = cursor.getString(cursor.getColumnIndex("rating_image_url"));
        if (url != null && !url.equals("")) {
          LinearLayout tripadvisor_layout =
              (LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout);
          tripadvisor_layout.setVisibility(View.VISIBLE);

          // The scheme is changed from http: to https: before loading, and the review count comes
          // from num_reviews through the tripadvisor_link format string.
          Picasso.get().load(url.replace("http:", "https:")).into(holder.rate);
          holder.link.setText(String.format(getString(R.string.tripadvisor_link),
              cursor.getInt(cursor.getColumnIndex("num_reviews"))));
        } else {
          LinearLayout tripadvisor_layout =
              (LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout);
          // INVISIBLE rather than GONE keeps the space, so rows with and without ratings keep the
          // same layout.
          tripadvisor_layout.setVisibility(View.INVISIBLE);
        }
      } else {
        LinearLayout tripadvisor_layout =
            (LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout);
        tripadvisor_layout.setVisibility(View.INVISIBLE);
      }
      // Closed on every bind because each bind opens a new cursor.
      cursor.close();
    }

    @Override public int getItemCount() {
      return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      ImageView icon, rate;
      TextView title, link;
      CheckBox favorite;
      TextView opentime;
      LinearLayout distance_layout;
      /**
       * Holds the same view that the superclass stores; the adapter uses it for click handling and
       * lookups.
       */
      View itemView;

      public ViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.img);
        title = (TextView) itemView.findViewById(R.id.title);
        rate = (ImageView) itemView.findViewById(R.id.rate);
        opentime = (TextView) itemView.findViewById(R.id.opentime);
        link = (TextView) itemView.findViewById(R.id.link);
        favorite = itemView.findViewById(R.id.favorite);
        distance_layout = itemView.findViewById(R.id.distance_layout);
        this.itemView = itemView;
      }
    }
  }
}
