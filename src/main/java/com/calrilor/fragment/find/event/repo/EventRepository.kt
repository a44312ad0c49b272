package com.calrilor.fragment.find.event.repo

import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventRepository : IEvent {

    val api: EventApi = RequestApiClient
        .getApiClient()
        .create(EventApi::class.java)

    override fun getData(lang: String, callback: (List<EventModel>) -> Unit) {
        api.get(lang).enqueue(object : Callback<BaseListResponse<EventModel>> {
            // Failures never reach the callback, so callers get no result at all.
            override fun onFailure(call: Call<BaseListResponse<EventModel>>, t: Throwable) {
                // 失敗回傳
            }

            override fun onResponse(call: Call<BaseListResponse<EventModel>>, response: Response<BaseListResponse<EventModel>>) {
                // 成功回傳
                response.body()?.apply {
                    // A missing body or null data also skips the callback; only a non-null list is
                    // delivered.
                    data?.also { callback.invoke(it) }
                }
            }
        })
    }
}
