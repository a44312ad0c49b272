/*
 * Reads shop records from a local SQLite database into ShopModel objects, plus one remote call
 * through the Retrofit-built ShopApi. Single lookups, filtered lists and the fixed "how to play"
 * list all run a query and hand the cursor to modelMapping, which builds the models and closes the
 * cursor. getAll builds a parameterized WHERE clause in getDataSet and then orders or trims the
 * rows in sortAndFilter. getTop reuses getAll and re-sorts the rows by distance. getSlowFood gets
 * ids from the API asynchronously and resolves each one through the local lookup by id.
 */
package com.calrilor.fragment.find.shop.repo

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.model.GoogleOpeningModel
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase
import com.calrilor.util.getDistance
import com.calrilor.util.getInt
import com.calrilor.util.getString
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopRepository : IShop {

    /**
     * Created from the shared client; only getSlowFood uses it.
     */
    val api: ShopApi = RequestApiClient.getApiClient().create(ShopApi::class.java)
    val db: SQLiteDatabase = getDataBase()

    override fun get(lang: String, dataId: Int): ShopModel? {
        // data_id must match exactly; language is compared with LIKE and no wildcards, which in
        // SQLite is a case-insensitive match for ASCII. Only the first mapped row is returned, and
        // null if there is none.
        val cursor = getDataBase().rawQuery("Select * from Shop where data_id=? AND language like ?;", arrayOf(dataId.toString(), lang))
        val dataset = modelMapping(cursor)
        return if (dataset.isNotEmpty()) dataset[0] else null
    }

    override fun get(lang: String, name: String): ShopModel? {
        // The name is bound as given, so any % or _ in it acts as a LIKE wildcard.
        val cursor = getDataBase().rawQuery("Select * from Shop where name like ? AND language like ?", arrayOf(name, lang))
        val dataset = modelMapping(cursor)
        return if (dataset.isNotEmpty()) dataset[0] else null
    }

    override fun getTop(lang: String, lat: Double, lng: Double, limit: Int): List<ShopModel> {
        // Only the language is set, so the other Param fields keep their defaults. Whatever order
        // getAll returns, the distance sort below replaces it.
        return getAll(ShopModel.Param().apply { language = lang })
                .filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }
                .toMutableList()
                .apply {
                    if (size > 1) {
                        this.sortBy { getDistance(it.latitude.toDouble(), it.longitude.toDouble(), lat, lng) }
                    }
                }.take(limit)
    }

    /**
     * The language, town, category and keyword narrow the SQL query. The sort type, radius and
     * location are then applied in memory.
     */
    override fun getAll(param: ShopModel.Param): List<ShopModel> {
        val lang = param.language
        val town = param.town
        val category = param.category
        val keyword = param.keyword
        val list = getDataSet(lang, town, category, keyword)
        val sortType = param.sortType
        val distanceRadius = param.distanceRadius
        val location = param.location
        return list.sortAndFilter(sortType, distanceRadius, location)
    }

    /**
     * Each clause and its bound values are added in the order their ? placeholders appear, so args
     * lines up with the SQL. For category "3,5" and town "'900'", the query ends "... language
     * like ? AND EXISTS(... in (?,?) ...) AND zipcode in (?)" and args is [language, "3", "5",
     * "900"].
     */
    private fun getDataSet(language: String = "zh-tw", town: String = "", category: String = "", keyword: String = ""): List<ShopModel> {
        val dataBase = getDataBase()
        var strSQL = "SELECT * from Shop "
        val args = arrayListOf<String>()
        val subStr = arrayListOf<String>().apply {
            add("status like '1' ")
            add("language like ? ")
            args.add(language)
            if (category != "") add("EXISTS (Select * from Shop_Category where category_id in (${bindList(category, args)}) AND Shop_Category.data_id = Shop.data_id)")
            if (town != "") add("zipcode in (${bindList(town, args)}) ")
            if (keyword != "") {
                add("((Shop.name like ?) OR (Shop.intro like ?)) ")
                // A doubled % matches the same as a single % in LIKE, so this finds the keyword
                // anywhere in the name or the intro.
                args.add("%%${keyword}%%")
                args.add("%%${keyword}%%")
            }
        }

        // The status and language clauses are always present, so the list is never empty. Cutting
        // five characters removes only the trailing " AND ".
        strSQL += " where "
        subStr.forEach {
            strSQL += "$it AND "
        }
        strSQL = strSQL.substring(0, strSQL.length - 5)
        val cursor = dataBase.rawQuery(strSQL, args.toTypedArray())
        return modelMapping(cursor)
    }

    /**
     * Splits a comma list, strips spaces and single quotes from each item, appends the items to
     * args and returns one placeholder per item. For example, "'A', 'B'" adds A and B to args and
     * returns "?,?".
     */
    private fun bindList(values: String, args: MutableList<String>): String {
        val items = values.split(",").map { it.trim().trim('\'') }
        args.addAll(items)
        return items.joinToString(",") { "?" }
    }


    private fun List<ShopModel>.sortAndFilter(sortType: String, distanceRadius: Int, location: Location?): List<ShopModel> {
        // A radius on its own, with no sort type, skips the inner branch and reaches the final
        // return unchanged. The radius is only applied with the "Distance" sort.
        if (sortType.isNotEmpty() || distanceRadius != 0) {
            if (sortType.isNotEmpty()) {
                when (sortType) {
                    "Popularity" -> return this.sortedByDescending { it.hits }
                    "Distance" -> {
                        // Without a location, "Distance" falls through to the final return and the
                        // list keeps its query order.
                        if (location != null) {
                            val lat = location.latitude
                            val lng = location.longitude
                            // Rows whose latitude or longitude is empty are excluded before
                            // measuring distance.
                            val list = filter { it.latitude != "" && it.longitude != "" }
                                    .sortedBy {
                                        getDistance(lat, lng, it.latitude.toDouble(), it.longitude.toDouble())
                                    }
                            // Only rows whose distance is below the radius are kept, and they stay
                            // sorted nearest first.
                            if (distanceRadius != 0) {
                                return list.filter {
                                    getDistance(location.latitude, location.longitude, it.latitude.toDouble(), it.longitude.toDouble()) < distanceRadius
                                }
                            }
                            return list
                        }
                    }
                    "Title" -> return this.sortedBy { it.name }
                }
            }
        } else {
            // With no sort type and no radius, a known location gives nearest first and drops rows
            // without coordinates. Otherwise rows are ordered by hits, highest first.
            return if (location != null) {
                val lat = location.latitude
                val lng = location.longitude

                filter { it.latitude != "" && it.longitude != "" }
                        .sortedBy {
                            getDistance(lat, lng, it.latitude.toDouble(), it.longitude.toDouble())
                        }
            } else {
                this.sortedByDescending { it.hits }
            }
        }
        // Reached for an unmatched sort type, for "Distance" without a location, or for a radius
        // with no sort type.
        return this
    }

    override fun getService(lang: String, id: Int): String {
        val dataBase = getDataBase()
        // Only categories in the 'Services' group are read, and the id is formatted into the SQL
        // rather than bound.
        val strSQL = String.format("Select * from Shop_Category inner join Categories on Shop_Category.category_id = Categories.category_id where data_id = %d AND group_name like 'Services'", id)
        val cursor = dataBase.rawQuery(strSQL, null)
        val RowCount = cursor.count


        var buffer = ""

        if (RowCount > 0) {
            cursor.moveToFirst()
            val columCount = cursor.count
            // Despite its name, columCount holds the row count, so each service row is visited
            // once.
            for (i in 0 until columCount) {
                if (i > 0) {
                    // The names are joined with "、", so rows named A and B give "A、B". No rows
                    // give an empty string.
                    buffer += "、"
                }
                // "en" and "ja" read their localized columns; every other language reads "name".
                buffer += when (lang) {
                    "en" -> getString(cursor, "name_en")
                    "ja" -> getString(cursor, "name_ja")
                    else -> getString(cursor, "name")
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
        return buffer
    }

    override fun getSlowFood(lang: String, callback: (List<ShopModel>) -> Unit) {
        // The request is enqueued, so the callback runs later, and only when the body has a "data"
        // element. onFailure does nothing, so on failure the callback is never called.
        api.getSlowFood(lang).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                response.body()?.let {
                    it.get("data")?.let {
                        // Each array element is read as an id and looked up locally. Ids with no
                        // row are dropped, and the rest are shuffled and cut to at most eight.
                        callback((it as JsonArray).map { get(lang, it.asInt) }.filterNotNull().shuffled(Random()).take(8))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    /** 旅途坊間嚐如何玩(餐廳) **/
    override fun getHowToPlayFood(lang: String): List<ShopModel> {
        val shopCollection = ArrayList<ShopModel>()

        // zh-tw and en have their own id lists; every other language uses the third list.
        val newDataIDs = if (lang == "zh-tw")
            intArrayOf(132, 119, 50, 3412, 60, 1688, 3264, 5460, 0, 0, 0)
        else if (lang == "en")
            intArrayOf(609, 596, 529, 2554, 539, 2213, 0, 0, 0, 530, 2422)
        else
            intArrayOf(907, 894, 827, 1977, 837, 0, 0, 0, 849, 828, 2179)

        // The index advances even when a lookup finds no row, so each image name stays tied to its
        // position in the array.
        newDataIDs.forEachIndexed { index, newsID ->
            get(lang, newsID)?.let {
                // Index 0 gives "how_to_play_food_01" and index 10 gives "how_to_play_food_11".
                it.local_image = "how_to_play_food_${String.format("%02d", index + 1)}"
                shopCollection.add(it)
            }
        }
        return shopCollection
    }


    private fun modelMapping(cursor: Cursor): ArrayList<ShopModel> {
        val dataset = arrayListOf<ShopModel>()
        // An empty cursor yields an empty list, but the cursor is still closed below.
        if (cursor.count != 0) {
            cursor.moveToFirst()
            val columCount = cursor.count
            // Each row is copied column by column through the getInt and getString helpers before
            // the cursor moves to the next row.
            for (i in 0 until columCount) {
                val shopModel = ShopModel()

                shopModel.data_id = getInt(cursor, "data_id")
                shopModel.status = getString(cursor, "status")
                shopModel.language = getString(cursor, "language")
                shopModel.name = getString(cursor, "name")
                shopModel.latitude = getString(cursor, "latitude")
                shopModel.longitude = getString(cursor, "longitude")
                // Newlines become "<br />", so intro holds HTML line breaks rather than raw
                // newlines.
                shopModel.intro = getString(cursor, "intro").replace("\n", "<br />")
                shopModel.open_time = getString(cursor, "open_time")
                shopModel.tel = getString(cursor, "tel")
                shopModel.tel_second = getString(cursor, "tel_second")
                shopModel.fax = getString(cursor, "fax")
                shopModel.fax_second = getString(cursor, "fax_second")
                shopModel.email = getString(cursor, "email")
                shopModel.email_second = getString(cursor, "email_second")
                shopModel.charge = getString(cursor, "charge")
                shopModel.min_rate = getString(cursor, "min_rate")
                shopModel.max_rate = getString(cursor, "max_rate")
                shopModel.county = getString(cursor, "county")
                shopModel.town = getString(cursor, "town")
                shopModel.address = getString(cursor, "address")
                shopModel.zipcode = getString(cursor, "zipcode")
                shopModel.ticket = getString(cursor, "ticket")
                shopModel.remind = getString(cursor, "remind")
                shopModel.driving = getString(cursor, "driving")
                shopModel.transport = getString(cursor, "transport")
                shopModel.traffic_other = getString(cursor, "traffic_other")
                shopModel.parking = getString(cursor, "parking")
                shopModel.official_site = getString(cursor, "official_site")
                shopModel.facebook = getString(cursor, "facebook")
                shopModel.google_plus = getString(cursor, "google_plus")
                shopModel.twitter = getString(cursor, "twitter")
                shopModel.blog = getString(cursor, "blog")
                shopModel.date_modified = getString(cursor, "date_modified")
                shopModel.hits = getInt(cursor, "hits")
                shopModel.film = getString(cursor, "film")
                shopModel.google_opening = GoogleOpeningModel().getGoogleOpening(getString(cursor, "google_opening"))

                // When the tag column is empty, the model keeps its own default tag value;
                // otherwise tag is split on "、".
                if (getString(cursor, "tag").isNotEmpty()) {
                    shopModel.tag = ArrayList<String>(getString(cursor, "tag").split("、"))
                }

                dataset.add(shopModel)
                cursor.moveToNext()
            }
        }
        // The cursor is closed here, so callers must not read it after mapping.
        cursor.close()
        return dataset
    }

}
