/*
 * Reads accommodation rows from a local SQLite database and turns each row into a StayModel.
 * Lookups by id or name return the first matching row or null. getAll works in two stages: it
 * builds a filtered SQL query that left-joins Tripadvisor ratings, then sorts and filters the
 * result in memory by popularity, title or distance from a Location. getService and
 * getCertification join Accommodation_Category with Categories and pick the name column that
 * matches the language. modelMapping closes every cursor passed to it, and the other two readers
 * close their own.
 */
package com.calrilor.fragment.find.stay.repo

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location

import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.model.GoogleOpeningModel
import com.calrilor.util.getDataBase
import com.calrilor.util.getDistance
import com.calrilor.util.getInt
import com.calrilor.util.getString

class StayRepository : IStay {

    /**
     * Obtained once when the repository is built and shared by every query except
     * getCertification, which calls getDataBase again.
     */
    val db: SQLiteDatabase = getDataBase()

    /**
     * Matches on data_id and language and returns the first row, or null when none matches. LIKE
     * with no wildcard acts as an equality test that ignores ASCII case.
     */
    override fun get(lang: String, dataId: Int): StayModel? {
        val sql = "Select * from Accommodation where data_id='$dataId' AND language like '$lang';"
        val cursor = db.rawQuery(sql, null)
        val list = this.modelMapping(cursor)
        return (if (list.isNotEmpty()){
            list[0]
        }else{
            null
        })
    }

    /**
     * The name is bound as a LIKE pattern, so a % or _ inside it acts as a wildcard. The result is
     * the first match or null.
     */
    override fun get(lang: String, name: String): StayModel? {
        val sql = "Select * from Accommodation where name like ? AND language like '$lang'"
        val cursor = db.rawQuery(sql, arrayOf(name))
        val list = this.modelMapping(cursor)
        return (if (list.isNotEmpty()){
            list[0]
        }else{
            null
        })
    }

    /**
     * The SQL stage narrows rows by language, town, category, keyword and rate range, and
     * sortAndFilter then orders or trims that list in memory.
     */
    override fun getAll(param: StayModel.Param): List<StayModel> {
        val items = getDataSet(param.language, param.town, param.category, param.keyword,param.max, param.min)
        return sortAndFilter(param.sortType, param.distanceRadius, param.location, items)
    }

    /**
     * Each argument switches off its own filter when it is an empty string or zero. town and
     * category go inside IN (...), so each must already be a comma-separated value list.
     */
    private fun getDataSet(language: String = "zh-tw", town: String = "", category: String = "", keyword: String = "", max: Int = 0, min: Int = 0): List<StayModel> {
        var where = ""
        val whereList: ArrayList<String> = arrayListOf()
        val whereArgs: ArrayList<String> = arrayListOf()

        // The status and language conditions are always added, so whereList is never empty and the
        // trim below always removes a real separator.
        whereList.add("status like '1' ")
        whereList.add("language like '$language' ")
        // The EXISTS test keeps each accommodation at most once, even when several of the chosen
        // categories match it.
        if (category != "") whereList.add("EXISTS (Select * from Accommodation_Category where category_id in ($category) AND Accommodation_Category.data_id = Accommodation.data_id)")
        if (town != "") whereList.add("zipcode in ($town) ")
        if (keyword != "") {
            whereList.add("((Accommodation.name like ?) OR (Accommodation.intro like ?)) ")
            // One copy is bound for each ? placeholder, first the name and then the intro. The
            // doubled % is literal text, because no format call runs on this string, and LIKE
            // treats %% the same as a single %.
            whereArgs.add("%%$keyword%%")
            whereArgs.add("%%$keyword%%")
        }
        // Both rates must be positive, and either one must reach min. For example, min 2000 keeps
        // a room priced 1500 to 2500 because its max_rate 2500 is at least 2000.
        if (min != 0) whereList.add(String.format("((Accommodation.min_rate > 0 AND Accommodation.max_rate > 0) AND (Accommodation.min_rate >= %d OR Accommodation.max_rate >= %d))", min, min))
        // With max 2000, that same 1500 to 2500 room stays because its min_rate 1500 is at most
        // 2000. Used together, min and max keep any price range that overlaps the requested one.
        if (max != 0) whereList.add(String.format("((Accommodation.min_rate > 0 AND Accommodation.max_rate > 0) AND (Accommodation.max_rate <= %d OR Accommodation.min_rate <= %d))", max, max))

        where += " where "
        whereList.forEach {
            where += "$it AND "
        }
        // drop the trailing " AND "
        where = where.substring(0, where.length - 5)

        // The LEFT JOIN keeps accommodations that have no matching Tripadvisor row. $where begins
        // with a space, so it joins onto the quoted literal cleanly.
        val sql = "SELECT Accommodation.*, Tripadvisor.rating from Accommodation LEFT JOIN Tripadvisor on Tripadvisor.data_id = Accommodation.data_id AND Tripadvisor.table_name like 'Accommodation'$where"

        return modelMapping(db.rawQuery(sql, whereArgs.toTypedArray()))
    }

