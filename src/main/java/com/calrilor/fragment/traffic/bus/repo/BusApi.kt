/*
 * Declares the Retrofit endpoints for bus routes, route stops, bus positions, arrival estimates
 * and nearby stops. Each returns a Call<JsonArray> holding the raw array, which callers execute
 * and parse themselves. The lang argument fills the {lang} path segment, and the leading slash in
 * every path makes Retrofit resolve it against the host root of the base URL.
 */
package com.calrilor.fragment.traffic.bus.repo

import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BusApi {
    @GET("/api/{lang}/traffic/SearchBusRoute")
    fun getRoutes(@Path("lang") lang: String, @Query("query") keyword: String): Call<JsonArray>

    @GET("/api/{lang}/traffic/BusRoutesByStop")
    fun getRouteOfStop(@Path("lang") lang: String, @Query("stopUids") uids: String): Call<JsonArray>

    @GET("/api/{lang}/traffic/BusPosition")
    fun getBusPosition(
        @Path("lang") lang: String,
        @Query("uid") uid: String,
        @Query("cityBus") isCityBus: Int
    ): Call<JsonArray>

    @GET("/api/{lang}/traffic/BusRouteETA")
    fun getStop(
        @Path("lang") lang: String,
        @Query("uid") uid: String,
        @Query("cityBus") isCityBus: Int,
        @Query("direction") direction: Int,
        @Query("coordinate") coordinate: Int = 1
    ): Call<JsonArray>

    @GET("/api/{lang}/traffic/nearbyBusStops")
    fun getNearbyStop(
        @Path("lang") lang: String,
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("keyword") keyword: String,
        @Query("radius") radius: Float
    ): Call<JsonArray>
}
