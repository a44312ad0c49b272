package com.calrilor.model.repository

import com.calrilor.model.BaseListResponse
import com.calrilor.model.GPSLocationModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * GPS trigger points near a coordinate, at most limit of them.
 */
interface GPSLocationApi {
    @GET("/api/{lang}/gpslocations")
    fun getData(
        @Path("lang") lang: String,
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("limit") limit: Int
    ): Call<BaseListResponse<GPSLocationModel>>
}
