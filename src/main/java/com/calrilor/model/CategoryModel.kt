/*
 * Loads rows of the Categories table into serializable CategoryModel objects. getList runs a
 * parameterised query on the database returned by getDataBase. modelMapping then walks the cursor
 * row by row, copying a subset of columns into new instances, and closes the cursor. getList never
 * reads the fields of the instance it is called on, so any CategoryModel can act as the loader.
 */
package com.calrilor.model

import android.database.Cursor
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString
import java.io.Serializable

class CategoryModel : Serializable {
    var id: Int = 0
    var status: String = ""
    var table_name: String = ""
    var group_name: String = ""
    var name: String = ""
    var name_en: String = ""
    var name_ja: String = ""
    var name_ko: String = ""
    var name_es: String = ""
    var name_id: String = ""
    var name_za: String = ""
    var name_th: String = ""
    var name_vi: String = ""
    var priority: Int = 0

    fun getList(tableName: String, groupName: String): List<CategoryModel> {
        // Keeps only rows with status '1' in the given table and group, drops names stored as the
        // text 'null' or shorter than two characters, and sorts by ascending priority.
        val cmd = "Select * from Categories where name <> 'null' AND length(name) > 1 AND table_name = ? AND group_name = ? AND status = '1' ORDER BY priority"
        val db = getDataBase()
        val cursor = db!!.rawQuery(cmd, arrayOf(tableName, groupName))
        return modelMapping(cursor)
    }

    /**
     * Fills only id (from category_id), status, table and group names, name, name_en, name_ja and
     * priority; the other language fields stay empty strings.
     */
    private fun modelMapping(cursor: Cursor): List<CategoryModel> {
        val modelList: MutableList<CategoryModel> = ArrayList()
        // An empty cursor yields an empty list, and the cursor is closed in both cases.
        if (cursor.count != 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val model = CategoryModel()
                model.id = getInt(cursor, "category_id")
                model.status = getString(cursor, "status")
                model.table_name = getString(cursor, "table_name")
                model.group_name = getString(cursor, "group_name")
                model.name = getString(cursor, "name")
                model.name_en = getString(cursor, "name_en")
                model.name_ja = getString(cursor, "name_ja")
                model.priority = getInt(cursor, "priority")
                modelList.add(model)
                cursor.moveToNext()
            }
        }
        cursor.close()
        return modelList
    }
}
