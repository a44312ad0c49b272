/*
 * Holds one coupon's data and the code that fetches the coupon list from the server and parses it.
 * getList calls getDateFromServer for the JSON, then turns each element of its "data" array into a
 * model with ConverToObject.
 */
package com.calrilor.fragment.find.coupon.model

import android.content.Context
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.util.JsonConnection
import java.io.Serializable
import org.json.JSONObject

class CouponModel : Serializable {
    var id = 0
    var shop_id = 0
    var title = ""
    var summary = ""
    var cover = ""
    var tel = ""
    var latitude = ""
    var longitude = ""
    var address = ""
    var shop_name = ""
    var distance = 0.0
    var official_site = ""
    var date_posted = ""
    var date_begin = ""
    var date_end = ""
    var open_time = ""
    var restrication = ""
    var images = ArrayList<String>()

    /**
     * Search parameters; the fragment overwrites lang from the language string resource.
     */
    class Param : Serializable {
        var lang = "zh-tw"
        var keyword = ""
    }

    fun getDateFromServer(context: Context, keyword: String, limit: Int): JSONObject {
        val url = Global.Variable.apiUrl + context.getString(R.string.language) + "/promotion"
        val param: MutableMap<String, String> = HashMap()
        // The query parameter is left out when the keyword is empty, so the server returns all
        // coupons up to the limit.
        if (keyword.isNotEmpty()) param["query"] = keyword
        param["limit"] = limit.toString()
        return JsonConnection(JsonConnection.Type.GET, url, param).actionConnection()
    }

    fun getList(
        context: Context,
        keyword: String = "",
        limit: Int = 999
    ): List<CouponModel> {
        val json = getDateFromServer(context, keyword, limit)
        val list: MutableList<CouponModel> = ArrayList()
        // A missing "data" array throws a JSONException, which propagates to the caller.
        val data = json.getJSONArray("data")
        val size = data.length()
        for (i in 0 until size) {
            val item = data.getJSONObject(i)
            val model = ConverToObject(item)
            list.add(model)
        }
        return list
    }

    fun ConverToObject(item: JSONObject): CouponModel {
        val model = CouponModel()
        // The id comes from "news_id"; the fields without a key here (distance, address,
        // official_site, open_time) keep their defaults.
        model.id = item.getInt("news_id")
        model.title = item.getString("title")
        model.summary = item.getString("summary")
        model.cover = item.getString("images_cover")
        model.shop_name = item.getString("shop_name")
        model.tel = item.getString("tel")
        model.latitude = item.getString("latitude")
        model.longitude = item.getString("longitude")
        model.restrication = item.getString("restrication")
        // isNull is also true for a missing key, so shop_id stays 0 in both cases.
        if (!item.isNull("shop_id")) {
            model.shop_id = item.getInt("shop_id")
        }
        // Keep only the date part of the timestamps
        try {
            model.date_posted = item.getString("date_posted").split("T").toTypedArray()[0]
            model.date_begin = item.getString("date_begin").split("T").toTypedArray()[0]
            model.date_end = item.getString("date_end").split("T").toTypedArray()[0]
        } catch (ex: Exception) {
            model.date_begin = ""
            model.date_end = ""
        }
        model.images = ArrayList()
        // A missing "images" key is not caught and throws.
        if (item.getJSONArray("images").length() > 0) {
            val size = item.getJSONArray("images").length()
            for (n in 0 until size) {
                model.images.add(item.getJSONArray("images").getString(n))
            }
        }
        return model
    }
}
