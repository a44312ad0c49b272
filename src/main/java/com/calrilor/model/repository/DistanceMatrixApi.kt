package com.calrilor.model.repository

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Google Distance Matrix. The package name and signing-certificate SHA-1 headers identify the app
 * to a key restricted to Android apps.
 */
interface DistanceMatrixApi {
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    fun getDistanceMatrix(
        @Header("X-Android-Package") packageId: String,
        @Header("X-Android-Cert") certificate: String,
        @Query("origins") origins: String,
        @Query("destinations") destinations: String,
        @Query("key") key: String
    ): Call<JsonObject>
}
