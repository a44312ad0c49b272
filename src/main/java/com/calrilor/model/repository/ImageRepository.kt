/*
 * Reads image data from the local Images table, where each row holds one key and value for an
 * image. Rows are tied to a record by data_id and table_name, and to a single image by img_id. The
 * two private getModel overloads build the cursor, one also filtering on key, and each public
 * method walks that cursor and closes it before returning. The map methods group rows by img_id,
 * while the prefix variants return only value strings. Grouping depends on rows of one img_id
 * coming next to each other, because the query sets no ORDER BY.
 */
package com.calrilor.model.repository

import android.database.Cursor
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString

class ImageRepository: IImage{

    /**
     * 取得第一個資料表的所有圖片
     */
    override fun getImage(id: Int, tableName: String): HashMap<String, String>{
        val result = HashMap<String, String>()
        val model = getModel(id, tableName)
        val count = model.count

        if (count != 0){
            var tempTableId: Int = -1
            model.moveToFirst()
            tempTableId = model.getInt("img_id")

            // Only the leading run of rows whose img_id matches the first row's is collected. Rows
            // (7,url,a), (7,thumb,b), (9,url,c) give {url=a, thumb=b}, and a repeated key keeps
            // the later value.
            for (i in 0 until count){
                val tableId = model.getInt("img_id")
                if (tempTableId == tableId){
                    val key = model.getString("key")
                    val value = model.getString("value")
                    result.put(key, value)

                    // The cursor moves only on a match, so once a different img_id appears the
                    // remaining iterations do nothing.
                    model.moveToNext()
                }
            }
        }
        model.close()

        return result
    }

    /**
     * 取得符合條件的單一圖片網址
     */
    override fun getImage(id: Int, tableName: String, prefix: String): String?{
        // Returns the value of the first matching row, or null when no row matches.
        var value: String? = null
        val model = getModel(id, tableName, prefix)
        val model_count = model.count
        if (model_count != 0){
            model.moveToFirst()
            value = model.getString("value")
        }
        model.close()

        return value
    }

    /**
     * 取得所有圖片
     */
    override fun getImages(id: Int, tableName: String): ArrayList<HashMap<String, String>>{
        val result = ArrayList<HashMap<String, String>>()
        var tableItem: HashMap<String, String>? = null
        val model = getModel(id, tableName)
        val model_count = model.count
        if (model_count != 0){
            var tempTableId = 0
            model.moveToFirst()

            // 依序將不同的 image_id 進行分類
            for (i in 0 until model_count){
                val tableId = model.getInt("img_id")
                // A new map starts whenever img_id differs from the previous row's. Ids 7,7,9,7
                // give three maps, because the last 7 is not next to the others.
                if (tempTableId != tableId){
                    tempTableId = tableId

                    if (tableItem != null){
                        result.add(tableItem)
                    }

                    tableItem = HashMap()
                }

                val key = model.getString("key")
                val value = model.getString("value")
                tableItem!![key] = value

                model.moveToNext()
            }

            // 加入最後一組圖片
            if (tableItem != null){
                result.add(tableItem)
            }
        }
        model.close()

        return result
    }

    /**
     * 取得符合條件的多張圖片
     */
    override fun getImages(id: Int, tableName: String, prefix: String): ArrayList<String>{
        val result = ArrayList<String>()
        val model = getModel(id, tableName, prefix)
        // On an empty cursor the count is 0, so the loop is skipped and an empty list is returned.
        model.moveToFirst()
        val model_count = model.count

        for (i in 0 until model_count){
            val value = model.getString("value")
            result.add(value)
            model.moveToNext()
        }
        model.close()

        return result
    }

    private fun getModel(id: Int, tableName: String): Cursor {
        // id is an Int written straight into the SQL. tableName is bound and compared with LIKE,
        // so % and _ act as wildcards and ASCII letter case is ignored.
        return getDataBase().rawQuery(
            "select * from Images where data_id=$id AND table_name like ?;",
            arrayOf(tableName))
    }

    private fun getModel(id: Int, tableName: String, prxfix: String) : Cursor {
        // Like the overload above, but key is also matched with LIKE against the given pattern.
        return getDataBase().rawQuery(
            "select * from Images where data_id=$id AND table_name like ? And key like ?;",
            arrayOf(tableName, prxfix))
    }

}
