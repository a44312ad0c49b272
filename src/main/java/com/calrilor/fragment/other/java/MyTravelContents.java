/*
 * Shows one saved trip as a day-by-day list of stops, and opens detail, edit, map and navigation
 * screens from it. onCreate reads the trip id from the intent extras, wires the buttons and item
 * clicks, then calls updatelistview. That method loads the trip's Scenic, Shop, Food and
 * Accommodation schedule rows into schedulList, reorders them into sortlist and inserts one header
 * row per day. TravelAdapter renders sortlist itself, drawing headers as a title and stops with a
 * start, middle or end icon, the leg distance from the previous stop and the distance from the
 * current location. onRestart clears sortlist and reloads it, so changes made on the edit screen
 * appear on return.
 */
package com.calrilor.fragment.other.java;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.find.scenic.ScenicContentFragment;
import com.calrilor.fragment.find.scenic.repo.ScenicRepository;
import com.calrilor.fragment.find.shop.repo.ShopRepository;
import com.calrilor.fragment.find.stay.repo.StayRepository;
import com.calrilor.fragment.trigger.ShopTriggerFragment;
import com.calrilor.fragment.trigger.StayTriggerFragment;
import com.calrilor.model.ImageModel;
import com.calrilor.util.AssetsDatabaseManager;
import com.calrilor.util.PermissionManager;
import com.calrilor.util.UtilsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for one trip; every query keys on the id field, so it must be read from the extras
 * before updatelistview runs.
 */
public class MyTravelContents extends BaseActivity{

