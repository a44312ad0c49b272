/*
 * Declares a Retrofit endpoint that fetches the news items for one attraction.
 */
package com.calrilor.fragment.find.scenic.repo

import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.model.BaseListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

//景點api
interface ScenicApi
{
    // The language fills the path segment, and the id is sent as the attractionId query.
    @GET("/api/{lang}/news/NewsFlash")
    fun getNews(@Path("lang") lang: String, @Query("attractionId") attractionId: Int): Call<BaseListResponse<ScenicModel.News>>
}
