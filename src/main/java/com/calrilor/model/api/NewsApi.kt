/*
 * Retrofit declarations for a language-scoped news search, paged by start and limit, and a
 * newsflash list that takes only the language.
 */
package com.calrilor.model.api

import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.model.BaseListResponse
import com.calrilor.model.BulletinModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsApi{
    /**
     * None of the paging parameters has a default, so callers must pass keyword, start and limit
     * every time.
     */
    @GET("/api/{lang}/news")
    fun get(@Path("lang") lang: String, @Query("query") keyword: String, @Query("start") start: Int, @Query("limit") limit: Int): Call<BaseListResponse<NewsModel>>

    // Newsflash
    @GET("/api/{lang}/news/newsflash")
    fun getBulletin(@Path("lang") lang: String): Call<BaseListResponse<BulletinModel>>
}