	/**
	 * Trip id from the "travel_id" extra, used as TravelSchedul.travel_id and Travel.id in the
	 * queries.
	 */
	private int id;
	/**
	 * Staging list filled by the four join queries in updatelistview and emptied once its items
	 * are copied into sortlist.
	 */
	private List<MyTravelFragment.MySchedulModel> schedulList = new ArrayList<>();
	/**
	 * Rows actually shown: day headers (s_header_cell "1") mixed with stops (s_header_cell "0").
	 * TravelAdapter holds this same list instance, so clearing it also empties the adapter's data.
	 */
	private List<MyTravelFragment.MySchedulModel> sortlist = new ArrayList<>();
	private AssetsDatabaseManager dbManager;
	/**
	 * Assigned only in checkHasPunch; the achievement helpers read it, so they need that call to
	 * have run first.
	 */
	private SQLiteDatabase db;
	private ListView SchedulListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mytravel_content);
		initToolbar((Toolbar)findViewById(R.id.toolbar));
		UtilsKt.setStatusBarExtend(this);
		((AppBarLayout)findViewById(R.id.app_bar_main)).setBackground(null);
		((TextView)findViewById(R.id.nav_title)).setText(R.string.mytravel_title);

		initLocation(null);
		Bundle extras =this.getIntent().getExtras();
        // Unboxes the extra directly, so the launching intent must carry "travel_id" as an
        // Integer; a missing extra or bundle throws here.
        id = ((Integer)extras.get("travel_id")).intValue();

		((ImageButton) findViewById(R.id.mytravel_edit_btn)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyTravelContents.this, MyTravelEditFragment.class);
				// Forwards the trip model this screen was started with; the edited trip shows up
				// on return because onRestart rebuilds the list.
				intent.putExtra("model", (MyTravelFragment.MyTravelModel)getIntent().getSerializableExtra("model"));
				startActivityForResult(intent, 1);
            }
		});

		((ImageButton) findViewById(R.id.mytravel_map_btn)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyTravelContents.this, MyTravelMapFragment.class);
				// Passed as a String, unlike the Integer "travel_id" this screen itself receives.
				intent.putExtra("TravelId", String.valueOf(id));
				startActivity(intent);
            }
		});

		getLocation();
    	SchedulListView = (ListView) findViewById(R.id.list);
    	// Must come after the list view lookup, since updatelistview sets the adapter on
    	// SchedulListView.
    	updatelistview();
		SchedulListView.setOnItemClickListener(new OnItemClickListener() {

        	@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
            	Class<?> cls = ScenicContentFragment.class;
				// sortlist positions match list positions because the adapter displays sortlist
				// itself, headers included.
				MyTravelFragment.MySchedulModel model = sortlist.get(position);

				SQLiteDatabase db = UtilsKt.getDataBase();

				// Header rows never set s_category, so the header test must come first; tapping a
				// header does nothing.
				if(!model.s_header_cell.equals("1")) {
					// === go to sub page and pass data
					Intent intent = new Intent();
					Cursor c;

					// Category picks both the target screen and the repository: Scenic goes to the
					// scenic detail screen, Shop and Food share the shop screen and the Shop
					// repository, and any other category is treated as Accommodation.
					if(sortlist.get(position).s_category.equals("Scenic")){
						cls = ScenicContentFragment.class;
						c = db.rawQuery(String.format("SELECT * FROM Scenic Where data_id = %d AND language like '%s'", model.s_id, getString(R.string.language)), null);
						c.moveToFirst();
						// The passed model is loaded by the repository from getLang() and the item
						// id; each branch sets "favorites" to the string "true".
						intent.putExtra("model", new ScenicRepository().get(getLang(), model.s_id));
						intent.putExtra("favorites", "true");
						c.close();
					} else if(sortlist.get(position).s_category.equals("Shop") ||
							sortlist.get(position).s_category.equals("Food")){
						cls = ShopTriggerFragment.class;
						c = db.rawQuery(String.format("SELECT * FROM Shop Where data_id = %d AND language like '%s'", model.s_id, getString(R.string.language)), null);
						c.moveToFirst();
						intent.putExtra("model", new ShopRepository().get(getLang(), model.s_id));
						intent.putExtra("favorites", "true");
						c.close();
					} else {
						cls = StayTriggerFragment.class;
						c = db.rawQuery(String.format("SELECT * FROM Accommodation Where data_id = %d AND language like '%s'", model.s_id, getString(R.string.language)), null);
						c.moveToFirst();
						intent.putExtra("model", new StayRepository().get(getLang(), model.s_id));
						intent.putExtra("favorites", "true");
						c.close();
					}
					intent.setClass(MyTravelContents.this, cls);
					// === end go to sub page and pass data

					startActivity(intent);
				}
        	}
    	});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the result to the shared permission handler after the framework call.
		PermissionManager.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	/**
	 * Rebuilds sortlist from the database and installs a new adapter. Callers must empty sortlist
	 * first, as onRestart does, because rows are appended to it.
	 */
	private void updatelistview()
    {
        // A local handle; this method leaves the db field untouched.
        SQLiteDatabase db = UtilsKt.getDataBase();

        // Each of the four queries joins schedule rows of one unit_type to its detail table in the
        // current language; rows with day 0 are excluded, so they never reach the list.
        Cursor c = db.rawQuery(
                String.format("SELECT * FROM TravelSchedul INNER JOIN Scenic ON (TravelSchedul.unit_id = Scenic.data_id) WHERE Scenic.language like '%s'" +
                                " AND TravelSchedul.day!=0 AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type" + "='Scenic'",
                        getString(R.string.language)), new String[]{String.valueOf(id)});
        try {
            int count = c.getCount();
            if (count != 0) {
                c.moveToFirst();
                for (int i = 0; i < count; i++) {
                    MyTravelFragment.MySchedulModel detailModel = new MyTravelFragment.MySchedulModel();

                    detailModel.travel_id = c.getInt(c.getColumnIndex("travel_id"));
                    detailModel.day = String.valueOf(c.getInt(c.getColumnIndex("day")));
                    detailModel.arrival = c.getString(c.getColumnIndex("arrival"));
                    detailModel.s_id = c.getInt(c.getColumnIndex("data_id"));
                    detailModel.s_name = c.getString(c.getColumnIndex("name"));
                    detailModel.s_intro = c.getString(c.getColumnIndex("intro"));
                    // County, town and street are joined with no separator.
                    detailModel.s_address = c.getString(c.getColumnIndex("county")) + c.getString(c.getColumnIndex("town")) + c.getString(c.getColumnIndex("address"));
                    detailModel.s_latitude = c.getString(c.getColumnIndex("latitude"));
                    detailModel.s_longitude = c.getString(c.getColumnIndex("longitude"));
                    // Only the first thumbnail is kept; with none, s_tn_img stays at its default.
                    if (new ImageModel().getList(detailModel.s_id, "Scenic", "thumbnail").size() > 0)
                        detailModel.s_tn_img = (String) new ImageModel().getList(detailModel.s_id, "Scenic", "thumbnail").get(0);
                    detailModel.s_category = "Scenic";
                    detailModel.s_distance = "";
                    detailModel.s_header_cell = "0";
                    detailModel.s_header_unscheduled = "0";

                    schedulList.add(detailModel);
                    c.moveToNext();
                }
            }

            c.close();
            c = db.rawQuery(String.format("SELECT * FROM TravelSchedul INNER JOIN Shop ON(TravelSchedul.unit_id = Shop.data_id) WHERE Shop.language like '%s'" +
                            " AND TravelSchedul.day!=0 AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type " +
                            "= 'Shop'",
                    getString(R.string.language)), new String[]{String.valueOf(id)});

            count = c.getCount();
            if (count != 0) {
                c.moveToFirst();
                for (int i = 0; i < count; i++) {
                    MyTravelFragment.MySchedulModel detailModel = new MyTravelFragment.MySchedulModel();

                    detailModel.travel_id = c.getInt(c.getColumnIndex("travel_id"));

                    detailModel.day = String.valueOf(c.getInt(c.getColumnIndex("day")));
                    detailModel.arrival = c.getString(c.getColumnIndex("arrival"));
                    detailModel.s_id = c.getInt(c.getColumnIndex("data_id"));
                    detailModel.s_name = c.getString(c.getColumnIndex("name"));
                    detailModel.s_intro = c.getString(c.getColumnIndex("intro"));
                    detailModel.s_address = c.getString(c.getColumnIndex("county")) + c.getString(c.getColumnIndex("town")) + c.getString(c.getColumnIndex("address"));
                    detailModel.s_latitude = c.getString(c.getColumnIndex("latitude"));
                    detailModel.s_longitude = c.getString(c.getColumnIndex("longitude"));
                    if (new ImageModel().getList(detailModel.s_id, "Shop", "thumbnail").size() > 0)
                        detailModel.s_tn_img = (String) new ImageModel().getList(detailModel.s_id, "Shop", "thumbnail").get(0);
                    detailModel.s_category = "Shop";
                    detailModel.s_distance = "";
                    detailModel.s_header_cell = "0";
                    detailModel.s_header_unscheduled = "0";

                    schedulList.add(detailModel);
                    c.moveToNext();
                }
            }

            c.close();
            // Food rows join the Shop table too; only the unit_type filter and the s_category set
            // below tell them apart from Shop rows.
            c = db.rawQuery(String.format("SELECT * FROM TravelSchedul INNER JOIN Shop ON(TravelSchedul.unit_id = Shop.data_id) WHERE Shop.language like '%s'" +
                            " AND TravelSchedul.day!=0 AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type " +
                            "= 'Food'",
                    getString(R.string.language)), new String[]{String.valueOf(id)});

            count = c.getCount();
            if (count != 0) {
                c.moveToFirst();
                for (int i = 0; i < count; i++) {
                    MyTravelFragment.MySchedulModel detailModel = new MyTravelFragment.MySchedulModel();


                    detailModel.travel_id = c.getInt(c.getColumnIndex("travel_id"));
                    detailModel.day = String.valueOf(c.getInt(c.getColumnIndex("day")));
                    detailModel.arrival = c.getString(c.getColumnIndex("arrival"));
                    detailModel.s_id = c.getInt(c.getColumnIndex("data_id"));
                    detailModel.s_name = c.getString(c.getColumnIndex("name"));
                    detailModel.s_intro = c.getString(c.getColumnIndex("intro"));
                    detailModel.s_address = c.getString(c.getColumnIndex("county")) + c.getString(c.getColumnIndex("town")) + c.getString(c.getColumnIndex("address"));
                    detailModel.s_latitude = c.getString(c.getColumnIndex("latitude"));
                    detailModel.s_longitude = c.getString(c.getColumnIndex("longitude"));
                    if (new ImageModel().getList(detailModel.s_id, "Shop", "thumbnail").size() > 0)
                        detailModel.s_tn_img = (String) new ImageModel().getList(detailModel.s_id, "Shop", "thumbnail").get(0);
                    detailModel.s_category = "Food";
                    detailModel.s_distance = "";
                    detailModel.s_header_cell = "0";
                    detailModel.s_header_unscheduled = "0";

                    schedulList.add(detailModel);
                    c.moveToNext();
                }
            }

            c.close();
            c = db.rawQuery(String.format("SELECT * FROM TravelSchedul INNER JOIN Accommodation ON(TravelSchedul.unit_id = Accommodation.data_id) WHERE Accommodation.language like '%s'" +
                            " AND TravelSchedul.day!=0 AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Accommodation'",
                    getString(R.string.language)), new String[]{String.valueOf(id)});

            count = c.getCount();
            if (count != 0) {
                c.moveToFirst();
                for (int i = 0; i < count; i++) {
                    MyTravelFragment.MySchedulModel detailModel = new MyTravelFragment.MySchedulModel();

                    detailModel.travel_id = c.getInt(c.getColumnIndex("travel_id"));

                    detailModel.day = String.valueOf(c.getInt(c.getColumnIndex("day")));
                    detailModel.arrival = c.getString(c.getColumnIndex("arrival"));
                    detailModel.s_id = c.getInt(c.getColumnIndex("data_id"));
                    detailModel.s_name = c.getString(c.getColumnIndex("name"));
                    detailModel.s_intro = c.getString(c.getColumnIndex("intro"));
                    detailModel.s_address = c.getString(c.getColumnIndex("county")) + c.getString(c.getColumnIndex("town")) + c.getString(c.getColumnIndex("address"));
                    detailModel.s_latitude = c.getString(c.getColumnIndex("latitude"));
                    detailModel.s_longitude = c.getString(c.getColumnIndex("longitude"));
                    if (new ImageModel().getList(detailModel.s_id, "Accommodation", "thumbnail").size() > 0)
                        detailModel.s_tn_img = (String) new ImageModel().getList(detailModel.s_id, "Accommodation", "thumbnail").get(0);
                    detailModel.s_category = "Accommodation";
                    detailModel.s_distance = "";
                    detailModel.s_header_cell = "0";
                    detailModel.s_header_unscheduled = "0";

                    schedulList.add(detailModel);
                    c.moveToNext();
                }
            }

            // === order the scheduled items and insert a header for every day ===
            if (schedulList.size() != 0) {
                // sortlist follows the row order this query returns. Matching uses the id and the
                // category, so each scheduled row copies only its own item.
                c.close();
                // Day 0 rows come back here too, but no item in schedulList matches them, so they
                // add nothing.
                c = db.rawQuery("SELECT unit_id, unit_type FROM TravelSchedul WHERE travel_id = " + id, null);
                c.moveToFirst();
                for (int i = 0; i < c.getCount(); i++) {
                    for (MyTravelFragment.MySchedulModel _schedulModel : schedulList) {
                        if (_schedulModel.s_id == c.getInt(c.getColumnIndex("unit_id"))
                                && _schedulModel.s_category.equals(c.getString(c.getColumnIndex("unit_type")))) {
                            sortlist.add(_schedulModel);
                        }
                    }
                    c.moveToNext();
                }
                for (MyTravelFragment.MySchedulModel _sortModel : sortlist) {
                }
                // Emptying the staging list keeps the next reload from appending to stale items;
                // the else branch needs no clear because schedulList is already empty there.
                schedulList.clear();
                c.close();

                // Travel.day is the trip's number of days, read as a string and parsed; it sets
                // how many headers are needed.
                c = db.rawQuery("SELECT day FROM Travel WHERE id=" + id, null);
                c.moveToFirst();
                // Final list length: one slot per stop plus one per day header. Example: 3 stops
                // over 2 days gives 5.
                int number = sortlist.size() + (Integer.valueOf(c.getString(0)).intValue());
                // placeholders keep the list length while headers are inserted
                for (int i2 = 0; i2 < Integer.valueOf(c.getString(0)).intValue(); i2++) {
                    MyTravelFragment.MySchedulModel _sortModel = new MyTravelFragment.MySchedulModel();
                    // Day "0" never equals a header counter of 1 or more, so a placeholder still
                    // present when reached triggers a header for a trailing day with no stops.
                    _sortModel.day = "0";
                    sortlist.add(_sortModel);
                }
                int dd = 0;
                // Each time an item's day differs from dd, a header for day dd+1 is inserted
                // before it and the last element is dropped, so the size stays at number. The same
                // item is checked again next pass, so skipped days also get headers. Example:
                // stops A(day 1), C(day 3), 3 days: [A,C,P,P,P] becomes [H1,A,C,P,P], then
                // [H1,A,H2,C,P], then [H1,A,H2,H3,C]. This relies on sortlist being in ascending
                // day order.
                for (int i3 = 0; i3 < sortlist.size(); i3++) {
                    if (!sortlist.get(i3).day.equals(String.valueOf(dd))) {
                        dd++;
                        MyTravelFragment.MySchedulModel detailModel = new MyTravelFragment.MySchedulModel();
                        detailModel.s_header_cell = "1";
                        detailModel.s_name = String.format(getString(R.string.travel_days_header), dd);
                        sortlist.add(i3, detailModel);
                        // After the insert the list holds number+1 elements, so index number is
                        // the last one.
                        sortlist.remove(number);
                    }
                }
            } else {
                // === 首先幫底下的列表開個頭 ===
                c.close();
                // With no stops the list is only headers, one per trip day, numbered from 1.
                c = db.rawQuery("SELECT day FROM Travel WHERE id=" + id, null);
                c.moveToFirst();
                // A trip of 0 days leaves sortlist empty.
                for (int i4 = 0; i4 < c.getInt(0); i4++) {
                    MyTravelFragment.MySchedulModel detailModel2 = new MyTravelFragment.MySchedulModel();
                    detailModel2.s_header_cell = "1";
                    detailModel2.s_name = String.format(getString(R.string.travel_days_header), i4 + 1);
                    sortlist.add(detailModel2);
                }
                // === end 首先幫底下的列表開個頭 ===
            }
            c.close();

            // A fresh adapter per reload; it shares sortlist rather than copying it.
            SchedulListView.setAdapter(new TravelAdapter(this, sortlist));
        } finally {
            // Covers exits by exception; on the normal path the cursor was already closed above.
            c.close();
        }
    }

	@Override
	protected void onRestart() {
		super.onRestart();
		// Required before reloading, since updatelistview appends to sortlist; the adapter shows
		// the empty list until the new adapter is set.
		sortlist.clear();
        updatelistview();
	}

	/**
	 * Returns true only when a matching schedule row exists and its fifth column holds "1"; no row
	 * gives false. Also assigns the db field the achievement helpers use.
	 */
	public boolean checkHasPunch(long id, int s_id, String category){

		boolean isPunch = false;

		db = UtilsKt.getDataBase();
		Cursor c = db.rawQuery("SELECT * FROM TravelSchedul WHERE travel_id = ? AND " +
				"unit_id = ? AND " +
				"unit_type = ?", new String[]{String.valueOf(id),
												String.valueOf(s_id),
												category});

		if(c.getCount()!=0)
		{
			c.moveToFirst();

			if ( c.getString(4).equals("1") ) {
				isPunch = true;
			} else {
				isPunch = false;
			}
		}
		c.close();

		return isPunch;
	}
    // === achievement function ===
    private void achieveUpdateCount( ){
    	// Creates the counter table on first use. Reads and writes the db field, which stays null
    	// until checkHasPunch has run.
    	db.execSQL("CREATE TABLE IF NOT EXISTS Achievement (count int, show int);");

		Cursor c = db.rawQuery("SELECT * FROM Achievement", null);

		// The update has no WHERE clause and changes every row; the insert branch adds only one,
		// so the table works as a single counter row. Example: count 4 becomes 5.
		if(c.getCount() != 0){
			c.moveToFirst();
			int updateCount = c.getInt(0);
			updateCount++;
			ContentValues values = new ContentValues();
			values.put("count", updateCount);
			db.update("Achievement", values, null, null);
		}else{
			ContentValues values = new ContentValues();
			values.put("count", 1);
			values.put("show", 0);
			db.insert("Achievement", null,values);
		}
		c.close();
    }

    // === read achievement count and show flag ===
    private ArrayList<String> selectAchieveCount( ){

		// Returns [count, show] as strings from the first row, or ["0", "0"] when the table is
		// empty.
		db.execSQL("CREATE TABLE IF NOT EXISTS Achievement (count int, show int);");
    	ArrayList<String> achieveStrings = new ArrayList<String>();
		Cursor c = db.rawQuery("SELECT * FROM Achievement", null);

		if(c.getCount() != 0){
			c.moveToFirst();
			int achieveCount = c.getInt(0);
			int achieveShow = c.getInt(1);
			achieveStrings.add(String.valueOf(achieveCount));
			achieveStrings.add(String.valueOf(achieveShow));
		}else{
			achieveStrings.add("0");
			achieveStrings.add("0");
		}
		c.close();

		return achieveStrings;
    }

    /**
     * Sets show on every row without creating the table, so the table must already exist; with no
     * row nothing changes.
     */
    private void achieveUpdateShowCount( int show ){
		ContentValues values = new ContentValues();
		values.put("show", show);
		db.update("Achievement", values, null, null);
    }
    // === end achievement function ===

	class TravelAdapter extends BaseAdapter {

		LayoutInflater mInflater;
		/**
		 * Replaced in the constructor by the caller's list, so this initial ArrayList is
		 * discarded.
		 */
		List<MyTravelFragment.MySchedulModel> list = new ArrayList<>();

		public TravelAdapter(Context c, List<MyTravelFragment.MySchedulModel> scheduleList) {
			mInflater = LayoutInflater.from(c);
			// Keeps the reference, so changes to sortlist show up in getCount and getView.
			list = scheduleList;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {

			// Positions double as ids; rows have no stable id of their own.
			return position;
		}

		@Override
		public View getView(final int position, View v, ViewGroup parent) {
			ViewTag holder;
			// Reads sortlist while later lines read list; both name the same list here.
			final MyTravelFragment.MySchedulModel model = sortlist.get(position);
			// Inflates only when no row is recycled; reused rows bring their ViewTag from setTag.
			if (v == null) {
				v = mInflater.inflate(R.layout.mytravel_content_list_item, null);
				holder = new ViewTag((ImageView) v.findViewById(R.id.mytravel_edit_img_view),
						(TextView) v.findViewById(R.id.mytravel_edit_title_view),
						(TextView) v.findViewById(R.id.mytravel_edit_distance_view),
						(TextView) v.findViewById(R.id.mytravel_edit_address_view));
				v.setTag(holder);
			}
			else
				holder = (ViewTag) v.getTag();

			ImageView locationimageview=(ImageView) v.findViewById(R.id.mytravel_edit_location_image);
			LinearLayout layout = (LinearLayout)v.findViewById(R.id.mytravel_edit_layout);
			TextView header = (TextView)v.findViewById(R.id.mytravel_edit_day_header);
			// Same view id as holder.distance, so both names refer to one TextView; making
			// holder.distance visible below also undoes the GONE set when no location exists.
			TextView _ditanceview = (TextView)v.findViewById(R.id.mytravel_edit_distance_view);
			//--距離---
			TextView distanceview=(TextView)v.findViewById(R.id.distanceview);
			LinearLayout distancelayout=(LinearLayout)v.findViewById(R.id.distencelayout);
			// Visibility is set on both branches because a recycled row may last have shown the
			// other kind of row.
			if (list.get(position).s_header_cell.equals("0")) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.title.setVisibility(View.VISIBLE);
				holder.distance.setVisibility(View.VISIBLE);
				holder.address.setVisibility(View.VISIBLE);
				distancelayout.setVisibility(android.view.View.VISIBLE);
				locationimageview.setVisibility(android.view.View.VISIBLE);
				header.setVisibility(View.GONE);
				header.setText("");


				// The icon shows the stop's place in its day: right after a header it is the
				// start; last in the list or before the next header it is the end; otherwise it is
				// the middle. Position 0 is normally a header, so this block is skipped there.
				if(position!=0){
					if(sortlist.get(position-1).s_header_cell.equals("1")){
						holder.icon.setImageResource(R.drawable.icon_tour_start);
						// The first stop of a day has no previous stop, so its leg distance is
						// hidden.
						distancelayout.setVisibility(android.view.View.GONE);

					} else if (position == sortlist.size()-1){
						holder.icon.setImageResource(R.drawable.icon_tour_end);
					} else if (sortlist.get(position+1).s_header_cell.equals("1")){
						holder.icon.setImageResource(R.drawable.icon_tour_end);

					}else{
						holder.icon.setImageResource(R.drawable.icon_tour_mid);
					}
					// Clears any listener left on a recycled row before a new one may be attached.
					holder.icon.setOnClickListener(null);
					// Only a previous row with a latitude gives a leg to measure; all four
					// coordinate strings must parse as doubles.
					if(sortlist.get(position-1).s_latitude!=null) {

						final String saddrlat= sortlist.get(position-1).s_latitude;
						final String saddrlong=sortlist.get(position-1).s_longitude;
						final String daddrlat=model.s_latitude;
						final String daddrlong=model.s_longitude;

						//顯示兩點間的距離
						double dtdistance = Double.valueOf(UtilsKt.getDistance(Double.valueOf(saddrlat),Double.valueOf(saddrlong),Double.valueOf(daddrlat),Double.valueOf(daddrlong)));
						// The distance is taken as metres: divided by 1000 and rounded to whole
						// kilometres, so 12600 shows as 13.
						dtdistance=dtdistance/1000;
						distanceview.setText( String.valueOf(Math.round(dtdistance)));

						holder.icon.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								// Builds a directions URL from the previous stop to this one.
								String url = String.format("http://maps.google.com/maps?saddr=%s, %s&daddr=%s, %s&dirflg=%s",
										saddrlat,
										saddrlong,
										daddrlat,
										daddrlong,
										"d");
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

								// Targets the Maps app's activity explicitly; without that app
								// installed, startActivity throws ActivityNotFoundException.
								intent.setClassName("com.google.android.apps.maps",
										"com.google.android.maps.MapsActivity");
								MyTravelContents.this.startActivity(intent);


							}
						});


					}
				}

				holder.title.setText(list.get(position).s_name);

				// Placeholder text, overwritten below when a location is known and hidden
				// otherwise.
				holder.distance.setText("0.0");

				holder.address.setText(list.get(position).s_address);

				if (getLocation().getValue() !=null) {

					double distance = UtilsKt.getDistance(getLocation().getValue().getLatitude(), getLocation().getValue().getLongitude(), Double.valueOf(model.s_latitude), Double.valueOf(model.s_longitude));
					// Kilometres with at most one decimal: 12345 metres shows as "12.3 km".
					DecimalFormat df = new DecimalFormat("###.#");
					String distancestring = df.format(distance / 1000);
					_ditanceview.setText(distancestring + " km");
				}


				else{
					_ditanceview.setVisibility(View.GONE);
				}

				layout.setVisibility(View.VISIBLE);


			} else {
				// Header rows hide the stop layout and show only the day title built in
				// updatelistview.
				layout.setVisibility(View.GONE);
				header.setVisibility(View.VISIBLE);
				header.setText(list.get(position).s_name);

			}
			return v;
		}
	}

	/**
	 * Holds the four views found when a row is inflated, so recycled rows can reuse them through
	 * getTag.
	 */
	class ViewTag {
        ImageView icon;
        TextView title, distance, address;
		
		public ViewTag(ImageView icon, TextView title, TextView distance, TextView address) {
			super();
			this.icon = icon;
			this.title = title;
			this.distance = distance;
			this.address = address;
		}
	}

}
