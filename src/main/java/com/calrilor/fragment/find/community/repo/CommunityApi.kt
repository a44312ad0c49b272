/*
 * Retrofit interface for the social news endpoint: the language fills the path, the other
 * arguments become query parameters, and the call returns a list response of posts.
 */
package com.calrilor.fragment.find.community.repo

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.model.BaseListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityApi {
    @GET("/api/{lang}/news/social")
    fun get(
        @Path("lang") lang: String,
        @Query("query") keyword: String = "",
        @Query("fansID") fansID: String = "",
        @Query("limit") limit: Int = 20
    ): Call<BaseListResponse<CommunityModel>>
}
