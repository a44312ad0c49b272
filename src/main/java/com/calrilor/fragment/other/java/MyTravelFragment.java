/*
 * Keeps a list of saved trips in SQLite and lets the user add, open and delete them. onCreate
 * takes the shared database handle, loads every Travel row newest first into list through
 * initResult, and binds that list to MyTravelAdapter, which also queries TravelSchedul per row to
 * pick a thumbnail. Adding a trip goes through a reusable dialog that inserts a row and prepends
 * it to list. Tapping a trip builds its stop list with getTravelSchedulResult and starts either
 * the edit screen (no stops yet) or the contents screen. The database handle must be set before
 * initResult or any click runs.
 */
package com.calrilor.fragment.other.java;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository;
import com.calrilor.model.ImageModel;
import com.calrilor.util.AssetsDatabaseManager;
import com.calrilor.util.UtilsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyTravelFragment extends BaseActivity {

    private AssetsDatabaseManager dbManager = null;
    private SQLiteDatabase db = null;
    /**
     * Refers to this activity.
     */
    private MyTravelFragment context = this;
    private MyTravelAdapter adapter = null;
    /**
     * Backing data for MyTravelAdapter, ordered newest trip first; adapter positions index
     * straight into it, so every insert or removal here must be followed by notifyDataSetChanged.
     */
    private List<MyTravelModel> list = new ArrayList<MyTravelModel>();
    /**
     * Day count chosen in the add dialog; written only by the spinner listener and read when a
     * trip is saved.
     */
    private String selectDay;
    /**
     * Request code for the trip screens; onActivityResult redraws the list when it comes back.
     */
    private static final int UPDATE = 1;
    private TextView countView;
    ListView listView;
    public ProgressDialog dialog;
    /**
     * Reused buffer filled by getTravelSchedulResult; each call clears it and returns this same
     * list object.
     */
    private List<MySchedulModel> schedulList = new ArrayList<MySchedulModel>();
    private int favoritesCount;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytravel_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.initToolbar(toolbar);
        UtilsKt.setStatusBarExtend(this);
        ((TextView) findViewById(R.id.nav_title)).setText(R.string.mytravel_title);
        // Must run before initResult and before any listener touches db.
        db = UtilsKt.getDataBase();
        // One dialog instance is built here and reused for every add; the add button resets its
        // fields before each show.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.mytravel_add_dialog);
        final TextView travelTitle = dialog.findViewById(R.id.mytravel_title_text);

        final Spinner spinner = dialog.findViewById(R.id.mytravel_spinner);
        // Spinner choices come from the travel_day array; the selected text becomes the trip's day
        // value, which getView later parses as an integer.
        ArrayAdapter<CharSequence> sAdapter = ArrayAdapter.createFromResource(this, R.array.travel_day, R.layout.mytravel_spinner_item);
        spinner.setAdapter(sAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                MyTravelFragment.this.selectDay = parent.getSelectedItem().toString();
                // The first child is the view showing the selected item; it can be null before the
                // spinner is laid out, hence the check.
                final TextView txtSpin = (TextView) parent.getChildAt(0);
                if (txtSpin != null) {
                    txtSpin.setTextColor(MyTravelFragment.this.getResources().getColor(android.R.color.black));
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        Button tSave = (Button) dialog.findViewById(R.id.mytravel_save_btn);
        tSave.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the save date as a four-digit year, month and day separated by slashes,
                // in the device's default locale.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                String date = sDateFormat.format(new java.util.Date());
                ContentValues values = new ContentValues();
                values.put("title", travelTitle.getText().toString());
                values.put("day", selectDay);
                values.put("date", date);
                // New trips are stored with import_id 0, the same value given to the in-memory
                // model below.
                values.put("import_id", 0);
                // insert returns the new row id, or -1 if the insert fails; that value becomes the
                // model id used later for schedule lookups and deletion.
                long id = MyTravelFragment.this.db.insert("Travel", null, values);
                MyTravelModel model = new MyTravelModel();
                model.id = id;
                model.title = travelTitle.getText().toString();
                model.day = selectDay;
                model.date = date;
                model.import_id = 0;
                // Prepends rather than appends so the in-memory order matches initResult's
                // id-descending order, since the new row has the largest id.
                list.add(0, model);
                adapter.notifyDataSetChanged();
                dialog.hide();
            }
        });
        ImageButton imgBtn = (ImageButton) findViewById(R.id.btn_add);
        imgBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the dialog to the first day option and the default title text before each
                // show, so values from a previous add do not carry over.
                spinner.setSelection(0);
                travelTitle.setText(getResources().getString(R.string.mytravel_title));
                dialog.show();
            }
        });
        // Must run before the count text below, which reads favoritesCount.
        setFavoritesCount();
        countView = findViewById(R.id.mytravel_count_view);
        // Shows the favorites count followed directly by a suffix string, for example 5 and the
        // suffix form "5" plus that text with no separator.
        countView.setText(String.format("%s%s", favoritesCount, getResources().getString(R.string.favoritesCount)));
        initResult();
        listView = findViewById(R.id.list);
        adapter = new MyTravelAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Adapter positions map one to one onto list, so the tapped position picks the
                // trip directly.
                MyTravelModel tModel = (MyTravelModel) list.get(position);
                int travelId = (int) tModel.id;
                String str = "SELECT * FROM TravelSchedul WHERE TravelSchedul.travel_id=" + String.valueOf(travelId);
                Cursor cursor = MyTravelFragment.this.db.rawQuery(str, null);
                Intent intent = new Intent();
                // A trip with no TravelSchedul rows opens the edit screen; one with at least one
                // row opens the contents screen.
                if (cursor.getCount() == 0) {
                    intent.setClass(MyTravelFragment.this, MyTravelEditFragment.class);
                } else {
                    intent.setClass(MyTravelFragment.this, MyTravelContents.class);
                }
                cursor.close();
                List<MySchedulModel> schedulist = new ArrayList();
                // Returns the shared schedulList field, so the extra below carries whatever that
                // list holds at this moment.
                schedulist = MyTravelFragment.this.getTravelSchedulResult(travelId);
                intent.putExtra("travel_id", travelId);
                intent.putExtra("modellist", (Serializable) schedulist);
                intent.putExtra("model", tModel);
                // The result comes back to onActivityResult under the UPDATE code.
                startActivityForResult(intent, UPDATE);
            }
        });
    }

    /**
     * Decodes a raw resource at full size (sample size 1) and closes the stream in finally whether
     * decoding succeeds or throws; errors on close are swallowed so they cannot mask the decode
     * result.
     */
    public Bitmap getLocalBitmap(Context ctx, int res) {
        InputStream in = ctx.getResources().openRawResource(res);
        try {
            return BitmapFactory.decodeStream(in, null, getBitmapOptions(1));
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * inSampleSize N decodes every Nth pixel on each axis, so 2 gives half the width and height
     * and a quarter of the pixels; 1 keeps full size.
     */
    public BitmapFactory.Options getBitmapOptions(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = sampleSize;
        return options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPDATE /*1*/:
                // Only redraws; list itself is not reloaded, but getView re-queries TravelSchedul
                // for every visible row, so changed stops show up as new thumbnails.
                adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    /**
     * Counts favorites for the current language by loading them all through FavoriteRepository and
     * taking the size.
     */
    public void setFavoritesCount() {
        favoritesCount = new FavoriteRepository().getAll(getLang()).size();
    }

    /**
     * Appends every Travel row to list, newest id first; list is not cleared here, so this is
     * meant to run once per activity creation. An empty table leaves list unchanged.
     */
    public void initResult() {
        Cursor cursor = db.rawQuery("SELECT * FROM Travel ORDER BY id DESC", null);
        int nCount = cursor.getCount();
        if (nCount != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < nCount; i++) {
                MyTravelModel tModel = new MyTravelModel();
                // Columns are read by position, so the Travel table's column order must be id,
                // title, day, area, season, traffic, budget, activity, note, date, import_id.
                tModel.id = (long) cursor.getInt(0);
                tModel.title = cursor.getString(1);
                tModel.day = cursor.getString(2);
                tModel.area = cursor.getString(3);
                tModel.season = cursor.getString(4);
                tModel.traffic = cursor.getString(5);
                tModel.budget = cursor.getString(6);
                tModel.activity = cursor.getString(7);
                tModel.note = cursor.getString(8);
                tModel.date = cursor.getString(9);
                tModel.import_id = cursor.getInt(10);
                list.add(tModel);
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    /**
     * Builds one trip's stops from four joined queries in a fixed order: Scenic, then Shop, then
     * Accommodation, then Food. Each joins TravelSchedul to the place table on unit_id = data_id
     * and filters by the app's language string and the trip id. The result order is by category,
     * not by arrival time.
     */
    public List<MySchedulModel> getTravelSchedulResult(long travel_id) {
        if (schedulList.size() != 0) {
            schedulList.clear();
        }
        MySchedulModel mModel;
        // The language string is inserted into the LIKE pattern by String.format, while the trip
        // id is passed as a bound argument.
        String sql = String.format("SELECT * FROM TravelSchedul INNER JOIN Scenic ON (TravelSchedul.unit_id = Scenic.data_id) WHERE Scenic.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type='Scenic'", new Object[]{getString(R.string.language)});
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf((int) travel_id)});
        int scenicCount = cursor.getCount();
        if (scenicCount != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < scenicCount; i++) {
                mModel = new MySchedulModel();
                mModel.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                mModel.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                mModel.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                mModel.s_name = cursor.getString(cursor.getColumnIndex("name"));
                mModel.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                // Address is county, town and street concatenated with no separator.
                mModel.s_address = cursor.getString(cursor.getColumnIndex("county")) + cursor.getString(cursor.getColumnIndex("town")) + cursor.getString(cursor.getColumnIndex("address"));
                mModel.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                mModel.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                mModel.s_tn_img = new ImageModel().get(mModel.s_id, "Scenic", "thumbnail");
                mModel.s_category = "Scenic";
                // Distance and header flags start empty or "0"; nothing in this method computes
                // them.
                mModel.s_distance = "";
                mModel.s_header_cell = "0";
                mModel.s_header_unscheduled = "0";
                schedulList.add(mModel);
                cursor.moveToNext();
            }
        }
        cursor.close();
        String id = getResources().getString(R.string.language);
        // This and the next two queries bind two arguments: the trip id, then the language string
        // again for the equality filter.
        sql = String.format("SELECT * FROM TravelSchedul INNER JOIN Shop ON (TravelSchedul.unit_id = Shop.data_id) WHERE Shop.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Shop' AND Shop.language = ?", getString(R.string.language));
        cursor = db.rawQuery(sql, new String[]{String.valueOf((int) travel_id), id});
        int shopCount = cursor.getCount();
        if (shopCount != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < shopCount; i++) {
                mModel = new MySchedulModel();
                mModel.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                mModel.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                mModel.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                mModel.s_name = cursor.getString(cursor.getColumnIndex("name"));
                mModel.s_category = "Shop";
                mModel.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                mModel.s_address = cursor.getString(cursor.getColumnIndex("county")) + cursor.getString(cursor.getColumnIndex("town")) + cursor.getString(cursor.getColumnIndex("address"));
                mModel.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                mModel.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                mModel.s_tn_img = new ImageModel().get(mModel.s_id, "Shop", "thumbnail");
                mModel.s_distance = "";
                mModel.s_header_cell = "0";
                mModel.s_header_unscheduled = "0";
                schedulList.add(mModel);
                cursor.moveToNext();
            }
        }
        cursor.close();
        sql = String.format("SELECT * FROM TravelSchedul INNER JOIN Accommodation ON (TravelSchedul.unit_id = Accommodation.data_id) WHERE Accommodation.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Accommodation' AND Accommodation.language = ?", getString(R.string.language));
        cursor = db.rawQuery(sql, new String[]{String.valueOf((int) travel_id), id});
        int accommCount = cursor.getCount();
        if (accommCount != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < accommCount; i++) {
                mModel = new MySchedulModel();
                mModel.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                mModel.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                mModel.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                mModel.s_name = cursor.getString(cursor.getColumnIndex("name"));
                mModel.s_category = "Accommodation";
                mModel.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                mModel.s_address = cursor.getString(cursor.getColumnIndex("county")) + cursor.getString(cursor.getColumnIndex("town")) + cursor.getString(cursor.getColumnIndex("address"));
                mModel.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                mModel.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                mModel.s_tn_img = new ImageModel().get(mModel.s_id, "Accommodation", "thumbnail");
                mModel.s_distance = "";
                mModel.s_header_cell = "0";
                mModel.s_header_unscheduled = "0";
                schedulList.add(mModel);
                cursor.moveToNext();
            }
        }
        cursor.close();
        // Food stops join the Shop table rather than a table of their own, and their thumbnails
        // are looked up under "Shop" too.
        sql = String.format("SELECT * FROM TravelSchedul INNER JOIN Shop ON (TravelSchedul.unit_id = Shop.data_id) WHERE Shop.language like '%s' AND TravelSchedul.travel_id = ? AND TravelSchedul.unit_type = 'Food' AND Shop.language = ?", getString(R.string.language));
        cursor = db.rawQuery(sql, new String[]{String.valueOf((int) travel_id), id});
        int foodCount = cursor.getCount();
        if (foodCount != 0) {
            cursor.moveToFirst();
            for (int i = 0; i < foodCount; i++) {
                mModel = new MySchedulModel();
                mModel.travel_id = cursor.getInt(cursor.getColumnIndex("travel_id"));
                mModel.arrival = cursor.getString(cursor.getColumnIndex("arrival"));
                mModel.s_id = cursor.getInt(cursor.getColumnIndex("data_id"));
                mModel.s_name = cursor.getString(cursor.getColumnIndex("name"));
                mModel.s_category = "Food";
                mModel.s_intro = cursor.getString(cursor.getColumnIndex("intro"));
                mModel.s_address = cursor.getString(cursor.getColumnIndex("county")) + cursor.getString(cursor.getColumnIndex("town")) + cursor.getString(cursor.getColumnIndex("address"));
                mModel.s_latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                mModel.s_longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                mModel.s_tn_img = new ImageModel().get(mModel.s_id, "Shop", "thumbnail");
                mModel.s_distance = "";
                mModel.s_header_cell = "0";
                mModel.s_header_unscheduled = "0";
                schedulList.add(mModel);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return schedulList;
    }

    /**
     * Row adapter over the activity's list; it has no copy of its own, so it always reflects
     * list's current contents.
     */
    public class MyTravelAdapter extends BaseAdapter {
        private MyTravelAdapter adapter = this;
        private LayoutInflater mInflater;

        public MyTravelAdapter(Context ctx) {
            this.mInflater = LayoutInflater.from(ctx);
        }

        public int getCount() {
            return MyTravelFragment.this.list.size();
        }

        public Object getItem(int position) {
            return MyTravelFragment.this.list.get(position);
        }

        /**
         * Uses the position as the id; row ids are not stable across insertions or removals.
         */
        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewTag vTag;
            // Inflates and caches child views only for new rows; recycled rows reuse the ViewTag
            // stored on the view.
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.mytravel_list_item, null);
                vTag = new ViewTag((ImageView) convertView.findViewById(R.id.imageView), (TextView) convertView.findViewById(R.id.mytravel_title_view), (TextView) convertView.findViewById(R.id.mytravel_day_view), (TextView) convertView.findViewById(R.id.mytravel_date_view), (ImageButton) convertView.findViewById(R.id.mytravel_del_btn));
                convertView.setTag(vTag);
            } else {
                vTag = (ViewTag) convertView.getTag();
            }
            final MyTravelModel appInfo = (MyTravelModel) MyTravelFragment.this.list.get(position);
            vTag.title.setText(appInfo.title);
            String language = convertView.getResources().getString(R.string.language);
            // English hides the save date; other languages show it.
            if (language.equals("en")) {
                vTag.date.setVisibility(View.GONE);
            } else {
                vTag.date.setText(appInfo.date);
            }
            String url = "";
            // Looks up the trip's stops just to choose a thumbnail; only the first returned row
            // decides the image.
            Cursor cursor = MyTravelFragment.this.db.rawQuery("SELECT unit_id,unit_type FROM TravelSchedul WHERE travel_id=" + String.valueOf(appInfo.id), null);
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                // Cancels any pending load for this recycled image view so an older request cannot
                // overwrite the default picture.
                Picasso.get().cancelRequest(vTag.img);
                vTag.img.setImageResource(R.drawable.not_found_list_default);
                cursor.close();
            } else {
                // Food maps to the Shop image table, and any type other than Scenic, Shop or Food
                // is treated as Accommodation.
                if (cursor.getString(1).equals("Scenic")) {
                    url = new ImageModel().get(cursor.getInt(0), "Scenic", "thumbnail");
                } else if (cursor.getString(1).equals("Shop")) {
                    url = new ImageModel().get(cursor.getInt(0), "Shop", "thumbnail");
                } else if (cursor.getString(1).equals("Food")) {
                    url = new ImageModel().get(cursor.getInt(0), "Shop", "thumbnail");
                } else {
                    url = new ImageModel().get(cursor.getInt(0), "Accommodation", "thumbnail");
                }
                cursor.close();
                // Clears the recycled row's old image to the default before the new load, which
                // keeps the same default as its placeholder.
                vTag.img.setImageResource(R.drawable.not_found_list_default);
                Picasso.get().load(url).placeholder(R.drawable.not_found_list_default).into(vTag.img);
            }
            // Stores the row's position on the button; the delete handler reads it back to know
            // which list entry to remove.
            vTag.delBtn.setTag(Integer.valueOf(position));
            vTag.delBtn.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder alt_bld = new AlertDialog.Builder(MyTravelFragment.this);
                    alt_bld.setTitle(MyTravelFragment.this.getResources().getString(R.string.delete));
                    alt_bld.setMessage(MyTravelFragment.this.getResources().getString(R.string.travel_del_msg));
                    alt_bld.setPositiveButton(MyTravelFragment.this.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SQLiteDatabase db = UtilsKt.getDataBase();
                            // Deletes the trip row and then all its schedule rows, matched by the
                            // trip id.
                            db.delete("Travel", String.format("id=%s", new Object[]{Long.valueOf(appInfo.id)}), null);
                            db.delete("TravelSchedul", String.format("travel_id=%s", new Object[]{Long.valueOf(appInfo.id)}), null);
                            // parseInt yields a primitive int, so List.remove(int) removes by
                            // index rather than by object.
                            MyTravelFragment.this.list.remove(Integer.parseInt(v.getTag().toString()));
                            MyTravelAdapter.this.adapter.notifyDataSetChanged();
                        }
                    });
                    alt_bld.setNegativeButton(MyTravelFragment.this.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alt_bld.show();
                }
            });
            ((TextView) convertView.findViewById(R.id.mytravel_day_view)).setText(String.format(MyTravelFragment.this.getString(R.string.travel_days_item_subtitle), new Object[]{appInfo.day, Integer.valueOf(Integer.valueOf(appInfo.day).intValue() - 1)}));
            return convertView;
        }

        /**
         * Caches a row's child views so getView does not search the layout again for recycled
         * rows.
         */
        class ViewTag {
            TextView date;
            TextView day;
            ImageView img;
            ImageButton delBtn;
            TextView title;

            public ViewTag(ImageView img, TextView title, TextView day, TextView date, ImageButton delBtn) {
                this.img = img;
                this.title = title;
                this.day = day;
                this.date = date;
                this.delBtn = delBtn;
            }
        }
    }

    /**
     * One scheduled stop for a trip; Serializable so the whole list can travel as an Intent extra.
     */
    public static class MySchedulModel implements Serializable {
        public String arrival;
        public String day;
        public String s_address;
        public String s_category;
        public String s_distance;
        public String s_header_cell;
        public String s_header_unscheduled;
        public int s_id;
        public String s_intro;
        public String s_latitude;
        public String s_longitude;
        public String s_name;
        public String s_tn_img;
        public long travel_id;
    }

    /**
     * One Travel row; Serializable so it can be passed to the trip screens as the "model" extra.
     */
    public static class MyTravelModel implements Serializable {
        public String activity;
        public String area;
        public String budget;
        public String date;
        public String day;
        public long id;
        public int import_id;
        public String note;
        public String season;
        public String title;
        public String traffic;
    }

    /**
     * Page animation: pages left of centre stay in place at full size, pages entering from the
     * right fade and shrink while held in position, pages beyond one width are hidden.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1.0f) {
                view.setAlpha(0.0f);
            } else if (position <= 0.0f) {
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            } else if (position <= 1.0f) {
                view.setAlpha(1.0f - position);
                // Offsets the pager's normal slide so the page stays put while fading.
                view.setTranslationX(((float) pageWidth) * (-position));
                // Scales linearly from 1 at position 0 down to MIN_SCALE at position 1; for
                // position 0.5, (0.5 × 0.25) + 0.75 = 0.875, with alpha 0.5 and translation of
                // half the page width to the left.
                float scaleFactor = ((1.0f - Math.abs(position)) * (1.0f - MIN_SCALE)) + MIN_SCALE;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setAlpha(0.0f);
            }
        }
    }
}
