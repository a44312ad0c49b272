/*
 * Retrofit endpoint returning the server's database version data as a raw Gson JsonObject.
 */
package com.calrilor.fragment.other.update.repo

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET

interface UpdateApi {
    // 請求後端api取得資料庫版本資料
    @GET("/api/update/db-version")
    fun getDbVersion(): Call<JsonObject>
}
