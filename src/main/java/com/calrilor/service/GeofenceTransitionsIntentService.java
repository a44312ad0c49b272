/*
 * Handles geofence events by sending each location notification only once. On an entry transition,
 * and only while the app's locale language is "zh", each triggering fence's request id is matched
 * against LocationNotification names. NotificationLog is then checked for a GPS row with the same
 * gps_id, content_id and language. If no row is found, the point's detail is fetched through
 * NavAreaRepository, and its callback writes the log row and sends the notification. Exceptions
 * thrown inside onHandleIntent are caught and printed.
 */
package com.calrilor.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.calrilor.Global;
import com.calrilor.R;
import com.calrilor.model.NavAreaModel;
import com.calrilor.model.repository.NavAreaRepository;
import com.calrilor.util.NotificaitionSender;
import com.calrilor.util.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GeofenceTransitionsIntentService extends IntentService {


    private final static String TAG = "GeofenceTransitionsIS";


    public GeofenceTransitionsIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

            // Events that report an error are dropped without a log row or a notification.
            if (geofencingEvent.hasError()) {
                return;
            }

            //判斷當前語言系統
            if(!Global.Variable.INSTANCE.getLocale().getLanguage().equals("zh"))
                return;

            int geofenceTransition = geofencingEvent.getGeofenceTransition();

            // Only entry transitions are acted on; any other transition type logs an error and
            // ends.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
                for(Geofence fence:triggeringGeofences){
                    // The request id is bound as the LIKE pattern with no wildcards, so it matches
                    // a name exactly except for SQLite's case folding of ASCII letters.
                    String query = "select * from LocationNotification where name like ?";
                    final android.database.sqlite.SQLiteDatabase db = UtilsKt.getDataBase();
                    Cursor cursor = db.rawQuery(query,new String[]{fence.getRequestId()});
                    // Only the first matching row is used when several names match.
                    if(cursor.getCount() > 0){
                        cursor.moveToFirst();
                        // Becomes the notification title.
                        final String geofenceTransitionTitle =  getGeofenceTransitionDetails(geofenceTransition, fence);

                        SimpleDateFormat formatter; formatter= new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        // The row's gps_id is matched against the log's data_id, in this language.
                        final Cursor log_cursor = db.rawQuery(String.format("select * from NotificationLog where data_id = %d AND content_id = %d AND type like 'GPS' AND lang like ?", cursor.getInt(cursor.getColumnIndex("gps_id")),cursor.getInt(cursor.getColumnIndex("content_id"))),new String[]{getString(R.string.language)});
                        log_cursor.moveToFirst();
                        // A log row found here means this point was already notified, and nothing
                        // more is sent.
                        final boolean isNotified = log_cursor.getCount() > 0;
                        if(!isNotified){
                            // Every column is copied into locals before both cursors are closed,
                            // because the repository callback reads these values later.
                            final int gpsId = cursor.getInt(cursor.getColumnIndex("gps_id"));
                            final String name = cursor.getString(cursor.getColumnIndex("name"));
                            final int contentId = cursor.getInt(cursor.getColumnIndex("content_id"));
                            final double nlat = cursor.getDouble(cursor.getColumnIndex("coordinate_nlat"));
                            final double elong = cursor.getDouble(cursor.getColumnIndex("coordinate_elong"));
                            final String description = cursor.getString(cursor.getColumnIndex("description"));
                            final int logCount = log_cursor.getCount();
                            log_cursor.close();
                            cursor.close();
                            // Fetches the point detail for this content id in the current
                            // language, and the callback below receives it.
                            new NavAreaRepository().getDetail(getString(R.string.language), contentId, new Function1<NavAreaModel.PointDetail, Unit>() {
                                @Override
                                public Unit invoke(NavAreaModel.PointDetail pointDetail) {
                                    ContentValues values = new ContentValues();
                                    // Written with 24-hour HH, so 3 pm is stored as 15 in a
                                    // yyyy-MM-dd HH:mm:ss value.
                                    values.put("trigged_time",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                    // Zero for both flags marks the new entry as neither checked
                                    // nor cleared.
                                    values.put("isCheck",0);
                                    values.put("isClear",0);
                                    // logCount was captured when no log row existed. The insert
                                    // stores type GPS and the language, so the lookup above finds
                                    // this row on a later entry and skips it.
                                    if(logCount==0){
                                        values.put("data_id",gpsId);
                                        values.put("name",name);
                                        values.put("content_id",contentId);
                                        values.put("coordinate_nlat",nlat);
                                        values.put("coordinate_elong",elong);
                                        values.put("type","GPS");
                                        values.put("template_id",pointDetail.getTemplate_id());
                                        values.put("lang",getString(R.string.language));
                                        db.insert("NotificationLog",null, values);
                                    }else {
                                        db.update("NotificationLog", values, String.format("data_id = %d AND content_id = %d AND type like 'GPS' ", gpsId, contentId), null);
                                    }
                                    //發送通知
                                    new NotificaitionSender().send(getApplicationContext(),"GPS",geofenceTransitionTitle,description,pointDetail);
                                    return null;
                                }
                            });
                        } else {
                            // Already notified, so both cursors are released without another
                            // lookup.
                            log_cursor.close();
                            cursor.close();
                        }
                    }else{
                        cursor.close();
                    }
                }
            }else{
               Log.e(TAG,"未知的地點");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Joins a single-element list, so the result is the fence's request id unchanged: an id of
     * "Harbor" gives "Harbor".
     */
    private String getGeofenceTransitionDetails(int geofenceTransition, Geofence geofence) {

        ArrayList<String> triggeringID = new ArrayList<>();
        triggeringID.add(geofence.getRequestId());
        return TextUtils.join(", ", triggeringID);
    }

    private Date setDate(Date date){
        Date now = new Date();
        date.setDate(now.getDate());
        date.setYear(now.getYear());
        date.setMonth(now.getMonth());
        return date;
    }

    private String getTransitionString(int transitionType,String name) {
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return String.format("您已位於%s附近",name);
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return String.format("您已離開%s",name);
            default:
                return "未知的地點";
        }
    }
}
