/*
 * Retrofit declarations for the gift exchange service. A token is fetched with the uuid header,
 * then the list, remaining, exchange and point calls each send that token, the same uuid header
 * and a language path segment.
 */
package com.calrilor.fragment.home.exchange.model

import com.google.gson.JsonObject
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExchangeApi {
    /**
     * The language is fixed in this path and no token header is sent; the reply's success and
     * token fields gate every other call.
     */
    @GET("/api/zh-tw/util/token")
    fun getToken(
        @Header("uuid") bundleID: String
    ): Call<JsonObject>

    /**
     * 兌換商品列表
     *
     * @param type：1 現場兌換  2 優惠券 3 已兌換
     */
    @POST("/api/{lang}/gift/all")
    fun getList(
        @Header("token") token: String,
        @Header("uuid") uuid: String,
        @Path("lang") lang: String,
        @Query("type") type: Int
    ): Call<BaseListResponse<ExchangeModel>>

    /**
     * The repository reads only the top-level success boolean of this reply.
     */
    @POST("/api/{lang}/gift/Remaining")
    fun remaining(
        @Header("token") token: String,
        @Header("uuid") uuid: String,
        @Path("lang") lang: String,
        @Query("id") id: Int
    ): Call<JsonObject>

    /**
     * On success the repository reads data.barcode from this reply.
     */
    @POST("/api/{lang}/gift/Exchange")
    fun exchange(
        @Header("token") token: String,
        @Header("uuid") uuid: String,
        @Path("lang") lang: String,
        @Query("id") id: Int
    ): Call<JsonObject>

    /**
     *  取得剩餘點數
     */
    @POST("/api/{lang}/gift/userpoint")
    fun getPoint(
        @Header("token") token: String,
        @Header("uuid") uuid: String,
        @Path("lang") lang: String
    ): Call<JsonObject>
}
