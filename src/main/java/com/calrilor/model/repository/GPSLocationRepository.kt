/*
 * Keeps a local SQLite copy of location-notification entries fetched from the server. getData
 * requests a list for a language, coordinate and limit, and passes any returned list to
 * uploadData. uploadData replaces the whole LocationNotification table in one transaction.
 * getLocalData reads every row back into GPSLocationModel objects, each with a nested DataType
 * built from data_id and data_type. Both paths share the db handle taken at construction, so
 * getLocalData reflects whatever the last committed upload wrote.
 */
package com.calrilor.model.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calrilor.model.BaseListResponse
import com.calrilor.model.GPSLocationModel
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GPSLocationRepository: IGPSLocation{
    /**
     * Opened once when the repository is created and shared by the read and write paths.
     */
    val db: SQLiteDatabase = getDataBase()
    val api: GPSLocationApi = RequestApiClient.getApiClient().create(GPSLocationApi::class.java)

    override fun getLocalData(): List<GPSLocationModel> {
        val cursor = db.rawQuery("select * from LocationNotification", null)
        val result= ArrayList<GPSLocationModel>()
        // An empty table yields an empty list, and the cursor is still closed below.
        val count = cursor.count

        if (count != 0){
            cursor.moveToFirst()

            for (i in 0 until count){
                val model = GPSLocationModel()
                model.gps_id = cursor.getInt(cursor.getColumnIndex("gps_id"))
                model.content_id = cursor.getInt(cursor.getColumnIndex("content_id"))
                model.name = cursor.getString(cursor.getColumnIndex("name"))
                model.description = cursor.getString(cursor.getColumnIndex("description"))
                model.coordinate_nlat = cursor.getDouble(cursor.getColumnIndex("coordinate_nlat"))
                model.coordinate_elong = cursor.getDouble(cursor.getColumnIndex("coordinate_elong"))
                model.trigger_interval = cursor.getInt(cursor.getColumnIndex("trigger_interval"))
                model.trigger_radius = cursor.getInt(cursor.getColumnIndex("trigger_radius"))
                model.trigger_exp = cursor.getInt(cursor.getColumnIndex("trigger_exp"))
                model.type = cursor.getInt(cursor.getColumnIndex("type"))
                model.template_id = cursor.getInt(cursor.getColumnIndex("template_id"))

                val type = GPSLocationModel.DataType()
                // uploadData leaves these two columns unset for items without a location_type, so
                // such rows still get a DataType here, filled from NULL columns.
                type.data_id = cursor.getInt("data_id")
                type.data_type = cursor.getString("data_type")

                model.location_type = type

                result.add(model)

                cursor.moveToNext()
            }
        }
        cursor.close()

        return result
    }

    override fun getData(param: GPSLocationModel.Param) {
        // Results go only to SQLite and nothing is returned, so readers must call getLocalData
        // after the upload has finished.
        api.getData(param.lang, param.latitude, param.longitude, param.limit).enqueue(object: Callback<BaseListResponse<GPSLocationModel>>{
            override fun onResponse(call: Call<BaseListResponse<GPSLocationModel>>, response: Response<BaseListResponse<GPSLocationModel>>) {
                response.body()?.let {
                    // A null body or null data leaves the table untouched, while an empty list
                    // clears it and inserts nothing.
                    it.data?.let { list ->
                        uploadData(list)
                    }
                }
            }

            // On failure the previously stored rows stay as they were.
            override fun onFailure(call: Call<BaseListResponse<GPSLocationModel>>, t: Throwable) {

            }
        })
    }

    /**
     * 將資料寫入 SQLite
     */
    private fun uploadData(data: List<GPSLocationModel>){
        db.beginTransaction()
        // The delete and all inserts commit together, so stopping before setTransactionSuccessful
        // rolls back to the previous rows.
        db.execSQL("delete from LocationNotification")

        // write data to SQLite
        for (item in data){
            val values = ContentValues()
            values.put("gps_id", item.gps_id)
            values.put("content_id", item.content_id)
            values.put("name", item.name)
            values.put("description", item.description)
            values.put("coordinate_nlat", item.coordinate_nlat)
            values.put("coordinate_elong", item.coordinate_elong)
            values.put("trigger_interval", item.trigger_interval )
            values.put("trigger_radius", item.trigger_radius)
            values.put("trigger_exp", item.trigger_exp)
            values.put("template_id", item.template_id)
            values.put("type", item.type)

            // Without a location_type, data_type and data_id are left out of the row.
            if(item.location_type != null){
                values.put("data_type", item.location_type?.data_type)
                values.put("data_id", item.location_type?.data_id)
            }

            db.insert("LocationNotification", null, values)
        }

        // This must come before endTransaction; otherwise endTransaction rolls back the delete and
        // every insert.
        db.setTransactionSuccessful()
        db.endTransaction()
    }

}
