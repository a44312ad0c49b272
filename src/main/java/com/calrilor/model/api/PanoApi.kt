/*
 * Retrofit declarations for panoramic media: a language-scoped movie list, and two photo lists
 * from one endpoint, one filtered by chosen and one by a date string.
 */
package com.calrilor.model.api

import com.calrilor.model.BaseListResponse
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.PanoPhotoModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PanoApi{
    @GET("/api/{lang}/vr/all")
    fun getMovie(@Path("lang") lang: String): Call<BaseListResponse<PanoMovieModel>>

    /**
     * The chosen=true filter is fixed in the path, and Retrofit appends the limit query after it.
     */
    @GET("/api/photo360/all?chosen=true")
    fun getSplendidPhoto(@Query("limit") limit: Int): Call<BaseListResponse<PanoPhotoModel>>

    @GET("/api/photo360/all")
    fun getNewPhoto(@Query("date") date: String, @Query("limit") limit: Int): Call<BaseListResponse<PanoPhotoModel>>
}
