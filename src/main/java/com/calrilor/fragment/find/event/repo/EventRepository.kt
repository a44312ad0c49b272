/*
 * Implements IEvent by enqueuing the Retrofit call and passing the result to the caller's
 * callback. Each call invokes the callback once, and a network failure also arrives as an empty
 * list.
 */
package com.calrilor.fragment.find.event.repo

import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventRepository : IEvent {

    /**
     * Built when the repository is constructed, from the client returned by
     * RequestApiClient.getApiClient().
     */
    val api: EventApi = RequestApiClient
        .getApiClient()
        .create(EventApi::class.java)

    override fun getData(lang: String, callback: (List<EventModel>) -> Unit) {
        api.get(lang).enqueue(object : Callback<BaseListResponse<EventModel>> {
            // A transport error is reported as an empty list, so callers cannot tell it apart from
            // an empty response.
            override fun onFailure(call: Call<BaseListResponse<EventModel>>, t: Throwable) {
                // 失敗回傳
                callback.invoke(listOf())
            }

            override fun onResponse(call: Call<BaseListResponse<EventModel>>, response: Response<BaseListResponse<EventModel>>) {
                // 成功回傳
                // A missing body or null data is delivered as an empty list.
                callback.invoke(response.body()?.data ?: listOf())
            }
        })
    }
}
