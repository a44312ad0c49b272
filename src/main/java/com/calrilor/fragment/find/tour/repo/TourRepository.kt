package com.calrilor.fragment.find.tour.repo

import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TourRepository : ITour {
    /**
     * Built once when the repository is constructed and reused for every getData call.
     */
    val api = RequestApiClient.getApiClient().create(TourApi::class.java)

    override fun getData(param: TourModel.Param, callback: (List<TourModel>) -> Unit) {
        api.get(
            param.lang, param.keyword, param.categoryId, param.day, param.limit
        ).enqueue(object : Callback<BaseListResponse<TourModel>> {
            override fun onResponse(call: Call<BaseListResponse<TourModel>>, response: Response<BaseListResponse<TourModel>>) {
                // The callback runs only when both the body and its data list are non-null. An
                // empty list is still passed on.
                response.body()?.data?.let { list ->
                    callback(list)
                }
            }

            override fun onFailure(call: Call<BaseListResponse<TourModel>>, t: Throwable) {
            }
        })
    }
}
