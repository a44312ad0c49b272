/*
 * Declares the Retrofit endpoint that fetches the event list, with the language code placed in the
 * URL path.
 */
package com.calrilor.fragment.find.event.repo

import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EventApi {
    @GET("/api/{lang}/event")
    fun get(@Path("lang") lang: String): Call<BaseListResponse<EventModel>>
}
