/*
 * Retrofit interface for the live stream list request.
 */
package com.calrilor.fragment.home.liveStream.repo

import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface LiveStreamApi {
    /**
     * With lang "en" this requests /api/en/livestream/list; the leading slash drops any path in
     * the base URL.
     */
    @GET("/api/{lang}/livestream/list")
    fun getList(@Path("lang") lang: String): Call<BaseListResponse<LiveStreamModel>>
}
