/*
 * Declares the Retrofit endpoints for parking data: backend lots in a chosen language, a token
 * from the same backend, and third-party points of interest searched by circle or by bounding box.
 * The two third-party calls use absolute URLs, which override the client's base URL, and send the
 * client id and the authorization value as headers.
 */
package com.calrilor.fragment.traffic.parking.model

import com.google.gson.JsonObject
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApi {
    /**取得停車場資料*/
    @GET("/api/{lang}/ParkingLotReceive")
    fun getParkingData(@Path("lang") lang: String): Call<BaseListResponse<ParkingModel>>

    /** 取得Magi Park Token */
    @GET("/api/zh-tw/parkingmagi/gettoken")
    fun getMagiToken(): Call<JsonObject>

    /**
     * Searches a circle around the given latitude and longitude with the given radius and returns
     * at most limit entries.
     */
    @GET("https://third-party-api.autopass.xyz/v1/pois")
    fun getMogiData(
        @Header("X-Autopass-Thirdparty-Client-Id") serialNumber: String?,
        @Header("Authorization") authorization: String?,
        @Query("limit") limit: Int,
        @Query("circle[lat]") latitude: Double,
        @Query("circle[lng]") longitude: Double,
        @Query("circle[radius]") radius: Int
    ): Call<JsonObject>


    /**
     * 由外部給入boundingbox的四角參數範圍，取得區域內停車場資料
     * bounding_box
     */
    @GET("https://third-party-api.autopass.xyz/v1/pois")
    fun getBoundimgMogiData(
        @Header("X-Autopass-Thirdparty-Client-Id") serialNumber: String?,
        @Header("Authorization") authorization: String?,
        @Query("bounding_box") boundingBox: String?,
        @Query("limit") limit: Int,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Call<JsonObject>
}
