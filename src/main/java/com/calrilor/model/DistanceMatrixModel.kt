/*
 * Queries the Google Distance Matrix web service for travel between one origin and one destination
 * and turns the first result into display strings. getModel calls getDataFromServer, which builds
 * the GET parameters and runs them through JsonConnection. It then reads rows[0].elements[0] and
 * formats the result into a new model, leaving the receiver unchanged.
 */
package com.calrilor.model

import android.content.Context
import com.calrilor.R
import com.calrilor.util.AESCrypt
import com.calrilor.util.JsonConnection
import java.io.Serializable
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

class DistanceMatrixModel : Serializable {
    var distance: String = ""
    var duration: String = ""
    private fun getDataFromServer(context: Context, latitude_s: Double, longitude_s: Double, latitude_d: Double, longitude_d: Double): JSONObject? {
        val map: MutableMap<String, String> = HashMap()
        // Each point is sent as "latitude, longitude", so 25.03 and 121.56 become "25.03, 121.56".
        map["origins"] = "$latitude_s, $longitude_s"
        map["destinations"] = "$latitude_d, $longitude_d"
        map["key"] = AESCrypt.decrypt("9C72174CB11F7E1381BF4DB88963DA3F110CDD7E25A408D26C1A048C516CF9E7587430DF8EBBFA75C4A5B11B88DA1819")
        val jsonConnection = JsonConnection(JsonConnection.Type.GET, "https://maps.googleapis.com/maps/api/distancematrix/json", map)
        return jsonConnection.actionConnection()
    }

    @Throws(JSONException::class)
    fun getModel(context: Context, latitude_s: Double, longitude_s: Double, latitude_d: Double, longitude_d: Double): DistanceMatrixModel {
        val model = DistanceMatrixModel()
        val jsonObject = getDataFromServer(context, latitude_s, longitude_s, latitude_d, longitude_d)
        val rowObject = jsonObject!!.getJSONArray("rows")
        // With no rows or no elements, the returned model keeps an empty distance and duration.
        if (rowObject.length() > 0) {
            // Any exception raised while reading the element is swallowed, and because both fields
            // are assigned last, they stay empty.
            try {
                val rowsObject = rowObject.getJSONObject(0)
                if (rowsObject.getJSONArray("elements").length() > 0) {
                    val elementsObject = rowsObject.getJSONArray("elements")!!.getJSONObject(0)
                    val distanceObject = elementsObject.getJSONObject("distance")
                    val durationObject = elementsObject.getJSONObject("duration")
                    val distanceValue = distanceObject.getInt("value")
                    val durationValue = durationObject.getInt("value")
                    val formatHelper = DecimalFormat("###.#")
                    // Despite its name, distanceString holds the duration: 5430 seconds gives 1
                    // hour and 30 minutes.
                    val distanceString = context.getString(R.string.distance_matrix_datetime_format, durationValue / 3600, durationValue % 3600 / 60)
                    // Despite its name, durationString holds the distance: 12345 becomes "12.3
                    // km", while 1000 or less stays in metres, for example "850 m".
                    val durationString = if (distanceValue > 1000) "%s km".format(formatHelper.format(distanceValue / 1000.0)) else "%s m".format(formatHelper.format(distanceValue))
                    model.duration = distanceString
                    model.distance = durationString
                }
            } catch (e: Exception) {
            }
        }
        return model
    }
}
