/*
 * Edits one trip's itinerary as a drag-sortable list made of day headers, the places planned for
 * each day, an unscheduled header, and the places not yet assigned to a day. initListResult loads
 * `list` from the trip's TravelSchedul rows in SQLite, or from every favorite when the trip has no
 * rows. StartAsync then wraps each entry with its distance from the device to build sortedData,
 * which the adapter, the drop listener, sort_list and saveSchedul all read and change. A place
 * belongs to the day whose header sits nearest above it in sortedData. saveSchedul replaces the
 * trip's stored rows with that order, and isSave decides whether leaving through the home button
 * asks to save first.
 */
package com.calrilor.fragment.other.java;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.squareup.picasso.Picasso;
import com.calrilor.R;
import com.calrilor.base.BaseActivity;
import com.calrilor.fragment.find.scenic.ScenicContentFragment;
import com.calrilor.fragment.find.scenic.repo.ScenicRepository;
import com.calrilor.fragment.find.shop.ShopContentFragment;
import com.calrilor.fragment.find.shop.repo.ShopRepository;
import com.calrilor.fragment.find.stay.StayContentFragment;
import com.calrilor.fragment.find.stay.repo.StayRepository;
import com.calrilor.model.ImageModel;
import com.calrilor.util.PermissionManager;
import com.calrilor.util.UtilsKt;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs as an activity. It expects a serialized MyTravelFragment.MyTravelModel under the intent
 * extra "model"; its id selects the trip and its day gives the number of day headers.
 */
public class MyTravelEditFragment extends BaseActivity {

    /**
     * Rows as loaded from the database, in display order: day headers, their places, the
     * unscheduled header, then unscheduled places. Drags and sorting change sortedData, not this
     * list.
     */
    private List<TravelModel> list = new ArrayList<>();
    /**
     * Display rows, each a map holding the model under "Travel" and a Double under "ItemDistance".
     * It stays null until StartAsync or sort_list fills it.
     */
    private List<HashMap<String, Object>> sortedData = null;
    private TravelAdapter adapter;
    /**
     * Outer-instance reference passed where anonymous listeners and intents need a Context.
     */
    private MyTravelEditFragment context = this;

    /**
     * Set by initListResult before any init*Model call, since those query through it; saveSchedul
     * fetches it again.
     */
    private SQLiteDatabase db = null;
    private boolean isEditonSchedul = false;

    /**
     * Trip being edited, read from the intent in onCreate before initListResult runs. The map
     * button, initListResult and saveSchedul all key rows by its id.
     */
    private MyTravelFragment.MyTravelModel myTravel;

    // dslv
    private DragSortListView mDslv;
    private DragSortController mController;

    /**
     * Passed by buildController as the drag start mode. sortEnabled goes to the controller the
     * same way, while onCreate hands dragEnabled to the list view.
     */
    public int dragStartMode = DragSortController.ON_LONG_PRESS;
    public boolean removeEnabled = false;
    public int removeMode = DragSortController.FLING_REMOVE;
    public boolean sortEnabled = true;
    public boolean dragEnabled = true;

    /**
     * When true, SortDistance reorders every row by distance from the device. Only a new schedule
     * built from favorites sets it, and sort_list clears it.
     */
    public boolean runSorting = false;

    /**
     * Cleared by a completed drag or by the sort button, and set by the save button. While it is
     * false, the home button asks whether to save.
     */
    private boolean isSave = true;
    /**
     * Set when a new schedule finds no favorites. While true, the save, sort and map buttons only
     * show an alert.
     */
    boolean favoritenull = false;
    /**
     * Output buffer for sort_list, which day_schedul_sort appends to as each day's places are
     * ordered.
     */
    List<TravelModel> sortedlist = new ArrayList<TravelModel>();

    /**
     * Refuses to move a header row and refuses a drop at position 0, so the Day 1 header always
     * stays first. For example, dragging row 3 to row 1 removes it and reinserts it at 1, making
     * it Day 1's first place; a drop onto its own position changes nothing.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            HashMap<String, Object> item = sortedData.get(from);
            TravelModel model = (TravelModel)item.get("Travel");
            if(!model.s_header_cell.equals("1") && to!=0){
                if (from != to) {
                    // Marks the order as changed so the home button prompts before leaving.
                    isSave = false;
                    sortedData.remove(from);
                    sortedData.add(to, item);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    private DragSortListView.DragScrollProfile ssProfile = new DragSortListView.DragScrollProfile() {
        @Override
        public float getSpeed(float w, long t) {
            // Scroll speed during a drag: for w above 0.8 it jumps to item count / 0.001 (20 rows
            // give 20000); otherwise it grows linearly as 10 × w, so 0.5 gives 5.
            if(w > .8f) {
                return ((float)adapter.getCount()) / .001f;
            } else {
                return 10.0f * w;
            }
        }
    };

    /**
     * Row layout inflated by TravelAdapter; it is protected and so can be overridden.
     */
    protected int getItemLayout() {
        return R.layout.mytravel_edit_list_item;
    }

    /**
     * Caches a row's image and text views so a recycled row skips the findViewById lookups.
     */
    class ViewTag {
        TextView title;
        ImageView icon;
        TextView distance;
        TextView address;

