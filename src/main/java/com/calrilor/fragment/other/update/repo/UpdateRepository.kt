/*
 * Reads the online database version from the backend through Retrofit, and reads or writes the
 * local version in the DBVer table, which has one column per language. getOnlineDbVersion is
 * asynchronous and reports only through its callback. The two local calls run synchronously on the
 * shared SQLiteDatabase.
 */
package com.calrilor.fragment.other.update.repo

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.google.gson.JsonObject
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateRepository : IUpdate {

    val api: UpdateApi = RequestApiClient.getApiClient().create(UpdateApi::class.java)
    val db: SQLiteDatabase = getDataBase()

    override fun getOnlineDbVersion(callback: (String) -> Unit) {
        api.getDbVersion().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // When the body or its db_ver field is absent, the callback is not called; a
                // failed request also calls nothing.
                response.body()?.get("db_ver")?.asString?.let {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    override fun getDbVersion(lang: String): String {
        val c = db.rawQuery("Select * from DBVer", null)
        // zh-tw maps to db_ver and zh-cn to db_ver_za; any other code, for example en, maps to
        // db_ver_en.
        val colName = when (lang) {
            "zh-tw" -> "db_ver"
            "zh-cn" -> "db_ver_za"
            else -> "db_ver_$lang"
        }
        // Only the first row is read, and an empty table yields an empty string.
        val version: String = if (c.count>0) {
            c.moveToFirst()
            c.getString(c.getColumnIndex(colName))
        } else ""
        c.close()
        return version
    }

    override fun updateDbVersion(lang: String, newVersionCode: String) {
        val values = ContentValues()
        // This is the same language-to-column mapping as in getDbVersion, so the two must change
        // together.
        val colName = when (lang) {
            "zh-tw" -> "db_ver"
            "zh-cn" -> "db_ver_za"
            else -> "db_ver_$lang"
        }
        values.put(colName, newVersionCode)
        // There is no where clause, so the column is set on every row of DBVer.
        db.update("DBVer", values, null, null)
    }
}
