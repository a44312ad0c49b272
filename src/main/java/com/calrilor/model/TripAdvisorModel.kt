/*
 * Holds one location's rating summary, trip-type counts, per-star counts and reviews, all fetched
 * from a server as JSON. getModel calls GetDataFromServer, which sends a GET request to a
 * language-specific path with the data id and table name as parameters. getModel then hands the
 * response's "data" object to ConverToObject, which builds a fresh TripAdvisorModel. Parsing is
 * strict: each field is read with a get call, so a missing or mistyped key throws JSONException,
 * and getModel turns that into null. Every nested type is Serializable, like the outer class, so
 * serializing a model also covers its counts and reviews.
 */
package com.calrilor.model

import com.calrilor.Global
import com.calrilor.util.JsonConnection
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TripAdvisorModel: Serializable {


    var location_id: String = ""
    var lang: String = ""
    var location_name: String = ""
    var num_reviews: Int = 0
    var write_review: String = ""
    var rating: Double = 0.toDouble()
    var web_url: String = ""
    var rating_image: String = ""
    var trip_types: TripType = TripType()
    var review_rating_count: RatingCount = RatingCount()
    var reviews: ArrayList<Reviews> = ArrayList()

    class TripType  : Serializable{
        //商務
        var business: Int = 0
        //情侶
        var couples: Int = 0
        //家庭
        var family: Int = 0
        //朋友
        var friends: Int = 0
        //獨旅
        var solo: Int = 0
    }

    class RatingCount : Serializable{
        var level1: Int = 0
        var level2: Int = 0
        var level3: Int = 0
        var level4: Int = 0
        var level5: Int = 0
    }
    class Reviews : Serializable{
        var id: Double = 0.toDouble()
        var lang: String? = null
        var syslang: String? = null
        var published_date: String? = null
        var rating: Int = 0
        var rating_image_url: String? = null
        var url: String? = null
        var trip_type: String? = null
        var travel_date: String? = null
        var text: String? = null
        var title: String? = null
        var user_name: String? = null
        var user_location: String? = null

    }
    /**
     * The language is spliced into the path, so lang "en" gives apiUrl followed by
     * "en/tripadvisor"; the data id travels as a string in the "dataId" parameter.
     */
    private fun GetDataFromServer(data_id: Int, tableName: String, lang: String): String {

        /**  連線路徑  */
        val Url = Global.Variable.apiUrl + lang + "/tripadvisor"

        /**  組合必要之參數  */
        val map = HashMap<String, String>()
        map["dataId"] = data_id.toString()
        map["type"] = tableName

        /**  執行Http連線  */
        val conn = JsonConnection(JsonConnection.Type.GET, Url, map)

        return conn.actionConnection().toString()
    }

    /**
     * Returns a new instance rather than filling this one. The result is null when "data" is
     * missing or JSON null, or when parsing throws JSONException. Other exceptions from the
     * connection are not caught here and reach the caller.
     */
    fun getModel(data_id: Int, table_name: String, lang: String): TripAdvisorModel? {
        try {
            var jsonString: String?

            jsonString = GetDataFromServer(data_id,table_name,lang)


            if (jsonString != null) {

                val _json = JSONObject(jsonString)

                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case falls through to the null return.
                if (!_json.isNull("data")) {

                    val _data = _json.getJSONObject("data")
                    return ConverToObject(_data)
                }

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Every key below is required, and the first missing or mistyped one throws. An empty
     * "reviews" array still succeeds and yields an empty list.
     */
    @Throws(JSONException::class)
    private fun ConverToObject(jsonObject: JSONObject): TripAdvisorModel {
        val _object = TripAdvisorModel()

        _object.location_id = jsonObject.getString("location_id")
        _object.lang = jsonObject.getString("lang")
        _object.location_name = jsonObject.getString("location_name")
        _object.num_reviews = jsonObject.getInt("num_reviews")
        _object.write_review = jsonObject.getString("write_review")
        _object.rating = jsonObject.getDouble("rating")
        _object.web_url = jsonObject.getString("web_url")
        _object.rating_image = jsonObject.getString("rating_image")

        val tripTypes = TripType()
        val tripTypesObject = jsonObject.getJSONObject("trip_types")
        tripTypes.business = tripTypesObject.getInt("business")
        tripTypes.couples = tripTypesObject.getInt("couples")
        tripTypes.family = tripTypesObject.getInt("family")
        tripTypes.friends = tripTypesObject.getInt("friends")
        tripTypes.solo = tripTypesObject.getInt("solo")
        _object.trip_types = tripTypes

        val ratingCount = RatingCount()
        val ratingCountObject = jsonObject.getJSONObject("review_rating_count")
        // JSON keys "1" to "5" map to level1 to level5, so {"1":2,"5":40} would set level1 to 2
        // and level5 to 40, but parsing throws unless keys "2" to "4" are also present.
        ratingCount.level1 = ratingCountObject.getInt("1")
        ratingCount.level2 = ratingCountObject.getInt("2")
        ratingCount.level3 = ratingCountObject.getInt("3")
        ratingCount.level4 = ratingCountObject.getInt("4")
        ratingCount.level5 = ratingCountObject.getInt("5")
        _object.review_rating_count = ratingCount

        val listData = ArrayList<Reviews>()
        val reviews: JSONArray = jsonObject.getJSONArray("reviews")
        for (i in 0 until reviews.length()) {
            val reviewObs = Reviews()
            val reviewObject = reviews.getJSONObject(i)
            // The review id is stored as a Double, so a large integer id is held in floating
            // point.
            reviewObs.id = reviewObject.getDouble("id")
            reviewObs.lang = reviewObject.getString("lang")
            reviewObs.syslang = reviewObject.getString("syslang")
            reviewObs.published_date = reviewObject.getString("published_date")
            reviewObs.rating = reviewObject.getInt("rating")
            reviewObs.rating_image_url = reviewObject.getString("rating_image_url")
            reviewObs.url = reviewObject.getString("url")
            reviewObs.trip_type = reviewObject.getString("trip_type")
            reviewObs.travel_date = reviewObject.getString("travel_date")
            reviewObs.text = reviewObject.getString("text")
            reviewObs.title = reviewObject.getString("title")
            reviewObs.user_name = reviewObject.getString("user_name")
            reviewObs.user_location = reviewObject.getString("user_location")
            listData.add(reviewObs)
        }
        _object.reviews = listData

        return _object
    }

    /**
     * A flat record that ConverToObject never fills, pairing a table name and data id with a
     * review count, an Int rating and two URLs.
     */
    class OfflineModel : Serializable {
        var tabel_name: String? = null
        var data_id: Int = 0
        var num_reviews: Int = 0
        var rating: Int = 0
        var rating_image_url: String? = null
        var booking_url: String? = null
    }
}
