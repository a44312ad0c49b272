/*
 * Retrofit declarations for current and weekly weather by coordinate; the weekly call returns raw
 * Gson JSON that the caller must parse itself.
 */
package com.calrilor.model.api

import com.google.gson.JsonArray
import com.calrilor.model.BaseResponse
import com.calrilor.model.WeatherModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi{
    @GET("/api/weather")
    fun getWeather(@Query("lat") latitude: Double, @Query("long") longitude: Double): Call<BaseResponse<WeatherModel>>

    @GET("/api/GetWeekWeather")
    fun getWeekWeather(@Query("lat") latitude: Double, @Query("long") longitude: Double): Call<JsonArray>

}
