/*
 * Keeps favorites in the Favorites table as (data_id, table_name) pairs and turns them into
 * display models. The add, remove and isFavorite methods turn a CategoryType into a table name
 * through parserType, so all three must agree with the strings that modelMapping compares against.
 * The getAll method reads every row and hands the cursor to modelMapping, which looks each row up
 * in the scenic, shop or stay repository for the given language. It then fills in the name,
 * address, today's opening text and coordinates. The database handle comes from getDataBase when
 * the repository is built, and every method shares it.
 */
package com.calrilor.fragment.other.favorite.repo

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.other.favorite.model.FavoriteModel
import com.calrilor.model.GoogleOpeningModel
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString

import java.util.Calendar

class FavoriteRepository : IFavorite {

    val db: SQLiteDatabase = getDataBase()

    override fun getAll(lang: String): List<FavoriteModel> {
        val sql = "SELECT * FROM Favorites"
        val cursor = db.rawQuery(sql, null)
        return modelMapping(lang, cursor)
    }

    override fun add(type: CategoryType, dataId: Int) {
        val table_name = parserType(type)
        // Stores the same table-name strings that modelMapping later matches on to pick a
        // repository.
        val sql = "INSERT INTO Favorites (data_id,table_name) VALUES (" + dataId + " , '" + table_name + "')"
        db.execSQL(sql)
    }

    override fun remove(type: CategoryType, dataId: Int) {
        val table_name = parserType(type)
        db.delete("Favorites", "data_id = ? And table_name = ?", arrayOf(dataId.toString(),table_name))
    }

    override fun isFavorite(type: CategoryType, dataId: Int): Boolean {
        val table_name = parserType(type)
        val sql = "SELECT * FROM Favorites WHERE data_id = %d And table_name = '%s'".format(dataId, table_name)
        val cursor = db.rawQuery(sql, null)
        // The use block closes the cursor. Any matching row, including a duplicate pair added
        // twice, yields true.
        return cursor.use { it.count != 0 }
    }

    private fun parserType(type: CategoryType): String {
        return when (type) {
            CategoryType.SHOP -> "Shop"
            CategoryType.SCENIC -> "Scenic"
            CategoryType.STAY -> "Stay"
        }
    }

    /**
     * Walks the cursor from the first row and closes it before returning. Rows whose lookup
     * returns null, or a place with an empty name, are left out, so the list can be shorter than
     * the row count.
     */
    private fun modelMapping(lang: String, cursor: Cursor): ArrayList<FavoriteModel> {
        val list = ArrayList<FavoriteModel>()
        cursor.moveToFirst()
        val scenicRepo = ScenicRepository()
        val shopRepo = ShopRepository()
        val stayRepo = StayRepository()
        val count = cursor.count
        var openTime: String

        for (i in 0 until count) {
            val item = FavoriteModel()
            item.data_id = getInt(cursor, "data_id")
            item.table_name = getString(cursor, "table_name")
            if (item.table_name == "Scenic") {
                scenicRepo.get(lang, item.data_id)?.apply {
                    item.name = name
                    item.address = address
                    openTime = getOpenTime(google_opening, open_time)
                    item.open_time = openTime
                    // Coordinates are strings on the place model. Text that cannot be parsed
                    // becomes null, and FavoriteViewModel.getDistance then returns an empty
                    // string.
                    item.latitude = latitude.toDoubleOrNull()
                    item.longitude = longitude.toDoubleOrNull()
                }
            } else if (item.table_name == "Shop") {
                shopRepo.get(lang, item.data_id)?.apply {
                    item.name = name
                    item.address = address
                    openTime = getOpenTime(google_opening, open_time)
                    item.open_time = openTime
                    item.latitude = latitude.toDoubleOrNull()
                    item.longitude = longitude.toDoubleOrNull()
                }
            } else {
                stayRepo.get(lang, item.data_id)?.apply {
                    item.name = name
                    item.address = address
                    openTime = getOpenTime(google_opening, open_time)
                    item.open_time = openTime
                    item.latitude = latitude.toDoubleOrNull()
                    item.longitude = longitude.toDoubleOrNull()
                }
            }
            if (item.name.isNotEmpty()) list.add(item)
            cursor.moveToNext()
        }

        cursor.close()

        return list
    }

    /**
     * Prefers the Google opening data. DAY_OF_WEEK runs from 1 (Sunday) to 7, so Sunday reads
     * index 0 and Saturday reads index 6, and the list needs an entry at that index. With no
     * Google data, the stored open_time is returned unchanged.
     */
    private fun getOpenTime(googleOpening: ArrayList<GoogleOpeningModel>, openTime: String): String {
        var result = openTime

        if (googleOpening.isNotEmpty()) {
            val weekday_num = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
            result = googleOpening[weekday_num].weekday_text
        } else if (openTime.isEmpty()) result = ""

        return result
    }
}
