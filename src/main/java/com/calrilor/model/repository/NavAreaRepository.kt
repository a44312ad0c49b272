/*
 * Reads navigation points, their progress and notification history from the local SQLite database,
 * and fetches a point's detail from the network API. Each query method opens a cursor, walks it
 * row by row into model objects and closes it before returning. The methods share only the
 * database handle and the API client, so they can be called in any order. getDetail is the one
 * asynchronous path: it parses the JSON reply and resolves the attraction, stay and shop ids
 * through the other repositories before it hands the finished PointDetail to the callback.
 */
package com.calrilor.model.repository

import android.database.Cursor
import com.google.gson.JsonObject
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.model.NavAreaModel
import com.calrilor.model.NavAreaModel.LinkModel
import com.calrilor.model.NavAreaModel.NavPoint
import com.calrilor.model.NavAreaModel.Point
import com.calrilor.model.NavAreaModel.PointDetail
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase
import com.calrilor.util.getDouble
import com.calrilor.util.getInt
import com.calrilor.util.getString
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements INavArea on top of the shared database and a Retrofit NavAreaApi built once for each
 * repository instance.
 */
class NavAreaRepository: INavArea {
    val db = getDataBase()
    val api = RequestApiClient.getApiClient().create(NavAreaApi::class.java)

    override fun getPoint(identifier: String): NavPoint {
        // The identifier is matched with LIKE, so any % or _ in it acts as a wildcard, and only
        // the first matching row is used.
        val result = db.rawQuery("SELECT * FROM NavPoint where identifier like ?", arrayOf(identifier))

        // With no match, the caller gets this NavPoint with its fields at their default values
        // instead of null.
        val point = NavPoint()
        if (result.count > 0) {
            result.moveToFirst()

            point.gps_id = result.getInt("gps_id")
            point.content_id = result.getInt("content_id")
            point.name = result.getString("name")
            point.description = result.getString("description")
            point.coordinate_nlat = result.getDouble("coordinate_nlat")
            point.coordinate_elong = result.getDouble("coordinate_elong")
            point.status = result.getInt("status")
            point.trigger_interval = result.getInt("trigger_interval")
            point.trigger_radius = result.getInt("trigger_radius")
            point.trigger_exp = result.getInt("trigger_exp")
            point.type = result.getInt("type")
            point.is_beacon = result.getInt("is_beacon") == 1
            point.identifier = result.getString("identifier")
            point.isDone = result.getInt("isDone")
        }
        result.close()

        return point
    }

    /**
     * Returns a map with exactly two keys: "total", the number of active (status 1) points in the
     * language, and "finish", the number of matching log rows found for those points.
     */
    override fun getAllNavPointProcess(lang: String): HashMap<String, Int> {
        val map = HashMap<String, Int>()

        var total = 0
        var finish = 0

        val result = db.rawQuery(String.format("SELECT * FROM NavPoint where status = %d and lang like ?;", 1), arrayOf(lang))
        if (result.count != 0) {
            total = result.count
            result.moveToFirst()
            // Runs one NotificationLog query per point. For example, three points with 1, 0 and 2
            // log rows give total 3 and finish 3, because every matching row is counted, not each
            // point only once.
            for (position in 0 until result.count) {
                val gps_id: Int = result.getInt(result.getColumnIndex("gps_id"))
                val content_id: Int = result.getInt(result.getColumnIndex("content_id"))

                // A log row matches only when both data_id equals gps_id and content_id matches,
                // within the same language.
                val done: Cursor = db.rawQuery(String.format("Select * from NotificationLog where data_id = %d and content_id = %d and lang like ?;",gps_id, content_id), arrayOf(lang))
                finish += done.count
                done.close()

                result.moveToNext()
            }
        }
        result.close()

        map["total"] = total
        map["finish"] = finish

        return map
    }

    override fun getAllNavPointList(lang: String): List<NavPoint> {
        val list = ArrayList<NavPoint>()
        // Uses the same active-in-language filter as getAllNavPointProcess, so this list has
        // "total" entries.
        val result = db.rawQuery(String.format("SELECT * FROM NavPoint where status = %d and lang like ?;", 1), arrayOf(lang))

        if (result.count > 0) {
            result.moveToFirst()

            for (position in 0 until result.count) {
                val point = NavPoint()
                point.gps_id = result.getInt(result.getColumnIndex("gps_id"))
                point.content_id = result.getInt(result.getColumnIndex("content_id"))
                point.name = result.getString(result.getColumnIndex("name"))
                point.description = result.getString(result.getColumnIndex("description"))
                point.coordinate_nlat = result.getDouble(result.getColumnIndex("coordinate_nlat"))
                point.coordinate_elong = result.getDouble(result.getColumnIndex("coordinate_elong"))
                point.status = result.getInt(result.getColumnIndex("status"))
                point.trigger_interval = result.getInt(result.getColumnIndex("trigger_interval"))
                point.trigger_radius = result.getInt(result.getColumnIndex("trigger_radius"))
                point.trigger_exp = result.getInt(result.getColumnIndex("trigger_exp"))
                point.type = result.getInt(result.getColumnIndex("type"))
                point.is_beacon = result.getInt(result.getColumnIndex("is_beacon")) == 1
                point.identifier = result.getString(result.getColumnIndex("identifier"))
                point.isDone = result.getInt(result.getColumnIndex("isDone"))

                // check is true when NotificationLog has a row in this lang whose data_id equals the
                // point's gps_id.
                val check = db.rawQuery(String.format("select * from NotificationLog where data_id = %d AND lang like ?;",point.gps_id), arrayOf(lang))
                // Unlike the progress count, this ignores content_id, so a point can be checked
                // here while it adds nothing to "finish".
                point.isCheck = check.count > 0
                check.close()

                list.add(point)
                result.moveToNext()
            }
        }
        result.close()

        return list
    }

