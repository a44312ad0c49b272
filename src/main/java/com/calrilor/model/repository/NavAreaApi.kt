/*
 * Retrofit declaration that fetches a content detail by integer id for a language, returned as raw
 * Gson JSON for the caller to parse.
 */
package com.calrilor.model.repository

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NavAreaApi{
    // Detail behind link
    @GET("/api/{lang}/content")
    fun getDetail(@Path("lang") lang: String, @Query("id") id: Int): Call<JsonObject>
}
