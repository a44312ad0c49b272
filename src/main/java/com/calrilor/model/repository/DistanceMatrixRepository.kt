/*
 * Fetches the travel distance and duration between a start and a destination coordinate and hands
 * a formatted DistanceMatrixModel to a callback. getModel builds the two coordinate strings,
 * attaches the package name, the signing certificate SHA-1 and a value produced by
 * AESCrypt.decrypt, then enqueues the call. Parsing runs in the Retrofit callback. The callback
 * fires only when the response has a body, a non-empty rows array and a non-empty elements array.
 * On a network failure or any missing part it is never called, so callers must not wait on it.
 */
package com.calrilor.model.repository

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calrilor.R
import com.calrilor.model.DistanceMatrixModel
import com.calrilor.util.AESCrypt
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getSignCertificateSha1
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Distance Matrix API
 */
class DistanceMatrixRepository: IDistanceMatrix {

    /**
     * Created once per repository instance from the shared API client.
     */
    private val api = RequestApiClient.getApiClient().create(DistanceMatrixApi::class.java)

    override fun getModel(context: Context, latitude_s: Double, longitude_s: Double, latitude_d: Double, longitude_d: Double, callback: (DistanceMatrixModel) -> Unit) {
        val packageId = context.packageName
        val certificate = context.getSignCertificateSha1()
        // Example: 22.75 and 121.14 give "22.75, 121.14", with a comma and a space and the
        // Double's default string form.
        val key1 = "$latitude_s, $longitude_s"
        val key2 = "$latitude_d, $longitude_d"

        val key = AESCrypt.decrypt("9C72174CB11F7E1381BF4DB88963DA3F110CDD7E25A408D26C1A048C516CF9E7587430DF8EBBFA75C4A5B11B88DA1819")
        api.getDistanceMatrix(packageId, certificate, key1, key2, key).enqueue(object : Callback<JsonObject>{
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val json: JsonObject = response.body()?: return
                // A missing or empty rows array ends handling without calling back.
                val rows: JsonArray = json.getAsJsonArray("rows")?.takeIf { it.size() != 0 } ?: return
                val elements: JsonArray = rows[0].asJsonObject.getAsJsonArray("elements")

                if (elements.size() != 0){
                    val element: JsonObject = elements[0].asJsonObject
                    val distance: JsonObject? = element.getAsJsonObject("distance")
                    val duration: JsonObject? = element.getAsJsonObject("duration")

                    // A missing distance or duration object counts as 0; only when both are 0 does
                    // the empty-model branch below run.
                    val distanceValue = distance?.get("value")?.asInt ?: 0 // 距離，單位為公尺
                    val durationValue = duration?.get("value")?.asInt ?: 0 // 單位為秒

                    if (distanceValue != 0 || durationValue != 0){
                        // datetime format
                        val datetimeFormat = context.getString(R.string.distance_matrix_datetime_format, durationValue / 3600, durationValue % 3600 / 60)
                        val format = DecimalFormat("###.#")
                        // Only distances above 1000 m switch to km, with at most one decimal:
                        // 12345 gives "12.3 km", while exactly 1000 stays "1000 m".
                        val distanceText = if(distanceValue > 1000) String.format("%s km", format.format(distanceValue / 1000.0)) else String.format("%s m", format.format(distanceValue))

                        val model = DistanceMatrixModel()
                        model.duration = datetimeFormat
                        model.distance = distanceText
                        callback(model)
                    }
                    else{
                        // When both values are zero the callback still fires, with empty strings,
                        // so callers can show blanks.
                        val model = DistanceMatrixModel()
                        model.duration = ""
                        model.distance = ""
                        callback(model)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })
    }
}