    override fun getFCMHistory(lang: String): List<Point> {
        // Only FCM log rows that are not cleared (isClear 0) in the language are returned, newest
        // trigged_time first.
        val list = db.rawQuery(String.format("Select * from FCMLog where isClear = %d AND lang like ? order by trigged_time desc;",0), arrayOf(lang))

        val result = ArrayList<Point>()
        if (list.count > 0) {
            list.moveToFirst()

            for (position in 0 until list.count) {
                val point = Point()
                point.name = list.getString(list.getColumnIndex("name"))
                point.content_id = list.getInt(list.getColumnIndex("content_id"))
                // Every row is a plain item, so isHeader is false for all entries.
                point.isHeader = false
                point.trigged_time = list.getString(list.getColumnIndex("trigged_time"))
                point.template_id = list.getInt(list.getColumnIndex("template_id"))
                result.add(point)

                list.moveToNext()
            }
        }
        list.close()

        return result
    }

    override fun getHistoryList(): List<NavAreaModel.Point> {
        // Takes every NotificationLog row regardless of language, newest first, and also carries
        // each row's coordinates.
        val list = db.rawQuery("Select * from NotificationLog order by trigged_time desc", null)
        val result = ArrayList<Point>()

        if (list.count > 0) {
            list.moveToFirst()

            for (position in 0 until list.count) {
                val point = NavAreaModel.Point()
                point.name = list.getString("name")
                point.latitude = list.getDouble("coordinate_nlat")
                point.longitude = list.getDouble("coordinate_elong")
                point.content_id = list.getInt("content_id")
                point.isHeader = false
                point.trigged_time = list.getString("trigged_time")
                point.template_id = list.getInt("template_id")
                result.add(point)

                list.moveToNext()
            }
        }
        list.close()

        return result
    }

    /**
     * The callback runs only when the reply has a body and every field parses. A failed request, a
     * null body or any parse error, such as a missing key or a JSON null read with asString, ends
     * with no callback at all.
     */
    override fun getDetail(lang: String, id: Int, callback: (PointDetail) -> Unit) {
        api.getDetail(lang, id).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    response.body()?.let {
                        val data = it.getAsJsonObject("data")
                        val model = PointDetail()
                        model.id = data.get("id").asInt
                        model.template_id = data.get("template_id").asInt
                        model.name = data.get("name").asString
                        model.description = data.get("description").asString
                        model.audio = data.get("audio").asString
                        model.film = data.get("film").asString

                        // Each image entry is an object, and only its "value" string is kept, in
                        // array order.
                        val images = data.getAsJsonArray("images")
                        val m_images = ArrayList<String>(images.size())
                        images.forEach {
                            val value = it.asJsonObject.get("value").asString
                            m_images.add(value)
                        }
                        model.images = m_images

                        val links = data.getAsJsonArray("links")
                        val m_links = ArrayList<LinkModel>(links.size())
                        links.forEach {
                            val link = it.asJsonObject
                            // This LinkModel named model shadows the outer PointDetail only inside
                            // the lambda, so the model.links assignment after the loop still sets
                            // the detail.
                            val model = LinkModel()
                            model.title = link.get("title").asString
                            model.url = link.get("url").asString
                            m_links.add(model)
                        }
                        model.links = m_links

                        val attractions = data.getAsJsonArray("attractions")
                        val m_attractions = ArrayList<ScenicModel>()
                        // Attraction ids are resolved through ScenicRepository, and ids it returns
                        // null for are dropped, so this list can be shorter than the JSON array.
                        attractions.forEach {
                            val id = it.asInt
                            val scenic = ScenicRepository().get(lang, id)
                            if (scenic != null) {
                                m_attractions.add(scenic)
                            }
                        }
                        model.attractions = m_attractions

                        val accommodaton = data.getAsJsonArray("accommodation")
                        // These flags line up by index with the "shops" array. If shops has more
                        // entries than accommodation, the lookup below goes out of range and the
                        // catch drops the whole reply.
                        val m_accommodaton = ArrayList<Boolean>(accommodaton.size())
                        accommodaton.forEach {
                            val accommodaton = it.asBoolean
                            m_accommodaton.add(accommodaton)
                        }
                        model.isAccommodaton = m_accommodaton

                        val shops = data.getAsJsonArray("shops")
                        val m_shops = ArrayList<Serializable>()
                        val m_flags = ArrayList<Boolean>()
                        // The accommodation flag at the same index decides whether the id is a stay or a shop
                        shops.forEachIndexed { index, jsonElement ->
                            val id = jsonElement.asInt
                            // Example: shops [5, 9] with accommodation [true, false] looks up 5 in
                            // StayRepository and 9 in ShopRepository.
                            val shop: Serializable? = if (model.isAccommodaton[index]) {
                                StayRepository().get(lang, id)
                            } else {
                                ShopRepository().get(lang, id)
                            }

                            // Ids not found in the chosen repository are dropped together with
                            // their flag, so shops and isAccommodaton stay in line.
                            shop?.let { _shop ->
                                m_shops.add(_shop)
                                m_flags.add(model.isAccommodaton[index])
                            }

                        }
                        model.shops = m_shops
                        // The flags are replaced only after the loop, because the loop still reads
                        // the unfiltered list by the original index.
                        model.isAccommodaton = m_flags

                        callback(model)
                    }
                } catch (e: Exception) {}
            }

            // Network failures are ignored, so the caller cannot tell a failure from a reply that
            // is still pending.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}

        })
    }

}
