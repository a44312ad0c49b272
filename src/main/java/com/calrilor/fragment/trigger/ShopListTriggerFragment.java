/*
 * Shows a vertical list of accommodation and shop entries taken from the intent's "model" extra,
 * and opens a detail screen for the entry that is tapped. onCreate reads the extra, sets both
 * titles from the "nav_title" and "title" extras, records a tracker event and opens the database.
 * ListAdapter reads dataList and db from the enclosing activity, so both must be set before the
 * RecyclerView binds any row. Each bind loads one thumbnail and looks up a rating row in the
 * Tripadvisor table.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.find.shop.ShopContentFragment;
import com.calrilor.fragment.find.shop.model.ShopModel;
import com.calrilor.fragment.find.stay.StayContentFragment;
import com.calrilor.fragment.find.stay.model.StayModel;
import com.calrilor.model.ImageModel;
import com.calrilor.util.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists shops and accommodations passed in the "model" extra, a list of StayModel and ShopModel.
 */
public class ShopListTriggerFragment extends BaseActivity {

    TextView title,navTitle;
    /**
     * Holds StayModel and ShopModel entries mixed in one list; the adapter takes both its item
     * count and each row's branch from it.
     */
    ArrayList<Object> dataList;
    ListAdapter listAdapter;
    RecyclerView recyclerView;
    /**
     * Opened once in onCreate and shared by every bind for the per-row rating queries.
     */
    android.database.sqlite.SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout_trigger);
        // A missing extra makes the activity finish with a short toast.
        dataList = (ArrayList<Object>) getIntent().getSerializableExtra("model");
        if(dataList == null ){
            finish();
            Toast.makeText(getApplicationContext(),"無任何資料",Toast.LENGTH_SHORT).show();
        }
        navTitle = findViewById(R.id.nav_title);
        navTitle.setText(getIntent().getStringExtra("nav_title"));
        // Logs a tracker event whose label is the same "nav_title" extra shown in the bar.
        UtilsKt.sendTracker("觀看推播訊息",getIntent().getStringExtra("nav_title"),"");
        db = UtilsKt.getDataBase();
        recyclerView = findViewById(R.id.recyclerview);
        listAdapter = new ListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(listAdapter);
        title = findViewById(R.id.nav_point_content_title);
        title.setText(getIntent().getStringExtra("title"));

    }

    /**
     * One item layout serves both kinds of entry, and binding branches on the entry's model type.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {


        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon, rate;
            TextView title, opentime, link;
            CheckBox favorite;
            LinearLayout distance_layout;
            View itemView;

            public ViewHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                rate = itemView.findViewById(R.id.rate);
                opentime = itemView.findViewById(R.id.opentime);
                link = itemView.findViewById(R.id.link);
                favorite = itemView.findViewById(R.id.favorite);
                distance_layout = itemView.findViewById(R.id.distance_layout);

                this.itemView = itemView;

            }
        }

        private LayoutInflater mInflater;

        public ListAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false leaves attaching to the RecyclerView, while parent still supplies the
            // layout params.
            View view = mInflater.inflate(R.layout.shop_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Hidden on every bind because no entry type in this list fills the favourite box or
            // the distance row.
            holder.favorite.setVisibility(View.GONE);
            holder.distance_layout.setVisibility(View.GONE);
            // A StayModel opens the stay screen, and anything else is cast to ShopModel.
            if (dataList.get(position) instanceof StayModel) {
                StayModel appInfo = (StayModel) dataList.get(position);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShopListTriggerFragment.this, StayContentFragment.class);
                        intent.putExtra("model", appInfo);
                        startActivity(intent);
                    }
                });

                // Asks for the "thumbnail" images of this data id under the "Accommodation"
                // category, and only the first URL is used.
                List<String> images = new ImageModel().getList(appInfo.getData_id(), "Accommodation", "thumbnail");
                if (images.size() > 0) {
                    String url = images.get(0);
                    Picasso.get().load(url).placeholder(R.drawable.not_found_list_default).into(holder.icon);
                } else {
                    // Holders are recycled, so a load still pending from an earlier row is
                    // cancelled first; otherwise it could replace the default image after it is
                    // set.
                    Picasso.get().cancelRequest(holder.icon);
                    holder.icon.setImageResource(R.drawable.not_found_list_default);
                }

                holder.title.setText(appInfo.getName());

                // Visibility is set in both branches because a recycled row may still carry the
                // other state from its last bind.
                if (appInfo.getOpen_time() != null) {
                    holder.opentime.setText(appInfo.getOpen_time());
                    holder.opentime.setVisibility(View.VISIBLE);
                } else {
                    holder.opentime.setVisibility(View.GONE);
                }

                // The id is formatted with %d as an integer, so data_id 42 gives "... data_id = 42
                // AND table_name like 'Accommodation'", which selects only accommodation ratings.
                String tripadvisor_query = String.format("Select * from Tripadvisor Where data_id = %d AND table_name like 'Accommodation'", appInfo.getData_id());
                Cursor tripadvisor_cursor = db.rawQuery(tripadvisor_query, null);

                // Only the first matching row is read, and an empty rating URL hides the
                // Tripadvisor block like a missing row does; INVISIBLE keeps its space in the
                // layout.
                if (tripadvisor_cursor.getCount() != 0) {
                    tripadvisor_cursor.moveToFirst();
                    String rating_image_url = tripadvisor_cursor.getString(tripadvisor_cursor.getColumnIndex("rating_image_url"));
                    //check if rate image exist
                    if (rating_image_url != null && !rating_image_url.equals("")) {
                        ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.VISIBLE);
                        Picasso.get().load(rating_image_url.replace("http:", "https:")).into(holder.rate);
                        // Puts the row's num_reviews count into the tripadvisor_link string
                        // resource as its format argument.
                        holder.link.setText(String.format(getString(R.string.tripadvisor_link), tripadvisor_cursor.getInt(tripadvisor_cursor.getColumnIndex("num_reviews"))));
                    } else {
                        ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.INVISIBLE);
                }
                // Closed on every bind, because a new cursor is opened for each row shown.
                tripadvisor_cursor.close();
            }
            else{
                // Any entry that is not a StayModel is cast here, so an object of another type
                // would throw ClassCastException.
                ShopModel appInfo = (ShopModel)dataList.get(position);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShopListTriggerFragment.this, ShopContentFragment.class);
                        intent.putExtra("model", appInfo);
                        // Pairs this row's thumbnail with the transition name "images" so that
                        // starting the shop screen runs a scene transition animation.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ShopListTriggerFragment.this, new Pair<View, String>(holder.icon, "images"));
                        startActivity(intent, options.toBundle());
                    }
                });

                // Same lookup as for stays, but under the "Shop" category.
                List<String> images = new ImageModel().getList(appInfo.getData_id(),"Shop","thumbnail");
                if (images.size() > 0) {
                    String url = images.get(0);
                    Picasso.get().load(url).placeholder(R.drawable.not_found_list_default).into(holder.icon);
                } else {
                        // Cancels any pending load left from the recycled row before the default
                        // image is set.
                        Picasso.get().cancelRequest(holder.icon);
                        holder.icon.setImageResource(R.drawable.not_found_list_default);
                }

                holder.title.setText(appInfo.getName());
                if (appInfo.getOpen_time() != null) {
                    holder.opentime.setText(appInfo.getOpen_time());
                    holder.opentime.setVisibility(View.VISIBLE);
                } else {
                    holder.opentime.setVisibility(View.GONE);
                }


                // Same query as for stays, but table_name 'Shop' keeps shop ratings apart from
                // accommodation rows that share a data id.
                String tripadvisor_query = String.format("Select * from Tripadvisor Where data_id = %d AND table_name like 'Shop'", appInfo.getData_id());
                Cursor tripadvisor_cursor = db.rawQuery(tripadvisor_query, null);
                if (tripadvisor_cursor.getCount() != 0) {
                    tripadvisor_cursor.moveToFirst();
                    String rating_image_url = tripadvisor_cursor.getString(tripadvisor_cursor.getColumnIndex("rating_image_url"));
                    //check if rate image exist
                    if (rating_image_url != null && !rating_image_url.equals("")) {
                        ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.VISIBLE);
                        Picasso.get().load(rating_image_url.replace("http:", "https:")).into(holder.rate);
                        holder.link.setText(String.format(getString(R.string.tripadvisor_link), tripadvisor_cursor.getInt(tripadvisor_cursor.getColumnIndex("num_reviews"))));
                    } else {
                        ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((LinearLayout) holder.itemView.findViewById(R.id.tripadvisor_layout)).setVisibility(View.INVISIBLE);
                }
                // Closed here for the same per-bind reason as in the stay branch.
                tripadvisor_cursor.close();

            }

        }

        @Override
        public int getItemCount() {
            // Reads the activity's list directly, so the row count follows the extra received in
            // onCreate.
            return dataList.size();
        }

    }
}
