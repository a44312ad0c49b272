/*
 * Fetches bus routes, stops, nearby stops, live bus positions and the routes serving given stops
 * through a Retrofit BusApi, and turns each JSON array reply into a list of BusModel entries.
 * Every method follows the same path: it enqueues the call, then in onResponse deserializes each
 * array element with Gson and hands the finished list to the caller's callback. getStop,
 * getBusPosition and getRouteOfStop also reduce nested name objects to single strings chosen by
 * the lang argument, so their results depend on lang matching exactly.
 */
package com.calrilor.fragment.traffic.bus.repo

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusRepository : IBus {

    /**
     * Built once per repository from the shared client, and every method below sends its request
     * through this instance.
     */
    val api: BusApi = RequestApiClient.getApiClient().create(BusApi::class.java)

    override fun getRoutes(lang: String, keyword: String, callback: (List<BusModel.Route>) -> Unit) {
        api.getRoutes(lang, keyword).enqueue(object : Callback<JsonArray> {
            // A network or conversion failure is reported as an empty list, which is the same
            // result the caller gets when nothing matched.
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                callback.invoke(ArrayList())
            }

            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                // body() is null for non-success replies, so the forEach below is skipped and the
                // callback receives an empty list rather than an error.
                val result = response.body()
                val route = ArrayList<BusModel.Route>()

                result?.forEach {
                    // Every element must be a JSON object; any other element makes this cast
                    // throw, and the callback is then not reached.
                    val o = it as JsonObject

                    // A new Gson is built for each element, and the TypeToken supplies the target
                    // class for that element.
                    route.add(GsonBuilder().create()
                        .fromJson(it, object : TypeToken<BusModel.Route>() {}.type))

                }

                callback.invoke(route)
            }
        })
    }

    override fun getStop(
        lang: String,
        uid: String,
        isCityBus: Int,
        direction: Int,
        callback: (List<BusModel.Stop>) -> Unit
    ) {
        api.getStop(lang, uid, isCityBus, direction).enqueue(object : Callback<JsonArray> {
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
            }

            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                val result = response.body()
                val stops = ArrayList<BusModel.Stop>()

                result?.forEach {
                    val o = it as JsonObject

                    // Gson maps the flat fields first, and the name fields it produced are then
                    // overwritten below with plain strings.
                    val stop = GsonBuilder().create()
                        .fromJson<BusModel.Stop>(it, object : TypeToken<BusModel.Stop>() {}.type)

                    // StopName arrives as an object holding both languages. Only a lang exactly
                    // equal to "zh-tw" selects Zh_tw, so "zh-TW" and "en" both fall back to En. A
                    // missing key makes get return null, and the chained call then throws.
                    val tempStopName = o.get("StopName").asJsonObject
                    val stopName =
                        if (lang == "zh-tw") tempStopName.get("Zh_tw").asString else tempStopName.get(
                            "En"
                        ).asString

                    val tempRouteName = o.get("RouteName").asJsonObject
                    val routeName = if (lang == "zh-tw")
                        tempRouteName.get("Zh_tw").asString else tempRouteName.get("En").asString

                    val tempSubRouteName = o.get("SubRouteName").asJsonObject
                    val subRouteName = if (lang == "zh-tw")
                        tempSubRouteName.get("Zh_tw").asString else tempSubRouteName.get("En").asString

                    stop.StopName = stopName
                    stop.RouteName = routeName
                    stop.SubRouteName = subRouteName

                    stops.add(stop)
                }

                callback.invoke(stops)
            }
        })
    }

    override fun getNearbyStop(
        lang: String,
        latitude: Double,
        longitude: Double,
        keyword: String,
        radius: Float,
        callback: (List<BusModel.NearStop>) -> Unit
    ) {
        // Same flow as getRoutes: failures and null bodies both end as an empty list, and elements
        // are mapped by Gson with no name flattening.
        api.getNearbyStop(lang, latitude, longitude, keyword, radius)
            .enqueue(object : Callback<JsonArray> {
                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    callback.invoke(ArrayList())
                }

                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    val result = response.body()
                    val nearStop = ArrayList<BusModel.NearStop>()

                    result?.forEach {
                        val o = it as JsonObject

                        nearStop.add(GsonBuilder().create()
                            .fromJson(it, object : TypeToken<BusModel.NearStop>() {}.type))
                    }

                    callback.invoke(nearStop)
                }
            })
    }

    override fun getBusPosition(lang: String, uid: String, isCityBus: Int,
                                callback: (List<BusModel.BusInfo>) -> Unit) {
        api.getBusPosition(lang, uid, isCityBus).enqueue(object : Callback<JsonArray> {

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
            }

            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                val result = response.body()
                val bus = ArrayList<BusModel.BusInfo>()

                result?.forEach {
                    val o = it as JsonObject

                    val busInfo = GsonBuilder().create()
                        .fromJson<BusModel.BusInfo>(it,
                            object : TypeToken<BusModel.BusInfo>() {}.type)

                    // The position comes nested under BusPosition, and its PositionLat and
                    // PositionLon are copied onto the top-level fields as doubles.
                    val tempBusPosition = o.get("BusPosition").asJsonObject
                    busInfo.PositionLat = tempBusPosition.get("PositionLat").asDouble
                    busInfo.PositionLon = tempBusPosition.get("PositionLon").asDouble

                    val tempRouteName = o.get("RouteName").asJsonObject
                    // Same language rule as in getStop: any value other than exactly "zh-tw"
                    // yields the En name.
                    val routeName = if (lang == "zh-tw")
                        tempRouteName.get("Zh_tw").asString else tempRouteName.get("En").asString

                    val tempSubRouteName = o.get("SubRouteName").asJsonObject
                    val subRouteName = if (lang == "zh-tw")
                        tempSubRouteName.get("Zh_tw").asString else tempSubRouteName.get("En").asString

                    busInfo.RouteName = routeName
                    busInfo.SubRouteName = subRouteName

                    bus.add(busInfo)
                }

                callback.invoke(bus)
            }
        })
    }

    override fun getRouteOfStop(
        lang: String, uids: String,
        callback: (List<BusModel.RouteOfStop>) -> Unit
    ) {

        // uids is forwarded unchanged as one string, and each returned element becomes one
        // RouteOfStop.
        api.getRouteOfStop(lang, uids).enqueue(object : Callback<JsonArray> {
            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
            }

            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                val result = response.body()
                val stop = ArrayList<BusModel.RouteOfStop>()

                result?.forEach {
                    val o = it as JsonObject

                    val thisStop = GsonBuilder().create()
                        .fromJson<BusModel.RouteOfStop>(it, object : TypeToken<BusModel.RouteOfStop>() {}.type)

                    // The flattening here matches getStop: StopName, RouteName and SubRouteName
                    // are each reduced to the one string for lang.
                    val tempStopName = o.get("StopName").asJsonObject
                    val stopName =
                        if (lang == "zh-tw") tempStopName.get("Zh_tw").asString else tempStopName.get(
                            "En"
                        ).asString

                    val tempRouteName = o.get("RouteName").asJsonObject
                    val routeName = if (lang == "zh-tw")
                        tempRouteName.get("Zh_tw").asString else tempRouteName.get("En").asString

                    val tempSubRouteName = o.get("SubRouteName").asJsonObject
                    val subRouteName = if (lang == "zh-tw")
                        tempSubRouteName.get("Zh_tw").asString else tempSubRouteName.get("En").asString

                    thisStop.StopName = stopName
                    thisStop.RouteName = routeName
                    thisStop.SubRouteName = subRouteName

                    stop.add(thisStop)
                }

                callback.invoke(stop)
            }
        })
    }

}
