/*
 * Retrofit endpoint declarations for the daily balloon list and the marquee list. Each is keyed by
 * a language path segment and returns an unexecuted Call wrapping a BaseListResponse.
 */
package com.calrilor.fragment.home.balloon.repo

import com.calrilor.fragment.home.balloon.model.BalloonModel
import com.calrilor.fragment.home.marquee.model.MarqueeModel
import com.calrilor.model.BaseListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BalloonApi {

    /**
     * 每日熱氣球：BalloonModel
     */
    @GET("/api/{lang}/news/dailyballoon")
    fun getBalloon(
        @Path("lang") lang: String
    ): Call<BaseListResponse<BalloonModel>>

    /**
     *  跑馬燈： MarqueeModel
     */
    @GET("/api/{lang}/marquee")
    fun getMarquee(
        @Path("lang") lang: String
    ): Call<BaseListResponse<MarqueeModel>>

}
