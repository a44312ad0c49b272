/*
 * Declares the Retrofit endpoint that fetches promotions for a language, with an optional search
 * keyword and a default limit of 999.
 */
package com.calrilor.fragment.find.coupon.repo

import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {

  @GET("/api/{lang}/promotion")
  fun get(
    @Path("lang") lang: String,
    @Query("query") keyword: String = "",
    @Query("limit") limit: Int = 999
  ): Call<BaseListResponse<CouponModel>>

}
