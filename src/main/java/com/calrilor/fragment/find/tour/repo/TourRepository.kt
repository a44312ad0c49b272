/*
 * Implements ITour by sending the Param fields through TourApi and handing the callback a tour
 * list. Failures and missing bodies both arrive as an empty list, so callers cannot tell them
 * apart.
 */
package com.calrilor.fragment.find.tour.repo

import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TourRepository : ITour {
    /**
     * The Retrofit service is created once, when the repository is constructed.
     */
    val api = RequestApiClient.getApiClient().create(TourApi::class.java)

    /**
     * Returns at once; the callback runs later on Retrofit's callback executor, which on Android
     * is the main thread by default.
     */
    override fun getData(param: TourModel.Param, callback: (List<TourModel>) -> Unit) {
        api.get(
            param.lang, param.keyword, param.categoryId, param.day, param.limit
        ).enqueue(object : Callback<BaseListResponse<TourModel>> {
            override fun onResponse(call: Call<BaseListResponse<TourModel>>, response: Response<BaseListResponse<TourModel>>) {
                // A missing body or data list is passed on as an empty list.
                callback(response.body()?.data ?: listOf())
            }

            override fun onFailure(call: Call<BaseListResponse<TourModel>>, t: Throwable) {
                callback(listOf())
            }
        })
    }
}
