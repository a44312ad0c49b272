/*
 * Reads image metadata from the Images table through the shared dataBase handle; each row is one
 * key/value pair tied to a data_id, a table_name and an img_id. The get overloads return either
 * the first image's pairs as a map or the first value whose key matches a pattern. The getList
 * overloads return every matching value, or one map per image. Each method opens and closes its
 * own cursor, so nothing is kept between calls, and dataBase must be set before any call.
 */
package com.calrilor.model

import android.annotation.SuppressLint
import com.calrilor.util.dataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString

class ImageModel {

    @SuppressLint("Recycle", "Range")
    fun get(id : Int, tableName : String) : HashMap<String,String> {
        val db = dataBase!!
        val list = HashMap<String,String>()
        // tableName is bound as a LIKE pattern, so % and _ act as wildcards.
        val cursor = db.rawQuery("select * from Images where data_id="+id+" AND table_name like ?;", arrayOf(tableName))
        if (cursor.count != 0) {
            cursor.moveToFirst()
            val img_id = cursor.getInt(cursor.getColumnIndex("img_id"))
            for (i in 0 until cursor.count) {
                if (cursor.getInt(cursor.getColumnIndex("img_id")) == img_id) {
                    list[cursor.getString("key")] = cursor.getString("value")
                    cursor.moveToNext()
                }
                else
                    break
            }
        }
        cursor.close()
        return list
    }

    @SuppressLint("Recycle", "Range")
    fun get(id : Int, tableName : String, prifix:String = "") : String {
        val db = dataBase!!
        var img = ""
        val cursor = db.rawQuery("select * from Images where data_id="+id+" AND table_name like ? And key like ?;", arrayOf(tableName, prifix))
        if (cursor.count != 0) {
            cursor.moveToFirst()
            img = cursor.getString("value") ?: ""
        }
        cursor.close()
        return img
    }

    @SuppressLint("Range")
    fun getList(id : Int, tableName : String, prifix:String = "") : ArrayList<String> {
        val db = dataBase!!
        val list = arrayListOf<String>()
        var cursor = db.rawQuery("select * from Images where data_id = $id AND table_name like ? And key like ?", arrayOf(tableName, prifix))
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            list.add(cursor.getString("value"))
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    @SuppressLint("Range")
    fun getList(id : Int, tableName : String) : ArrayList<HashMap<String,String>> {
        val list = arrayListOf<HashMap<String,String>>()
        val db = dataBase!!
        var hash:HashMap<String,String>? = null
        var img_id = 0
        var cursor = db.rawQuery("select * from Images where data_id="+id+" AND table_name like ?;", arrayOf(tableName))
        if (cursor.count != 0) {
            cursor.moveToFirst()
            // rows of one image share an img_id; a new img_id starts a new map
            for (i in 0 until cursor.count) {
                // For example, img_ids 5,5,7 give a two-pair map and then a one-pair map; the last
                // map is added after the loop.
                if (cursor.getInt("img_id") != img_id) {
                    if (hash != null)
                        list.add(hash)
                    hash = hashMapOf()
                }
                hash!![cursor.getString("key")] = cursor.getString("value")
                img_id = cursor.getInt("img_id")
                cursor.moveToNext()
            }
            if (hash != null)
                list.add(hash)
        }
        cursor.close()
        return list
    }
}
