/*
 * Reads scenic spot records from the local SQLite table Scenic and turns each row into a
 * ScenicModel, and fetches a spot's news over a Retrofit API. Filter queries are built as WHERE
 * fragments with ? placeholders plus a matching argument list. Every cursor goes to modelMapping,
 * which reads it and closes it. getAll runs getDataSet and then sortAndFilter, and getTop10 calls
 * getAll with only the language set. Single-spot lookups return the first matching row or null.
 */
package com.calrilor.fragment.find.scenic.repo

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location

import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.model.BaseListResponse
import com.calrilor.model.GoogleOpeningModel
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase
import com.calrilor.util.getDistance
import com.calrilor.util.getInt
import com.calrilor.util.getString

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 景點
 */
class ScenicRepository : IScenic {
    /**
     * Opened once when the repository is built and shared by the id lookup and getDataSet.
     */
    val db: SQLiteDatabase = getDataBase()
    /**
     * Built from the shared Retrofit client; only getNews uses it.
     */
    val api: ScenicApi = RequestApiClient.getApiClient().create(ScenicApi::class.java)

    /**
     * 依照 dataId, lang 取得相對應的行程景點
     */
    override fun get(lang: String, dataId: Int): ScenicModel? {
        // Language is matched with LIKE, which in SQLite is case-insensitive for ASCII when no
        // wildcards are given; status is not checked here, so any status can be returned.
        val sql = "Select * from Scenic where data_id=? AND language like ?;"
        val c = db.rawQuery(sql, arrayOf(dataId.toString(), lang))
        val models = modelMapping(c)
        // When several rows match, only the first in cursor order is returned.
        return if (models.isNotEmpty()) models[0] else null
    }

    /**
     * 依照景點名稱, 語系取得景點
     */
    override fun get(lang: String, name: String): ScenicModel? {
        // The name is bound as given, so any % or _ inside it acts as a LIKE wildcard.
        val sql = "Select * from Scenic where name like ? AND language like ?"
        val c = getDataBase().rawQuery(sql, arrayOf(name, lang))
        val models = modelMapping(c)
        return if (models.isNotEmpty()) models[0] else null
    }

    /**
     * The Param fields are passed by position, and id stays null, so no id clause is added.
     */
    override fun getAll(param: ScenicModel.Param): List<ScenicModel> {
        return getDataSet(param.language,param.town,param.category,param.keyword).sortAndFilter(param.sortType, param.distanceRadius, param.location)
    }

    override fun getNews(lang: String, id: Int, callback: (List<ScenicModel.News>) -> Unit) {
        api.getNews(lang, id).enqueue(object : Callback<BaseListResponse<ScenicModel.News>> {
            override fun onResponse(call: Call<BaseListResponse<ScenicModel.News>>, response: Response<BaseListResponse<ScenicModel.News>>) {
                // The callback runs only when both the body and its data list are non-null; a null
                // body or a failed request never calls it.
                if (response.body() != null) {
                    response.body()!!.data?.let {
                        callback(it)
                    }
                }
            }

            override fun onFailure(call: Call<BaseListResponse<ScenicModel.News>>, t: Throwable) {}
        })
    }

