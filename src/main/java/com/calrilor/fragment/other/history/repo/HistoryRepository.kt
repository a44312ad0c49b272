/*
 * Reads and clears the rows of the History table for one language in the shared SQLite database.
 * getData queries the rows for a language and hands the cursor to modelMapping. For each row,
 * modelMapping looks up the referenced place in the scenic, shop or stay repository and copies
 * that place's details into a HistoryModel. Rows whose lookup yields no name are dropped, so the
 * returned list can be shorter than the number of rows.
 */
package com.calrilor.fragment.other.history.repo

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.other.history.model.HistoryModel
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString

class HistoryRepository : IHistory {

    val db: SQLiteDatabase = getDataBase()

    override fun getData(lang: String): MutableList<HistoryModel> {
        val sql = "SELECT * FROM History where language = ?"
        // The language is bound as a query argument rather than concatenated into the SQL text.
        val cursor = db.rawQuery(sql, arrayOf(lang))
        return modelMapping(lang, cursor)
    }

    override fun deleteAll(lang: String) {
        val sql = "delete from History where language = ?"
        db.execSQL(sql, arrayOf(lang))
    }

    private fun modelMapping(lang: String, cursor: Cursor) : ArrayList<HistoryModel>{
        val result = arrayListOf<HistoryModel>()
        // The loop runs once per row and advances the cursor at the end of each pass, so an empty
        // result skips the loop and returns an empty list.
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            val model = HistoryModel()
            model.data_id = getInt(cursor, "data_id")
            model.table_name = getString(cursor, "table_name")

            // Any table other than Scenic, Shop or Food is read as a stay
            when (model.table_name) {
                "Scenic" -> {
                    val repo = ScenicRepository().get(lang, model.data_id)
                    if (repo != null) {
                        model.name = repo.name
                        model.address = repo.address
                        model.open_time = repo.open_time
                        // The coordinates are stored as text, and any value that does not parse as
                        // a number becomes null instead of throwing.
                        model.latitude = repo.latitude.toDoubleOrNull()
                        model.longitude = repo.longitude.toDoubleOrNull()
                    }
                }
                "Shop", "Food" -> {
                    val repo = ShopRepository().get(lang, model.data_id)
                    if (repo != null) {
                        model.name = repo.name
                        model.address = repo.address
                        model.open_time = repo.open_time
                        model.latitude = repo.latitude.toDoubleOrNull()
                        model.longitude = repo.longitude.toDoubleOrNull()
                    }
                }
                else -> {
                    val repo = StayRepository().get(lang, model.data_id)
                    if (repo != null) {
                        model.name = repo.name
                        model.address = repo.address
                        model.open_time = repo.open_time
                        model.latitude = repo.latitude.toDoubleOrNull()
                        model.longitude = repo.longitude.toDoubleOrNull()
                    }
                }
            }

            // A missing source record leaves name empty, so that row is skipped, and a found
            // record whose name is empty is skipped as well.
            if (model.name.isNotEmpty()) result.add(model)
            cursor.moveToNext()
        }
        // The cursor is closed here and must not be used again after modelMapping returns.
        cursor.close()
        return result
    }

}
