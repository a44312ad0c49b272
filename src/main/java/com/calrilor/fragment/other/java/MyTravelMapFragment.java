/*
 * Shows the stops of one saved trip as day-numbered markers on a Google Map. onCreate reads the
 * trip id from the "TravelId" intent extra. It then starts the asynchronous map setup and loads
 * every scheduled stop of that trip from SQLite into schedulList: Scenic rows first, then Shop,
 * Accommodation and Food. When the map is ready, setTargetMarker turns each stop that has a
 * nonzero day into a marker and fits the camera around the markers. CustomInfoWindowAdapter draws
 * each marker's popup with its name, address and a thumbnail fetched by Picasso. Markers appear
 * only if schedulList is already filled when the map-ready callback runs; an empty list draws
 * nothing.
 */
package com.calrilor.fragment.other.java;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.other.java.MyTravelFragment.MySchedulModel;
import com.calrilor.model.ImageModel;
import com.calrilor.util.AssetsDatabaseManager;
import com.calrilor.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class MyTravelMapFragment extends BaseActivity {
    /**
     * Used as the resource source when sizing the camera in setTargetMarker.
     */
    private MyTravelMapFragment context = this;
    /**
     * Stays null until onMapReady assigns it; the marker code dereferences it.
     */
    private GoogleMap map = null;
    private AssetsDatabaseManager dbManager = null;
    /**
     * Assigned in initTravelResult and used for all four schedule queries.
     */
    private SQLiteDatabase db = null;

    /**
     * Filled by initTravelResult in query order: Scenic, Shop, Accommodation, Food.
     * setTargetMarker reads it to place markers.
     */
    private List<MySchedulModel> schedulList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstansceState) {
        super.onCreate(savedInstansceState);
        setContentView(R.layout.map_fragment);
        initToolbar((Toolbar) findViewById(R.id.toolbar));

        UtilsKt.setStatusBarExtend(this);
        ((TextView) findViewById(R.id.nav_title)).setText(R.string.mytravel_title);
        // 修改圖示顏色
        Drawable mIndicator = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP tints the opaque pixels of the back arrow with the primary color and leaves its
        // transparent areas clear.
        mIndicator.setColorFilter(getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(mIndicator);
        ((TextView) findViewById(R.id.nav_title)).setTextColor(getColor(android.R.color.black));

        // The extra must be a decimal integer string, such as "12". If it is missing or not
        // numeric, parseInt throws NumberFormatException and creation fails.
        int travelId = Integer.parseInt(getIntent().getStringExtra("TravelId"));

        initLocation(null);
        // Only registers the map callback, which runs later on the main thread. This lets the
        // synchronous load on the next line fill schedulList before markers are placed.
        initMap();
        initTravelResult(travelId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, so tapping it closes this screen.
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 讀取資料用
    private void initTravelResult(int travelId) {
        // Reads the trip's scheduled units from four joins and appends one MySchedulModel per row
        // to schedulList.
        db = UtilsKt.getDataBase();
        String language = getResources().getString(R.string.language);

        // The app's language resource is formatted into the LIKE clause, while travel_id is bound
        // through the "?" placeholder. With no "%" in the language value, LIKE behaves as an exact
        // match.
        String strScenic = String.format("SELECT * FROM TravelSchedul " +
                        "INNER JOIN Scenic ON (TravelSchedul.unit_id = Scenic.data_id) " +
                        "WHERE Scenic.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type='Scenic'",
                getString(R.string.language));
        Cursor cursor = db.rawQuery(strScenic, new String[]{String.valueOf(travelId)});
        // With zero rows the loop is skipped, but the cursor is still closed below.
        int count = cursor.getCount();
        if (count != 0) {
            // Rows are read in cursor order. moveToNext at the end of each pass advances to the
            // next row.
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                MySchedulModel model = new MySchedulModel();
                model.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                model.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                model.day = cursor.getString(cursor.getColumnIndex("day"));
                // data_id comes from the joined unit table and identifies the place for the
                // thumbnail lookup below.
                model.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                model.s_name = cursor.getString(cursor.getColumnIndex("name"));
                model.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                // County, town and street are joined with no separator.
                model.s_address = cursor.getString(cursor.getColumnIndex("county"))
                        + cursor.getString(cursor.getColumnIndex("town"))
                        + cursor.getString(cursor.getColumnIndex("address"));
                model.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                model.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                // Takes the first thumbnail in the list. When there is none, s_tn_img is left
                // unset, and setTargetMarker then writes a snippet without a URL.
                if (new ImageModel().getList(model.s_id, "Scenic", "thumbnail").size() > 0)
                    model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Scenic", "thumbnail").get(0);
                // Fixed values for every row: a category tag, an empty distance, and both header
                // flags set to "0".
                model.s_category = "Scenic";
                model.s_distance = "";
                model.s_header_cell = "0";
                model.s_header_unscheduled = "0";
                schedulList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();

        String strShop = String.format("SELECT * FROM TravelSchedul " +
                        "INNER JOIN Shop ON (TravelSchedul.unit_id = Shop.data_id) " +
                        "WHERE Shop.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Shop' AND Shop.language = ?",
                getString(R.string.language));
        // Two parameters are bound here: the trip id for travel_id and the language for the extra
        // Shop.language equality.
        cursor = db.rawQuery(strShop, new String[]{String.valueOf(travelId), language});
        count = cursor.getCount();
        if (count != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                MySchedulModel model = new MySchedulModel();
                model.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                model.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                model.day = cursor.getString(cursor.getColumnIndex("day"));
                model.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                model.s_name = cursor.getString(cursor.getColumnIndex("name"));
                model.s_category = "Shop";
                model.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                model.s_address = cursor.getString(cursor.getColumnIndex("county"))
                        + cursor.getString(cursor.getColumnIndex("town"))
                        + cursor.getString(cursor.getColumnIndex("address"));
                model.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                model.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                if (new ImageModel().getList(model.s_id, "Shop", "thumbnail").size() > 0)
                    model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Shop", "thumbnail").get(0);
                model.s_distance = "";
                model.s_header_cell = "0";
                model.s_header_unscheduled = "0";
                schedulList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();

        String strAccommodation = String.format("SELECT * FROM TravelSchedul " +
                        "INNER JOIN Accommodation ON (TravelSchedul.unit_id = Accommodation.data_id) " +
                        "WHERE Accommodation.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Accommodation' AND Accommodation.language = ?",
                getString(R.string.language));
        // Same pattern as the Shop query, joined against the Accommodation table.
        cursor = db.rawQuery(strAccommodation, new String[]{String.valueOf(travelId), language});
        count = cursor.getCount();
        if (count != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                MySchedulModel model = new MySchedulModel();
                model.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                model.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                model.day = cursor.getString(cursor.getColumnIndex("day"));
                model.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                model.s_name = cursor.getString(cursor.getColumnIndex("name"));
                model.s_category = "Accommodation";
                model.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                model.s_address = cursor.getString(cursor.getColumnIndex("county"))
                        + cursor.getString(cursor.getColumnIndex("town"))
                        + cursor.getString(cursor.getColumnIndex("address"));
                model.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                model.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                if (new ImageModel().getList(model.s_id, "Accommodation", "thumbnail").size() > 0)
                    model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Accommodation", "thumbnail").get(0);
                model.s_distance = "";
                model.s_header_cell = "0";
                model.s_header_unscheduled = "0";
                schedulList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();

        // Food entries have unit_type 'Food' but join the Shop table. Their thumbnails are looked
        // up under "Shop" below.
        String strFood = String.format("SELECT * FROM TravelSchedul " +
                        "INNER JOIN Shop ON (TravelSchedul.unit_id = Shop.data_id) " +
                        "WHERE Shop.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Food' AND Shop.language = ?",
                getString(R.string.language));
        cursor = db.rawQuery(strFood, new String[]{String.valueOf(travelId), language});
        count = cursor.getCount();
        if (count != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                MySchedulModel model = new MySchedulModel();
                model.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                model.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                model.day = cursor.getString(cursor.getColumnIndex("day"));
                model.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                model.s_name = cursor.getString(cursor.getColumnIndex("name"));
                model.s_category = "Food";
                model.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                model.s_address = cursor.getString(cursor.getColumnIndex("county"))
                        + cursor.getString(cursor.getColumnIndex("town"))
                        + cursor.getString(cursor.getColumnIndex("address"));
                model.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                model.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                if (new ImageModel().getList(model.s_id, "Shop", "thumbnail").size() > 0)
                    model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Shop", "thumbnail").get(0);
                model.s_distance = "";
                model.s_header_cell = "0";
                model.s_header_unscheduled = "0";
                schedulList.add(model);
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    // 初始化地圖
    private void initMap() {
        // The map fragment must be declared with id map in the map_fragment layout. Otherwise the
        // cast result is null and getMapAsync throws.
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gmap) {
                map = gmap;
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // The Maps API throws SecurityException here unless location permission has
                // already been granted.
                map.setMyLocationEnabled(true);

                // A single adapter, and so a single inflated popup view, serves every marker.
                map.setInfoWindowAdapter(new CustomInfoWindowAdapter());

                setTargetMarker();
            }
        });
    }

    /**
     * Adds one marker per stop whose day is not zero, then moves the camera so all of those
     * markers fit the screen. It returns early when there are no stops or no markers were added.
     */
    private void setTargetMarker() {
        if (schedulList.size() == 0)
            return;
        MarkerOptions markerOptions;
        List<Marker> markerList = new ArrayList<>();

        for (int i=0; i<schedulList.size(); i++) {
            MySchedulModel model = schedulList.get(i);
            markerOptions = new MarkerOptions();
            // day is stored as text. A non-numeric value throws NumberFormatException here.
            int day = Integer.parseInt(model.day);

            if (day != 0) {
                // The icon is chosen by resource name from the day number. For example, day 3
                // gives "attraction_map_day03".
                markerOptions.icon(BitmapDescriptorFactory.fromResource(getResources().getIdentifier(String.format("attraction_map_day0%d", day), "drawable", getPackageName())));

                // Coordinates are stored as text and parsed to float before being widened into the
                // LatLng.
                float latitude = Float.parseFloat(model.s_latitude);
                float longitude = Float.parseFloat(model.s_longitude);
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.title(model.s_name);

                // The snippet carries the address, a comma, and the thumbnail URL. getInfoWindow
                // and render split on that comma to get the two parts back.
                if (model.s_tn_img != null)
                    markerOptions.snippet(model.s_address + "," + model.s_tn_img);
                else
                    markerOptions.snippet(model.s_address);

                markerList.add(map.addMarker(markerOptions));
            }
        }

        // Happens when every stop has day 0. The camera is then left where it is.
        if (markerList.size() == 0)
            return;

        // The bounds grow to the smallest box that contains every added marker.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markerList) {
            builder.include(marker.getPosition());
        }

        LatLngBounds bounds = builder.build();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Fits the bounds into a viewport the size of the whole display, with 20 pixels of
        // padding. Passing the size explicitly avoids depending on the map view having been laid
        // out.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, dm.widthPixels, dm.heightPixels, 20);
        map.moveCamera(cu);
    }

    /**
     * On each location update, removes every marker and runs setTargetMarker again, which also
     * refits the camera.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            map.clear();
            setTargetMarker();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }

    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
    {
        /**
         * Inflated once in the constructor and refilled for each marker that opens, so only one
         * popup view exists at a time.
         */
        private View mWindow;      //客製化訊息框
        ImageView img;

        CustomInfoWindowAdapter(){
            mWindow = getLayoutInflater().inflate(R.layout.custom_map_info_window, null);
            img = (ImageView) mWindow.findViewById(R.id.image);
        }

        @Override
        public View getInfoContents(Marker marker) {
            // The map calls this only when getInfoWindow returns null. Here getInfoWindow always
            // returns mWindow, so the map's default frame is not used for these markers.
            if(marker != null && marker.isInfoWindowShown()){
                marker.hideInfoWindow();
                marker.showInfoWindow();
            }
            return null;    //返回null代表使用預設的視窗
        }

        @Override
        public View getInfoWindow(Marker marker) {

            //在這個marker中塞入了一張網址圖片路徑
            String url = null;

            // Resets the image first, so a marker without a URL does not show the previous
            // marker's thumbnail.
            img.setImageDrawable(getResources().getDrawable(R.drawable.not_found_list_default));

            // More than one comma-separated part means the snippet holds a thumbnail URL after the
            // address.
            if(marker.getSnippet().split(",").length > 1){
                url = marker.getSnippet().split(",")[1];
                // The load may be asynchronous. Until it finishes, the placeholder shows; a late
                // load redraws the open window, which then gets the image from the cache.
                final boolean[] inCall = {true};
                // The map draws the popup as a static snapshot, so a later change to img only
                // appears after hide/show. If Picasso has the image cached, onSuccess can run
                // inside into() while inCall is still true. In that case no refresh is needed, and
                // skipping it prevents an endless redraw loop.
                Picasso.get().load(url).placeholder(R.drawable.not_found_list_default).into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (!inCall[0] && marker.isInfoWindowShown()) {
                            marker.hideInfoWindow();
                            marker.showInfoWindow();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
                // Cleared after into() returns, so only a success that arrives later triggers the
                // hide/show refresh.
                inCall[0] = false;
            }
            // 標題與內文
            render(marker, mWindow);
            return mWindow; //返回mWindow代表使用自己客製化資訊視窗
        }

        /**
         * Fills the title and snippet text views of the given view from the marker. The snippet
         * view gets only the address part, before the first comma.
         */
        private void render(Marker marker, View view) {
            String title = marker.getTitle();
            TextView tvTitle = ((TextView) view.findViewById(R.id.title));
            // A marker without a title gets an empty string, so the reused view does not keep the
            // previous marker's title.
            if(title != null){
                SpannableString style = new SpannableString(title);
                tvTitle.setText(style);
            }else{
                tvTitle.setText("");
            }
            // split always returns at least one element, so index 0 is the whole snippet when it
            // has no comma.
            String snippet = marker.getSnippet().split(",")[0];
            TextView tvSnippet = ((TextView) view.findViewById(R.id.snippet));
            if(snippet != null){
                SpannableString style = new SpannableString(snippet);
                tvSnippet.setText(style);
            }else{
                tvSnippet.setText("");
            }
        }
    }

}
