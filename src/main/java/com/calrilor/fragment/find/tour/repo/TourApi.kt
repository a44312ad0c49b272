/*
 * Declares the Retrofit request for the tour list: lang fills the URL path, and the other Param
 * fields become query parameters, with keyword sent under the name query.
 */
package com.calrilor.fragment.find.tour.repo

import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TourApi {
    @GET("/api/{lang}/tours")
    fun get(
        @Path("lang") lang: String,
        @Query("query") keyword: String,
        @Query("categoryId") categoryId: String,
        @Query("day") day: Int,
        @Query("limit") limit: Int
    ): Call<BaseListResponse<TourModel>>
}