    private fun sortAndFilter(
        type: String, distanceRadius: Int,
        location: Location?, list: List<StayModel>): List<StayModel> {
        // With no sort type and no radius, a known location sorts by distance, dropping rows whose
        // latitude or longitude is empty. Otherwise the list is sorted by hits, descending.
        if (type.isEmpty() && distanceRadius == 0) {
            if (location != null) {
                val lat = location.latitude
                val lng = location.longitude
                return list
                    // 取得經緯度資料
                    .filter { it.latitude != "" && it.longitude != "" }
                    // 根據距離排序
                    .sortedBy { getDistance(lat, lng, it.latitude.toDouble(), it.longitude.toDouble()) }
            } else {
                // 預設點閱率降冪排序
                return list.sortedByDescending { it.hits }
            }
        } else {
            // Any unknown type, or a radius given with no type, falls through to the final return,
            // and the list comes back in database order.
            if (type.isNotEmpty()) {
                when (type) {
                    "Popularity" ->
                        return list.sortedByDescending { it.hits } // 點閱率降冪
                    "Title" -> return list.sortedBy { it.name } // 主旨
                    "Distance" -> {
                        // When the location is null, the Distance case skips this block and the
                        // unsorted list is returned.
                        location?.let {
                            val lat = it.latitude
                            val lng = it.longitude
                            var result = list
                                .filter { it.latitude != "" && it.longitude != "" }
                                .sortedBy { getDistance(lat, lng, it.latitude.toDouble(), it.longitude.toDouble()) }
                            // The radius is compared with getDistance output in whatever unit that
                            // function returns. Filtering runs after sorting, so the nearest-first
                            // order is kept.
                            if (distanceRadius != 0) {
                                result = result.filter {
                                    getDistance(location.latitude, location.longitude, it.latitude.toDouble(), it.longitude.toDouble()) < distanceRadius
                                }
                            }
                            return result
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        return list
    }

    /**
     * Service names are joined into one string separated by the ideographic comma U+3001. "en" and
     * "ja" select the translated column, and any other lang uses name. No rows gives "".
     */
    override fun getService(lang: String, id: Int): String {
        val cursor = db.rawQuery(String.format("Select * from Accommodation_Category inner join Categories on Accommodation_Category.category_id = Categories.category_id where data_id = %d AND group_name like 'AccommodationServices'", id), null)
        var result = ""
        val count = cursor.count
        if (count > 0) {
            cursor.moveToFirst()
            val cnt = cursor.count
            for (i in 0 until cnt) {
                if (i > 0) result += "\u3001"

                result += if (lang == "en")
                    getString(cursor, "name_en")
                else if (lang == "ja") {
                    getString(cursor, "name_ja")
                } else {
                    getString(cursor, "name")
                }

                cursor.moveToNext()
            }
        }
        cursor.close()
        return result
    }

    /**
     * Only category ids 271 through 274 (inclusive) are read, and the column used for the name is
     * chosen by language, as in getService.
     */
    override fun getCertification(lang: String, id: Int): List<String> {
        val cursor = getDataBase().rawQuery("Select * from Accommodation_Category inner join Categories on Accommodation_Category.category_id = Categories.category_id where data_id = $id AND (Accommodation_Category.category_id between 271 AND 274);", null)
        val result: ArrayList<String> = arrayListOf()
        val count = cursor.count
        if (count > 0) {
            cursor.moveToFirst()
            val cnt = cursor.count
            for (i in 0 until cnt) {
                result.add(
                    if (lang == "en")
                        getString(cursor, "name_en")
                    else if (lang == "ja") {
                        getString(cursor, "name_ja")
                    } else {
                        getString(cursor, "name")
                    } )
                cursor.moveToNext()
            }
        }
        cursor.close()
        // Rows with an empty name in the chosen language column are dropped instead of being
        // returned as blank entries.
        return result.filter { it.isNotEmpty() }
    }

    /**
     * Reads rows from first to last, building one StayModel per row, and closes the cursor. An
     * empty cursor yields an empty list, and callers must not touch the cursor afterwards.
     */
    private fun modelMapping(cursor: Cursor): ArrayList<StayModel> {
        val list = arrayListOf<StayModel>()
        if (cursor.count != 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val item = StayModel().apply {
                    data_id = getInt(cursor, "data_id")
                    status = getString(cursor, "status")
                    language = getString(cursor, "language")
                    name = getString(cursor, "name")
                    latitude = getString(cursor, "latitude")
                    longitude = getString(cursor, "longitude")
                    // Newlines become <br /> tags, so the stored intro carries HTML line breaks.
                    intro = getString(cursor, "intro").replace("\n", "<br />")
                    open_time = getString(cursor, "open_time")
                    tel = getString(cursor, "tel")
                    tel_second = getString(cursor, "tel_second")
                    fax = getString(cursor, "fax")
                    fax_second = getString(cursor, "fax_second")
                    email = getString(cursor, "email")
                    email_second = getString(cursor, "email_second")
                    charge = getString(cursor, "charge")
                    min_rate = getString(cursor, "min_rate")
                    max_rate = getString(cursor, "max_rate")
                    county = getString(cursor, "county")
                    town = getString(cursor, "town")
                    address = getString(cursor, "address")
                    zipcode = getString(cursor, "zipcode")
                    ticket = getString(cursor, "ticket")
                    remind = getString(cursor, "remind")
                    driving = getString(cursor, "driving")
                    transport = getString(cursor, "transport")
                    traffic_other = getString(cursor, "traffic_other")
                    parking = getString(cursor, "parking")
                    official_site = getString(cursor, "official_site")
                    facebook = getString(cursor, "facebook")
                    google_plus = getString(cursor, "google_plus")
                    twitter = getString(cursor, "twitter")
                    blog = getString(cursor, "blog")
                    date_modified = getString(cursor, "date_modified")
                    hits = getInt(cursor, "hits")
                    film = getString(cursor, "film")
                    google_opening = GoogleOpeningModel().getGoogleOpening(getString(cursor, "google_opening"))
                    // An empty tag column leaves tag at its StayModel default. Otherwise the text
                    // is split on the ideographic comma, so "a、b" gives [a, b].
                    if (getString(cursor, "tag").isNotEmpty())
                        tag = java.util.ArrayList(getString(cursor, "tag").split("、"))
                }
                cursor.moveToNext()
                list.add(item)
            }
        }
        cursor.close()
        return list
    }
}
