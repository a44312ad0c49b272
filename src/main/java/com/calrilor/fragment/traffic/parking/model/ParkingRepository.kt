/*
 * Implements the parking contract with Retrofit calls queued on the client from RequestApiClient.
 * Backend lots come from a single request. Third-party lots need two chained requests: first a
 * token from the backend, then the search, with the token sent as a bearer header. Each JSON entry
 * is mapped to a ParkingMagiModel in server order. Callers receive their callback only when a
 * response body arrives, and a failed call or a missing body leaves it uncalled.
 */
package com.calrilor.fragment.traffic.parking.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getSerial
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParkingRepository : IParking {
    private val api = RequestApiClient.getApiClient().create(ParkingApi::class.java)

    override fun getList(
        param: ParkingModel.Param,
        callback: (List<ParkingModel>) -> Unit
    ) {
        api.getParkingData(
            param.lang
        ).enqueue(
            object : Callback<BaseListResponse<ParkingModel>> {
                override fun onResponse(
                    call: Call<BaseListResponse<ParkingModel>>,
                    response: Response<BaseListResponse<ParkingModel>>
                ) {
                    // A missing body or data list skips the callback; otherwise the entry with id
                    // TP01A is removed and the rest are passed on.
                    response.body()?.data?.let { list ->
                        callback(list.filter { it.id != "TP01A" })
                    }
                }

                override fun onFailure(call: Call<BaseListResponse<ParkingModel>>, t: Throwable) {

                }
            }
        )
    }

    override fun getMagiList(
        param: ParkingMagiModel.Param,
        callback: (List<ParkingMagiModel>) -> Unit
    ) {
        // A fresh token is requested for every search, so each call costs two requests; the search
        // starts only after the token arrives.
        getToken { token ->
            val token = "Bearer $token"
            // A null serial is sent as an empty client id header.
            val appId = getSerial() ?: ""

            api.getMogiData(
                serialNumber = appId,
                authorization = token,
                param.limit,
                param.latitude,
                param.longitude,
                param.radius
            ).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    response.body()?.let { jsonObject ->
                        val list = arrayListOf<ParkingMagiModel>()
                        val data = jsonObject.getAsJsonArray("data")
                        // Each element of the data array is cast to JsonObject and converted, and
                        // the callback gets the list in the server's order.
                        data.forEach {
                            list.add(convertJsonToModel(it as JsonObject))
                        }
                        callback(list)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
    }

    override fun getMagiList(
        param: ParkingMagiModel.Param,
        bottomLeft: LatLng,
        topRight: LatLng,
        callback: (List<ParkingMagiModel>) -> Unit
    ) {
        getToken { token ->
            val token = "Bearer $token"
            val appId = getSerial() ?: ""

            // The box is sent as longitude before latitude, bottom-left then top-right. For
            // example, bottomLeft (25.0, 121.5) and topRight (25.1, 121.6) give
            // "121.5,25.0,121.6,25.1". The centre point is sent as well, and the radius is not
            // used.
            api.getBoundimgMogiData(
                serialNumber = appId,
                authorization = token,
                "${bottomLeft.longitude}," +
                        "${bottomLeft.latitude}," +
                        "${topRight.longitude}," +
                        "${topRight.latitude}",
                param.limit,
                param.latitude,
                param.longitude
            ).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    response.body()?.let { jsonObject ->
                        val list = arrayListOf<ParkingMagiModel>()
                        val data = jsonObject.getAsJsonArray("data")
                        data.forEach {
                            list.add(convertJsonToModel(it as JsonObject))
                        }
                        callback(list)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Passes data.access_token from the backend response to onSuccess and does nothing if the
     * request fails or the body is missing.
     */
    private fun getToken(onSuccess: (String) -> Unit) {
        api.getMagiToken().enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                response.body()?.let { jsonObject ->
                    val access_token =
                        jsonObject.getAsJsonObject("data").get("access_token").asString
                    onSuccess(access_token)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })
    }

    /**
     * Reads the top-level keys without checking that they exist, then takes pricing and lot counts
     * from extra_info only where each key is present.
     */
    private fun convertJsonToModel(json: JsonObject): ParkingMagiModel {
        val parkingModel = ParkingMagiModel().apply {
            uid = json["store_id"].asString
            name = json["name"].asString
            address = json["address"].asString
            tel = json["telephone"].asString
            lat = json["lat"].asDouble
            lng = json["lng"].asDouble

            json.getAsJsonObject("extra_info")?.run {
                if (has("current_parking_price")) {
                    // The price text is stored in fullDescription, and simpleDescription and
                    // chargeType stay empty.
                    currentPrice.fullDescription = get("current_parking_price").asString
                }
                if (has("current_first_hour_price")) {
                    getAsJsonObject("current_first_hour_price").run {
                        // A JSON null price becomes 0, and any other value is truncated, so 45.9
                        // becomes 45.
                        currentPrice.firstHourPrice = if (get("price").isJsonNull) {
                            0
                        } else {
                            get("price").asDouble.toInt()
                        }
                    }
                }
                get("total_lots")?.run {
                    // An absent or null count keeps the -1 default, and available_lots below
                    // follows the same rule.
                    if (!isJsonNull) {
                        totalLots = asInt
                    }
                }
                get("available_lots")?.run {
                    if (!isJsonNull) {
                        availableLots = asInt
                    }
                }
            }

            todayServiceTime = json["current_business_hours"].asString
            // Only the exact string opening sets isOpening, so any other status, including a
            // different letter case, leaves it false.
            isOpening = json["opening_time_status"].asString == "opening"

            url = json["share_link"].asString

        }

        return parkingModel
    }

}