    override fun getTop10(lang: String, lat: Double, lng: Double): ArrayList<ScenicModel> {
        val param = ScenicModel.Param()
        param.language = lang
        // Rows without coordinates are dropped before the distance sort. take(10) returns at most
        // 10 of the nearest, or fewer when fewer remain.
        return ArrayList(getAll(param).filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }.sortedBy { getDistance(it.latitude.toDouble(),it.longitude.toDouble(),lat,lng) }.take(10))
    }

    override fun getHowToPlayScenic(lang: String): ArrayList<ScenicModel> {
        val list = arrayListOf<ScenicModel>()
        // "zh-tw" and "en" have their own id lists, and every other language uses the third list;
        // ids are looked up in array order, so the result keeps that order.
        val array = when (lang) {
            "zh-tw" -> intArrayOf(452, 1285, 313, 484, 483)
            "en" -> intArrayOf(705, 595, 736, 735, 707, 609, 596, 529, 2554, 539, 2213)
            else -> intArrayOf(956, 846, 987, 986, 958)
        }
        for (i in array) {
            val data = get(lang, i)
            // Ids with no row or with a status other than "1" are skipped, so the list can be
            // shorter than the array.
            data?.let { if (it.status == "1") list.add(data) }
        }
        return list
    }

    /**
     * 取得符合條件(town, category, language, keyword, id) 的景點列表, 資料會是公開狀態的
     */
    private fun getDataSet(
        language: String = "zh-tw",
        town: String = "",
        category: String = "",
        keyword: String = "",
        id: Int? = null): List<ScenicModel> {
        // parameterList holds clause fragments and args holds the values for their ? marks, in the
        // same left-to-right order; adding a clause without its args in step would shift every
        // later binding.
        val parameterList = arrayListOf<String>()
        val args = arrayListOf<String>()
        parameterList.add("status like '1' ")
        parameterList.add("language like ? ")
        args.add(language)
        // bindList appends the category values to args while it builds the placeholders, so the
        // argument order follows clause order; for example "3, '5'" adds "3" and "5" and yields
        // "?,?".
        if (category != "") parameterList.add("EXISTS (Select * from Scenic_Category where category_id in (${bindList(category, args)}) AND Scenic_Category.data_id = Scenic.data_id)")
        // The town value is compared against the zipcode column.
        if (town != "") parameterList.add("zipcode in (${bindList(town, args)}) ")
        if (keyword != "") {
            parameterList.add("((Scenic.name like ?) OR (Scenic.intro like ?)) ")
            // The keyword is wrapped in percent wildcards and bound twice, once for name and once
            // for intro.
            args.add("%%$keyword%%")
            args.add("%%$keyword%%")
        }
        if (id != null)parameterList.add("Scenic.data_id = $id ")
        var whereQuery = " where "
        for (s in parameterList) whereQuery += "$s AND "
        // Removes the trailing " AND "; the status and language clauses are always added, so the
        // list is never empty.
        whereQuery = whereQuery.substring(0, whereQuery.length - " AND ".length)
        val query = "SELECT * from Scenic" + whereQuery
        val cursor = db.rawQuery(query, args.toTypedArray())
        return modelMapping(cursor)
    }

    /**
     * 將逗號分隔的值加入 args, 並回傳對應的佔位符
     */
    private fun bindList(list: String, args: ArrayList<String>): String {
        // Pieces are trimmed, stripped of surrounding quotes and emptied ones dropped; " 'a', ,b"
        // becomes a and b. If nothing remains, no args are added and an empty string is returned.
        val values = list.split(",").map { it.trim().trim('\'', '"') }.filter { it.isNotEmpty() }
        args.addAll(values)
        return values.joinToString(",") { "?" }
    }

    /**
     * 根據使用者輸入的排序方式及最大距離，進行排序及過濾
     */
    private fun List<ScenicModel>.sortAndFilter(type: String, distanceRadius: Int, myLocation: Location?): List<ScenicModel> {
        // With no sort type and a zero radius, a known location sorts by distance and drops rows
        // whose latitude or longitude is empty; without a location it sorts by hits, highest
        // first.
        return if (type.isEmpty() && distanceRadius == 0) {
            if (myLocation != null) {
                this.filter { it.latitude != "" && it.longitude != "" }.sortedBy {
                    getDistance(myLocation.latitude,  myLocation.longitude, it.latitude.toDouble(), it.longitude.toDouble())
                }
            } else this.sortedByDescending { it.hits } // 預設排列方式(by 人氣)
        } else when (type) {
            "Popularity" -> this.sortedByDescending { it.hits } // 人氣
            "Title" -> this.sortedBy { it.name } // 名稱
            "Distance" -> {
                // With no location, Distance keeps the incoming order and the radius filter is
                // skipped.
                var list = if (myLocation === null) this else
                    this.filter { it.latitude != "" && it.longitude != "" }.sortedBy { getDistance(myLocation.latitude, myLocation.longitude, it.latitude.toDouble(), it.longitude.toDouble()) }
                // The radius is compared against getDistance in whatever unit it returns; a radius
                // of 0 means no limit.
                if (distanceRadius != 0 && myLocation !== null) list = list.filter { getDistance(myLocation.latitude,  myLocation.longitude, it.latitude.toDouble(), it.longitude.toDouble()) < distanceRadius}
                list // 距離我
            }
            else -> this // 沒選排序的話，回傳預設排列
        }
    }
    /**
     * Copies each row's columns by name into a new ScenicModel, from the first row to the last,
     * then closes the cursor, so callers must not use it afterwards.
     */
    private fun modelMapping(cursor: Cursor): ArrayList<ScenicModel> {
        val scenicModels = arrayListOf<ScenicModel>()
        // An empty cursor yields an empty list but still reaches close().
        if (cursor.count != 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val s = ScenicModel()
                s.data_id = getInt(cursor, "data_id")
                s.status = getString(cursor, "status")
                s.language = getString(cursor, "language")
                s.name = getString(cursor, "name")
                s.open_status = getString(cursor, "open_status")
                s.latitude = getString(cursor, "latitude")
                s.longitude = getString(cursor, "longitude")
                // Newlines in intro become HTML line breaks.
                s.intro = getString(cursor, "intro").replace("\n", "<br />")
                s.open_time = getString(cursor, "open_time")
                s.tel = getString(cursor, "tel")
                s.fax = getString(cursor, "fax")
                s.email = getString(cursor, "email")
                s.management = getString(cursor, "management")
                s.contact = getString(cursor, "contact")
                s.months = getString(cursor, "months")
                s.ticket = getString(cursor, "ticket")
                s.official_site = getString(cursor, "official_site")
                s.remind = getString(cursor, "remind")
                s.driving = getString(cursor, "driving")
                s.transport = getString(cursor, "transport")
                s.traffic_other = getString(cursor, "traffic_other")
                s.parking = getString(cursor, "parking")
                s.county = getString(cursor, "county")
                s.town = getString(cursor, "town")
                s.address = getString(cursor, "address")
                s.zipcode = getString(cursor, "zipcode")
                s.date_modified = getString(cursor, "date_modified")
                s.hits = getInt(cursor, "hits")
                s.film = getString(cursor, "film")
                s.audio = getString(cursor, "audio")
                s.google_opening = GoogleOpeningModel().getGoogleOpening(getString(cursor, "google_opening"))
                // The fun column holds JSON array text, and each element is appended to fun_guide
                // in order; text that is not a JSON array makes JSONArray throw.
                if (getString(cursor, "fun").isNotEmpty()) {
                    val array = JSONArray(getString(cursor, "fun"))
                    if (array.length() > 0) {
                        for (j in 0 until array.length()) {
                            s.fun_guide.add(array.getString(j))
                        }
                    }
                }
                if (getString(cursor, "tag").isNotEmpty()) {
                    // Tags are split on the ideographic comma "、"; an empty column leaves the
                    // model's default tag.
                    s.tag = getString(cursor, "tag").split("、").toCollection(ArrayList())
                }
                scenicModels.add(s)
                // The loop count is fixed from cursor.count, so each pass advances exactly one
                // row.
                cursor.moveToNext()
            }
        }
        cursor.close()
        return scenicModels
    }
}
