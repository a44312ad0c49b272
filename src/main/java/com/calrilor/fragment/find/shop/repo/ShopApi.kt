/*
 * Retrofit endpoint that fetches the slow-food shop list for a language code as a raw Gson
 * JsonObject.
 */
package com.calrilor.fragment.find.shop.repo

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopApi {
    @GET("/api/{lang}/shop/slowfood")
    fun getSlowFood(@Path("lang") lang: String): Call<JsonObject>
}