        public ViewTag(ImageView icon, TextView title, TextView distance, TextView address){
            this.icon = icon;
            this.title = title;
            this.distance = distance;
            this.address = address;
        }
    }

    /**
     * Reads the outer sortedData field on every call, so it always shows whatever list that field
     * currently points to.
     */
    public class TravelAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public TravelAdapter(Context context){
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return sortedData.size();
        }

        @Override
        public Object getItem(int position) {
            return sortedData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so an id changes whenever a row is dragged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            HashMap<String, Object> hashMap = sortedData.get(position);
            TravelModel model = (TravelModel) hashMap.get("Travel");

            ViewTag tag;
            // Inflates a new row and stores its views in a ViewTag; a recycled row reuses the tag
            // it already carries.
            if(convertView == null){
                convertView = mInflater.inflate(getItemLayout(), null);
                ImageView icon = (ImageView)convertView.findViewById(R.id.mytravel_edit_img_view);
                TextView title = (TextView)convertView.findViewById(R.id.mytravel_edit_title_view);
                TextView distance = (TextView)convertView.findViewById(R.id.mytravel_edit_distance_view);
                TextView address = (TextView)convertView.findViewById(R.id.mytravel_edit_address_view);
                tag = new ViewTag(icon, title, distance, address);
                convertView.setTag(tag);
            } else {
                tag = (ViewTag) convertView.getTag();
            }

            // Place row: it shows the place views, hides the day header and resets the background,
            // because a recycled view may last have shown a header.
            if( model.s_header_cell.equals("0") ) {
                ((ImageView)convertView.findViewById(R.id.mytravel_edit_img_view)).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_title_view)).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_distance_view)).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_address_view)).setVisibility(View.VISIBLE);
                ((ImageView)convertView.findViewById(R.id.mytravel_edit_location_image)).setVisibility(View.VISIBLE);

                // 變回預設背景色
                RelativeLayout layout = (RelativeLayout)convertView.findViewById(R.id.mytravel_edit_layout);
                layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                TextView dayHeader = (TextView)convertView.findViewById(R.id.mytravel_edit_day_header);
                dayHeader.setVisibility(View.GONE);
                dayHeader.setText("");

                // 圖片
                tag.icon.setImageResource(R.drawable.not_found_list_default);
                // Loads the thumbnail only when its path is set and not empty; otherwise the
                // default image set just above stays.
                if(model.s_tn_img != null && model.s_tn_img!="" && !model.s_tn_img.equals("")){
                    Picasso.get().load(model.s_tn_img).placeholder(R.drawable.not_found_list_default).into(tag.icon);
                }

                // 標題
                tag.title.setText(model.s_name);

                // 距離
                double dis = (double) sortedData.get(position).get("ItemDistance");
                // The adapter treats the distance as metres. Above 1000 it is shown in km with at
                // most one decimal, so 1234.5 gives "1.2 km"; 850 gives "850 m", and exactly 1000
                // stays "1000 m".
                NumberFormat formatter = new DecimalFormat("###.#");
                String distanceString = "";
                if(dis > 1000){
                    distanceString = String.format("%s km", formatter.format(dis/1000));
                } else {
                    distanceString = String.format("%s m", formatter.format(dis));
                }
                tag.distance.setText(distanceString);

                // 地址
                tag.address.setText(model.s_address);

            } else {
                ((ImageView)convertView.findViewById(R.id.mytravel_edit_img_view)).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_title_view)).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_distance_view)).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.mytravel_edit_address_view)).setVisibility(View.GONE);
                ((ImageView)convertView.findViewById(R.id.mytravel_edit_location_image)).setVisibility(View.GONE);
                // Header row: the place views are hidden and only the day header text is visible.
                RelativeLayout layout = (RelativeLayout)convertView.findViewById(R.id.mytravel_edit_layout);
                TextView dayHeader = (TextView)convertView.findViewById(R.id.mytravel_edit_day_header);
                dayHeader.setVisibility(View.VISIBLE);
                String dayheaderStr = "";
                // A day header gets the accent background, white text and a label formatted from
                // s_name parsed as an integer. The unscheduled header shows its own s_name on the
                // accent colour.
                if (model.s_header_unscheduled.equals("0")) {
                    // 背景色
                    layout.setBackgroundDrawable(getResources().getDrawable(R.color.colorAccent));
                    // 文字顏色
                    dayHeader.setTextColor(getResources().getColor(android.R.color.white));

                    convertView.getResources().getString(R.string.language);
                    dayheaderStr = getString(R.string.travel_days_header, Integer.valueOf(model.s_name));
                } else {
                    layout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    dayheaderStr = model.s_name;
                }

                dayHeader.setText(dayheaderStr);
            }
            return convertView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(toolbar);
        UtilsKt.setStatusBarExtend(this);

        // 設置中間文字
        TextView textview = (TextView) findViewById(R.id.nav_title);
        textview.setText(R.string.mytravel_title);

        initLocation(null);

        ((ImageButton)findViewById(R.id.mytravel_save_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes sortedData over the trip's stored rows, marks the list saved, then closes
                // the screen.
                if (favoritenull){
                    Toast.makeText(MyTravelEditFragment.this, R.string.travel_edit_alert,Toast.LENGTH_SHORT).show();
                }
                else {
                    isSave=true;
                    saveSchedul();
                    Toast.makeText(MyTravelEditFragment.this, R.string.travel_save_msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        ((ImageButton)findViewById(R.id.mytravel_sort_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favoritenull){
                    Toast.makeText(MyTravelEditFragment.this, R.string.travel_edit_alert,Toast.LENGTH_SHORT).show();
                }
                else {
                    // Row 1 is the entry right after the Day 1 header. If it is itself a header,
                    // day one holds no place, and day_schedul_sort measures every day from that
                    // place, so sorting is refused with a dialog.
                    HashMap<String, Object> hashMap = sortedData.get(1);
                    TravelModel model = (TravelModel)hashMap.get("Travel");
                    if (model.s_header_cell.equals("1")) {
                        AlertDialog.Builder dialog =
                                new AlertDialog.Builder( MyTravelEditFragment.this );
                        dialog.setTitle( getResources().getString(R.string.travel_firstschedul_null));
                        dialog.setMessage( getResources().getString(R.string.travel_firstschedul_null_mes));
                        dialog.setNeutralButton( getResources().getString(R.string.ok), null);
                        dialog.show();

                    } else {
                        // Sorting changes the order on screen only, so the list is marked unsaved.
                        isSave = false;
                        sort_list();
                    }
                }
            }
        });
        ((ImageButton)findViewById(R.id.mytravel_map_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favoritenull){
                    Toast.makeText(MyTravelEditFragment.this, R.string.travel_edit_alert,Toast.LENGTH_SHORT).show();
                }
                else {
                    // Saves the current order before opening the map, which receives only the trip
                    // id; isSave is not changed here.
                    saveSchedul();
                    // 跳轉到行程地圖
                    Intent intent = new Intent(context, MyTravelMapFragment.class);
                    intent.putExtra("TravelId", String.valueOf(myTravel.id));
                    startActivity(intent);
                }
            }
        });

        // 取得定位資訊
        getLocation();

        mDslv = (DragSortListView) findViewById(R.id.list);
        // The controller serves as both the float view manager and the touch listener, so a long
        // press on a row starts a drag.
        mController = buildController(mDslv);
        mDslv.setFloatViewManager(mController);
        mDslv.setOnTouchListener(mController);
        mDslv.setDragEnabled(dragEnabled);
        // Drops go to onDrop, which keeps headers fixed, and ssProfile sets the scroll speed while
        // dragging.
        mDslv.setDropListener(onDrop);
        mDslv.setDragScrollProfile(ssProfile);

        // 注册OnItemClickListener事件监听器
        mDslv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows ignore clicks. A place opens its detail screen by category: Shop and
                // Food both go to the shop screen, and any other category, such as Accommodation,
                // goes to the stay screen, each given the record fetched for the current language
                // and id.
                Map<String, Object> map = sortedData.get(position);
                TravelModel model = (TravelModel)map.get("Travel") ;
                if(model.s_header_cell.equals("0"))
                {
                    if (model.s_category.equals("Scenic")) {
                        // 跳轉到景點詳情
                        Intent intent = new Intent(context, ScenicContentFragment.class);
                        intent.putExtra("model",  new ScenicRepository().get(getLang(), model.s_id));
                        intent.putExtra("favorites", "true");
                        startActivity(intent);
                    } else if (model.s_category.equals("Shop") || model.s_category.equals("Food")) {
                        // 跳轉到商店詳情
                        Intent intent = new Intent(context, ShopContentFragment.class);
                        intent.putExtra("model",  new ShopRepository().get(getLang(), model.s_id));
                        intent.putExtra("favorites", "true");
                        intent.putExtra("type", model.s_category);
                        startActivity(intent);
                    } else {
                        // 跳轉到住宿詳情
                        Intent intent = new Intent(context, StayContentFragment.class);
                        intent.putExtra("model",   new StayRepository().get(getLang(), model.s_id));
                        intent.putExtra("favorites", "true");
                        startActivity(intent);
                    }
                }

            }
        });

        // Must come before initListResult, which reads myTravel's id and day.
        myTravel = (MyTravelFragment.MyTravelModel)getIntent().getSerializableExtra("model");

        initListResult();

        // Builds sortedData from list off the main thread and attaches the adapter when done.
        new StartAsync().execute("");
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Lets PermissionManager see the result after the framework's own handling.
        PermissionManager.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected int getLayout() {
        return R.layout.dslv_fragment_main;
    }

    // 排序順序
    protected void sort_list(){
        // Rebuilds the rows day by day. Each day's places are ordered by day_schedul_sort and
        // placed after a fresh header numbered in encounter order, while places after the
        // unscheduled header keep their order. Example: [Day1, A, B, Day2, C, Unscheduled, D]
        // becomes [Day1, A and B by distance, Day2, C, Unscheduled, D].
        int day = 1;
        List<TravelModel> day_sort = new ArrayList<TravelModel>();
        if(sortedlist.size()!=0)
        {
            sortedlist.clear();
        }
        Map<String, Object> map ;
        TravelModel model;
        for(int j=0; j<sortedData.size();j++){
            map = sortedData.get(j);
            model = (TravelModel) map.get("Travel");
            if(model.s_header_cell.equals("1")&&model.s_header_unscheduled.equals("0") ){
                // Reaching the next day header flushes the previous day's collected places into
                // sortedlist first.
                if(day_sort.size()!=0){
                    day_schedul_sort(day_sort);
                    day_sort.clear();
                }
                model = new TravelModel();
                model.s_name = String.valueOf(day);
                model.s_header_cell = "1";
                model.s_header_unscheduled = "0";
                sortedlist.add(model);
                day++;
            }
            else if (model.s_header_unscheduled.equals("1")){
                // The last day's places are flushed before the unscheduled header is added.
                day_schedul_sort(day_sort);
                model = new TravelModel();
                model.s_name = "未安排的地點";
                model.s_header_cell = "1";
                model.s_header_unscheduled = "1";
                sortedlist.add(model);
                day_sort.clear();
            }
            else
            {
                day_sort.add(model);
            }
        }

        // Places after the unscheduled header are never passed to day_schedul_sort and keep their
        // current order.
        for(TravelModel m: day_sort){
            sortedlist.add(m);
        }
        sortedData.clear();
        // With runSorting cleared, SortDistance only attaches distances and keeps the day-by-day
        // order just built; a full distance sort would pull the headers together.
        runSorting = false;
        sortedData = SortDistance(sortedlist, (Location) getLocation().getValue());

        // A fresh adapter shows the rebuilt sortedData.
        setListAdapter();
        Toast toast = Toast.makeText(this, R.string.sort_my_tour_complete, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 依與第一個行程點的距離由近到遠加入排序列表
    private void day_schedul_sort(List<TravelModel> day_sort_list){
        // Measures from one fixed place, sortedData row 1 (day one's first place), for every day.
        // It must therefore run before sort_list clears sortedData.
        Map<String, Object> map2;
        map2 = sortedData.get(1);
        TravelModel model1 = (TravelModel) map2.get("Travel");
        double distance, min_dis;
        TravelModel min_model;
        /* 計算距離 */
        Double s_latitude = Double.valueOf(model1.s_latitude);
        Double s_longitude = Double.valueOf(model1.s_longitude);
        // Selection pass: each round moves the nearest remaining place to sortedlist until the
        // input is empty. For example, distances 5, 2, 9 come out as 2, 5, 9, and on a tie the
        // earlier place wins because only a strictly smaller distance replaces the minimum.
        while (day_sort_list.size() != 0) {
            min_model = new TravelModel();
            min_dis = Double.MAX_VALUE;
            for (int i = 0; i < day_sort_list.size(); i++) {
                Double e_latitude = Double.valueOf(day_sort_list.get(i).s_latitude);
                Double e_longitude = Double.valueOf(day_sort_list.get(i).s_longitude);
                distance = UtilsKt.getDistance(s_latitude, s_longitude, e_latitude,  e_longitude);
                if (distance < min_dis) {
                    min_dis = distance;
                    min_model = day_sort_list.get(i);
                }
            }
            /* 加入排序列表 */
            sortedlist.add(min_model);
            day_sort_list.remove(min_model);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Reports RESULT_OK whether or not the user saves.
            setResult(RESULT_OK);
            // Unsaved changes: OK saves and then closes, while Cancel closes and drops the
            // changes.
            if(!isSave)
            {
                AlertDialog.Builder dialog =
                        new AlertDialog.Builder( this );
                dialog.setTitle( getResources().getString(R.string.travel_unsaved ));
                dialog.setMessage( getResources().getString(R.string.travel_unsaved_mes ));
                dialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialoginterface, int i) {
                        saveSchedul();
                        finish();
                    }
                })
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int i) {
                                finish();
                            }
                        });
                dialog.show();

            }
            else
            {
                // No pending changes, so the screen closes at once.
                finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    public DragSortController getController() {
        return mController;
    }

    /**
     * Makes the whole row layout the drag handle, replacing the R.id.text handle given in
     * MyDragSortController's constructor, and applies sortEnabled and dragStartMode.
     */
    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new MyDragSortController(dslv);
        controller.setDragHandleId(R.id.mytravel_edit_layout);
        controller.setSortEnabled(sortEnabled);
        controller.setDragInitMode(dragStartMode);
        return controller;
    }

    /**
     * Drag controller with removal switched off; it also overrides onDestroyFloatView with an
     * empty body.
     */
    private class MyDragSortController extends DragSortController {

        @Override
        public void onDestroyFloatView(View floatView) {
            //do nothing

        }

        public MyDragSortController(DragSortListView dslv) {
            super(dslv, R.id.text, DragSortController.ON_LONG_PRESS, DragSortController.CLICK_REMOVE);
            setRemoveEnabled(false);
            // Stores the same list view that buildController received into the outer mDslv.
            mDslv = dslv;
        }
    }

    /**
     * Attaches a new adapter each time sortedData is rebuilt.
     */
    public void setListAdapter() {
        adapter = new TravelAdapter(context);
        mDslv.setAdapter(adapter);
    }

    /**
     * Fills list from the trip's stored rows, or from favorites when the trip has none. Example: a
     * 2-day trip with no rows and favorites X and Y gives [Day1, Day2, Unscheduled, X, Y], with
     * runSorting set so X and Y follow sorted by distance from the device.
     */
    public void initListResult(){
        db = UtilsKt.getDataBase();

        // Clears earlier rows so a repeated call does not stack duplicates.
        if( list.size() != 0 ) {
            list.clear();
        }

        // 取得行程
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM TravelSchedul WHERE travel_id = ?", new String[]{ String.valueOf( myTravel.id) });
        // COUNT(*) always returns one row, so moveToFirst then column 0 gives the trip's row
        // count.
        cursor.moveToFirst();
        int total = cursor.getInt(0);
        cursor.close();

        TravelModel model;
        int day_days = Integer.parseInt(myTravel.day);
        // The trip has no rows yet, so day headers 1..day are built, followed by the unscheduled
        // header at index day.
        if( total == 0 ) {
            //新增每天
            isEditonSchedul = true;

            for(int day = 0; day < day_days; day++) {
                TravelModel dayModel = new TravelModel();
                dayModel.s_name = String.valueOf(day+1);
                dayModel.s_header_cell = "1";
                dayModel.s_header_unscheduled = "0";
                list.add(day,dayModel);
            }


            TravelModel uploadModel = new TravelModel();
            uploadModel.s_name = getResources().getString(R.string.travel_header_unschedul);
            uploadModel.s_header_cell = "1";
            uploadModel.s_header_unscheduled = "1";
            list.add(day_days,uploadModel);
            // Each favorite is appended after the unscheduled header, so all of them start
            // unscheduled. Any table_name other than Scenic, Shop or Food is loaded as
            // accommodation.
            Cursor c = db.rawQuery("SELECT * FROM Favorites", null);
            int count = c.getCount();
            if( count != 0 ) {
                c.moveToFirst();
                for(int i = 0; i < count; i++)
                {
                    if(c.getString( c.getColumnIndex("table_name")).equals("Scenic"))
                        initScenicModel( c.getInt( c.getColumnIndex("data_id")) );
                    else if(c.getString( c.getColumnIndex("table_name")).equals("Shop"))
                        initShopModel( c.getInt( c.getColumnIndex("data_id")) );
                    else if(c.getString( c.getColumnIndex("table_name")).equals("Food"))
                        initFoodModel( c.getInt( c.getColumnIndex("data_id")) );
                    else
                        initHotelModel( c.getInt( c.getColumnIndex("data_id")) );
                    c.moveToNext();
                }
                //頁面一打開就跑SortDistance進行排序
                runSorting = true;
            }
            else{
                //我的最愛無資料時
                Toast.makeText(context, R.string.error_empty_favorites, Toast.LENGTH_SHORT).show();
                // Makes the buttons alert instead of acting, since there is nothing to plan.
                favoritenull=true;
            }
            c.close();
        }
        else
        {
            //第幾天
            for(int day = 0; day < day_days; day++)
            {
                // Existing trip: each day header is followed by the stored rows for that day
                // number.
                model = new TravelModel();
                model.s_name = String.valueOf(day + 1);
                model.s_header_cell = "1";
                model.s_header_unscheduled = "0";
                list.add(model);

                /*安排至某天的點*/
                Cursor day_result = db.rawQuery(String.format("SELECT * FROM TravelSchedul WHERE travel_id = %s AND day = %s", myTravel.id, (day + 1)), null);
                int day_count = day_result.getCount();
                if( day_count != 0 ){
                    day_result.moveToFirst();
                    for(int j = 0; j < day_count; j++) {
                        // Reads the type from column 5 and the id from column 1 by position; an
                        // Accommodation type falls to initHotelModel.
                        if(day_result.getString( 5 ).equals("Scenic"))
                            initScenicModel(day_result.getInt( 1 ));
                        else if(day_result.getString( 5 ).equals("Shop"))
                            initShopModel(day_result.getInt( 1 ));
                        else if(day_result.getString( 5 ).equals("Food"))
                            initFoodModel(day_result.getInt( 1 ));
                        else
                            initHotelModel(day_result.getInt( 1 ));
                        day_result.moveToNext();
                    }
                }
                day_result.close();
            }

            TravelModel uploadModel = new TravelModel();
            uploadModel.s_name = getResources().getString(R.string.travel_header_unschedul);
            uploadModel.s_header_cell = "1";
            uploadModel.s_header_unscheduled = "1";
            /*加入未安排*/

            list.add(uploadModel);
            /*查詢我的最愛*/
            Cursor favorites_result;
            // Adds any favorite not yet in the trip as an unscheduled row. A match needs the same
            // id and the matching type, with a Stay favorite matched against an Accommodation row.
            favorites_result = db.rawQuery("SELECT * FROM Favorites", null);
            Cursor schedul_result;
            schedul_result = db.rawQuery("SELECT unit_id,unit_type FROM TravelSchedul WHERE travel_id ="+myTravel.id, null);
            boolean same=false ;
            favorites_result.moveToFirst();
            for(int i = 0; i < favorites_result.getCount(); i++)
            {
                // The schedule cursor is rewound for each favorite, giving a nested scan over both
                // result sets.
                schedul_result.moveToFirst();
                for(int j=0;j<schedul_result.getCount();j++)
                {
                    boolean sameId = favorites_result.getInt( favorites_result.getColumnIndex("data_id") )== schedul_result.getInt( schedul_result.getColumnIndex("unit_id") );
                    // 景點
                    if(sameId&&favorites_result.getString( favorites_result.getColumnIndex("table_name")).equals("Scenic")&& schedul_result.getString( schedul_result.getColumnIndex("unit_type") ).equals("Scenic"))
                    {
                        same=true;
                    }
                    //商圈
                    else if(sameId&&favorites_result.getString( favorites_result.getColumnIndex("table_name")).equals("Shop")&&schedul_result.getString( schedul_result.getColumnIndex("unit_type")).equals("Shop"))
                    {
                        same=true;
                    }
                    //餐飲
                    else if(sameId&&favorites_result.getString( favorites_result.getColumnIndex("table_name")).equals("Food")&&schedul_result.getString( schedul_result.getColumnIndex("unit_type")).equals("Food"))
                    {
                        same=true;
                    }
                    //住宿
                    else if(sameId&&favorites_result.getString( favorites_result.getColumnIndex("table_name")).equals("Stay")&&schedul_result.getString( schedul_result.getColumnIndex("unit_type")).equals("Accommodation"))
                    {
                        same=true;
                    }
                    schedul_result.moveToNext();
                }
                if(!same)
                {
                    ContentValues values = new ContentValues();
                    values.put("travel_id", myTravel.id);
                    // Reads the favorite's id and type by position (columns 1 and 2) and stores it
                    // as unscheduled, day 0; a Stay favorite is stored as Accommodation.
                    values.put("unit_id", favorites_result.getInt( 1 ));
                    values.put("sort", 1);
                    values.put("day", 0);
                    values.put("arrival", "0");
                    values.put("unit_type", favorites_result.getString( 2 ).equals("Stay") ? "Accommodation" : favorites_result.getString( 2 ));
                    db.insert("TravelSchedul", null, values);
                }
                // Reset so the next favorite starts unmatched.
                same=false;
                favorites_result.moveToNext();
            }
            schedul_result.close();
            favorites_result.close();
            // Day 0 rows, including those inserted just above, are loaded after the unscheduled
            // header.
            schedul_result = db.rawQuery(String.format("SELECT * FROM TravelSchedul WHERE travel_id = %s AND day = %d", myTravel.id, 0), null);

            int ucount = schedul_result.getCount();
            if( ucount != 0 ) {
                schedul_result.moveToFirst();
                for(int j = 0; j < ucount; j++) {
                    if(schedul_result.getString( 5 ).equals("Scenic"))
                        initScenicModel(schedul_result.getInt( 1 ));
                    else if(schedul_result.getString( 5 ).equals("Shop"))
                        initShopModel(schedul_result.getInt( 1 ));
                    else if(schedul_result.getString( 5 ).equals("Food"))
                        initFoodModel(schedul_result.getInt( 1 ));
                    else
                        initHotelModel(schedul_result.getInt( 1 ));
                    schedul_result.moveToNext();
                }
            }
            schedul_result.close();
        }
    }

    /**
     * One list row. s_header_cell is "1" for every header and "0" for a place,
     * s_header_unscheduled is "1" only on the unscheduled header, and day headers keep their day
     * number in s_name. Coordinates are strings that are parsed where distances are measured.
     */
    public class TravelModel implements Serializable {
        public int s_id ;
        public String s_name ;
        public String s_category ;
        public String s_address ;
        public String s_tn_img;
        public String s_language ;
        public String s_latitude;
        public String s_longitude;
        public String s_header_cell;
        public String s_header_unscheduled;
        public ArrayList<String> s_images;
    }

    /**
     * Appends the Scenic record for the id in the language from R.string.language, reading the
     * first matching row. Nothing is added when no row matches, so that place simply does not
     * appear.
     */
    public void initScenicModel( int id ) {
        String lang = getResources().getString(R.string.language);
        Cursor c = db.rawQuery("SELECT * FROM Scenic WHERE data_id = ? AND language = ? ", new String[]{ String.valueOf(id), lang });
        int count = c.getCount();
        if( count == 0 ) {
            c.close();
            return;
        }

        c.moveToFirst();

        TravelModel model = new TravelModel();

        model.s_id = c.getInt( c.getColumnIndex("data_id") );
        model.s_name = c.getString( c.getColumnIndex("name") );
        // The address is county, town and street joined without separators.
        model.s_address = c.getString( c.getColumnIndex("county") ) + c.getString( c.getColumnIndex("town") ) + c.getString( c.getColumnIndex("address") );
        model.s_latitude = c.getString( c.getColumnIndex("latitude") );
        model.s_longitude = c.getString( c.getColumnIndex("longitude") );
        model.s_language = c.getString( c.getColumnIndex("language") );

        // Runs the thumbnail lookup up to three times: once to test, once for the first path, once
        // for the whole list.
        if(new ImageModel().getList(model.s_id, "Scenic", "thumbnail").size() > 0){
            model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Scenic", "thumbnail").get(0);
            model.s_images = new ImageModel().getList(model.s_id, "Scenic", "thumbnail");
        }

        model.s_category = "Scenic";
        model.s_header_cell = "0";
        model.s_header_unscheduled = "0";
        list.add( model );
        c.close();
    }


    /**
     * Works like initScenicModel over the Shop table, tagging models Shop and using Shop
     * thumbnails, and adds a model on each loop pass.
     */
    public void initShopModel( int id ) {
        String lang = getResources().getString(R.string.language);
        Cursor c = db.rawQuery("SELECT * FROM Shop WHERE data_id = ? AND language = ?", new String[]{ String.valueOf(id), lang });
        int count = c.getCount();
        if( count == 0 ) {
            c.close();
            return;
        }

        c.moveToFirst();

        for(int i = 0; i < count; i++) {

            TravelModel model = new TravelModel();

            model.s_id = c.getInt( c.getColumnIndex("data_id") );
            model.s_name = c.getString( c.getColumnIndex("name") );
            model.s_category = "Shop";
            model.s_address = c.getString( c.getColumnIndex("county") ) + c.getString( c.getColumnIndex("town") ) + c.getString( c.getColumnIndex("address") );
            model.s_latitude = c.getString( c.getColumnIndex("latitude") );
            model.s_longitude = c.getString( c.getColumnIndex("longitude") );
            model.s_language = c.getString( c.getColumnIndex("language") );

            if(new ImageModel().getList(model.s_id, "Shop", "thumbnail").size() > 0){
                model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Shop", "thumbnail").get(0);
                model.s_images = new ImageModel().getList(model.s_id, "Shop", "thumbnail");
            }

            model.s_header_cell = "0";
            model.s_header_unscheduled = "0";
            list.add( model );
        }
        c.close();
    }

    /**
     * Reads the same Shop table and Shop images as initShopModel but tags models Food. That tag
     * decides which screen a click opens and which type saveSchedul writes.
     */
    public void initFoodModel( int id ) {
        String lang = getResources().getString(R.string.language);
        Cursor c = db.rawQuery("SELECT * FROM Shop WHERE data_id = ? AND language = ?", new String[]{ String.valueOf(id), lang });
        int count = c.getCount();
        if( count == 0 ) {
            c.close();
            return;
        }

        c.moveToFirst();

        for(int i = 0; i < count; i++) {

            TravelModel model = new TravelModel();

            model.s_id = c.getInt( c.getColumnIndex("data_id") );
            model.s_name = c.getString( c.getColumnIndex("name") );
            model.s_category = "Food";
            model.s_address = c.getString( c.getColumnIndex("county") ) + c.getString( c.getColumnIndex("town") ) + c.getString( c.getColumnIndex("address") );
            model.s_latitude = c.getString( c.getColumnIndex("latitude") );
            model.s_longitude = c.getString( c.getColumnIndex("longitude") );
            model.s_language = c.getString( c.getColumnIndex("language") );

            if(new ImageModel().getList(model.s_id, "Shop", "thumbnail").size() > 0){
                model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Shop", "thumbnail").get(0);
                model.s_images = new ImageModel().getList(model.s_id, "Shop", "thumbnail");
            }

            model.s_header_cell = "0";
            model.s_header_unscheduled = "0";
            list.add( model );
        }
        c.close();
    }

    /**
     * Reads the Accommodation table and tags models Accommodation, the type saveSchedul stores and
     * that loading routes back here.
     */
    public void initHotelModel( int id ) {
        String lang = getResources().getString(R.string.language);
        Cursor c = db.rawQuery("SELECT * FROM Accommodation WHERE data_id = ? AND language = ?", new String[]{ String.valueOf(id), lang });
        int count = c.getCount();
        if( count == 0 ) {
            c.close();
            return;
        }

        c.moveToFirst();

        for(int i = 0; i < count; i++) {

            TravelModel model = new TravelModel();

            model.s_id = c.getInt( c.getColumnIndex("data_id") );
            model.s_name = c.getString( c.getColumnIndex("name") );
            model.s_category = "Accommodation";
            model.s_address = c.getString( c.getColumnIndex("county") ) + c.getString( c.getColumnIndex("town") ) + c.getString( c.getColumnIndex("address") );
            model.s_latitude = c.getString( c.getColumnIndex("latitude") );
            model.s_longitude = c.getString( c.getColumnIndex("longitude") );
            model.s_language = c.getString( c.getColumnIndex("language") );

            if(new ImageModel().getList(model.s_id, "Accommodation", "thumbnail").size() > 0){
                model.s_tn_img = (String) new ImageModel().getList(model.s_id, "Accommodation", "thumbnail").get(0);
                model.s_images = new ImageModel().getList(model.s_id, "Accommodation", "thumbnail");
            }

            model.s_header_cell = "0";
            model.s_header_unscheduled = "0";
            list.add( model );
        }
        c.close();
    }

    /**
     * Wraps each model with a distance. Without a location every distance is 0.0 and the order is
     * kept; with one, headers get 0.0 and places get their distance from the device.
     */
    public List<HashMap<String, Object>> SortDistance(List<TravelModel> list, Location location){
        List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        double tempDis = 0.0;
        if(location == null) {
            for(int i = 0; i < list.size(); i++) {
                HashMap<String, Object>  item = new HashMap<String, Object> ();
                item.put("Travel", list.get(i));
                item.put("ItemDistance", tempDis);
                items.add(item);
            }
        }
        else {
            for(int i = 0; i < list.size(); i++) {
                HashMap<String, Object>  item = new HashMap<String, Object> ();
                TravelModel travelModel = list.get(i);

                if( travelModel.s_header_cell.equals("1") ) {
                    item.put("Travel", travelModel);
                    item.put("ItemDistance", tempDis);
                    items.add(item);
                } else {
                    double itemDis = 0.0;
                    try {
                        // Coordinates that are null or fail to parse give a distance of 0.0
                        // instead of an error.
                        itemDis = UtilsKt.getDistance(location.getLatitude(), location.getLongitude(), Double.parseDouble(travelModel.s_latitude.trim()), Double.parseDouble(travelModel.s_longitude.trim()));
                    } catch (Exception e) {
                        itemDis = 0.0;
                    }
                    item.put("Travel", travelModel);
                    item.put("ItemDistance", itemDis);
                    items.add(item);
                }
            }
            // Collections.sort is stable, so headers at 0.0 keep their relative order ahead of the
            // places that follow them. On a new schedule this leaves the headers first and the
            // favorites after them, nearest first.
            if(runSorting)
                dataSorting(items, "ItemDistance");
        }
        return  items;
    }

    /**
     * Each run rebuilds sortedData from list, so it replaces the current rows with the order as
     * loaded.
     */
    class StartAsync extends AsyncTask<String, String, String> {

        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 準備要執行背景工作時, 會先執行此處的內容
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected String doInBackground(String... params) {
            // 在背景執行的工作
            if(list.size() != 0){
                // Runs off the main thread; the UI is touched only in onPostExecute.
                sortedData = SortDistance(list, (Location) getLocation().getValue());
            } else {
                // With no rows, any old sortedData is emptied instead of replaced.
                if(sortedData != null)
                    sortedData.clear();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // 當背景工作執行結束後, 會將執行結果帶到onPostExecute(), 在UI thread上執行

            if(sortedData != null)
            {
                // Skipped while sortedData is still null, which leaves the list without an
                // adapter.
                setListAdapter();
            }
        }
    }

    /**
     * Each location update reruns StartAsync so the distances follow the device.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            new StartAsync().execute("");
        }
        @Override
        public void onProviderDisabled(String arg0) {
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Deletes all of the trip's rows and reinserts one per place in sortedData order, using the
     * day of the nearest header above it. Example: [Day1, A, Day2, B, Unscheduled, C] stores A on
     * day 1, B on day 2 and C on day 0; sort is written as 1 for every place.
     */
    public void saveSchedul() {
        int day=1;
        db = UtilsKt.getDataBase();
        db.delete("TravelSchedul", String.format("travel_id=%s", myTravel.id), null);

        Map<String, Object> map;
        TravelModel model;
        ContentValues values;
        for(int i=0; i<sortedData.size();i++){
            map = sortedData.get(i);
            model= (TravelModel) map.get("Travel");
            // The unscheduled header switches every later place to day 0.
            if(model.s_header_unscheduled.equals("1"))
            {
                day=0;
            }
            if(model.s_header_cell.equals("0")){
                values = new ContentValues();
                values.put("travel_id", myTravel.id);
                values.put("unit_id", model.s_id);
                values.put("sort", 1);
                values.put("day", day);
                values.put("arrival", "0");
                values.put("unit_type", model.s_category);
                db.insert("TravelSchedul", null, values);
            }
            else if(!model.s_header_cell.equals("0")&&!model.s_header_unscheduled.equals("1")){
                day = Integer.parseInt(model.s_name);
            }
        }
    }

    /**
     * Sorts in place, ascending by the field read as a float. For example, 850.0 against 1234.5
     * returns -1, so 850 comes first.
     */
    void dataSorting(List<HashMap<String, Object>> list, final String field) {
        Collections.sort(list, new Comparator<HashMap<String, Object> >() {
            @Override
            public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
                try {
                    String str1 = o1.get(field).toString();
                    String str2 = o2.get(field).toString();

                    // An empty value, or a parse failure caught below, compares equal, so that row
                    // keeps its place relative to its neighbours.
                    if( str1.length() > 0 && str2.length() > 0 ) {
                        float f1 = Float.valueOf(str1);
                        float f2 = Float.valueOf(str2);

                        if (f1 > f2) {
                            return 1;
                        }

                        if (f1 < f2) {
                            return -1;
                        }

                        return 0;
                    }

                    return 0;
                } catch (Exception e) {
                    return 0;
                }
            }
        });
    }
}
