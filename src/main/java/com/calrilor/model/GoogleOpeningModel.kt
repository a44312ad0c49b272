/*
 * Parses a stored opening-hours JSON object into one model per day. getGoogleOpening expects keys
 * "0" through "6", each holding open_time, close_time and weekday_text strings, and returns the
 * days in key order.
 */
package com.calrilor.model

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class GoogleOpeningModel : Serializable {
    var open_time: String = ""
    var close_time: String = ""
    var weekday_text: String = ""

    fun getGoogleOpening(jsonString: String): ArrayList<GoogleOpeningModel> {
        val modelList: ArrayList<GoogleOpeningModel> = ArrayList()
        try {
            // Empty text or "{}" returns an empty list without parsing.
            if (jsonString != "{}") {
                if (jsonString.isNotEmpty()) {
                    val json = JSONObject(jsonString)
                    for (i in 0..6) {
                        // A missing key or field throws a JSONException, which is caught, so the
                        // list holds only the days parsed before it.
                        val dataObject = json.getJSONObject(i.toString())
                        val model = GoogleOpeningModel()
                        model.open_time = dataObject.getString("open_time")
                        model.close_time = dataObject.getString("close_time")
                        model.weekday_text = dataObject.getString("weekday_text")
                        modelList.add(model)
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return modelList
    }
}
