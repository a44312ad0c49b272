/*
 * Retrofit declarations for two banner-style listings that share one response type; each takes a
 * language path segment and an optional limit that defaults to 20 when omitted.
 */
package com.calrilor.model.api

import com.calrilor.model.BannerModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerApi{
    @GET("/api/{lang}/ad/banner")
    fun getBanner(  @Path("lang") lang: String,
                    @Query("limit") limit: Int = 20 ): Call<BaseListResponse<BannerModel>>

    @GET("/api/{lang}/ad/hot")
    fun getRecommend(  @Path("lang") lang: String,
                    @Query("limit") limit: Int = 20 ): Call<BaseListResponse<BannerModel>>

}
