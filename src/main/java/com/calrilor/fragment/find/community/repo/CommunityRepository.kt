/*
 * Sends the social news request asynchronously through Retrofit and passes the resulting list to a
 * callback, so callers never see an error directly.
 */
package com.calrilor.fragment.find.community.repo

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunityRepository : ICommunity {
    val api = RequestApiClient.getApiClient().create(CommunityApi::class.java)

    override fun getData(param: CommunityModel.Param, callback: (List<CommunityModel>) -> Unit) {
        // Only lang, keyword and limit come from param; the fansID query is always sent as an
        // empty string.
        api.get(param.lang, param.keyword, "", param.limit).enqueue(object : Callback<BaseListResponse<CommunityModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<CommunityModel>>,
                response: Response<BaseListResponse<CommunityModel>>
            ) {
                // A response without a body or data reaches the caller as an empty list.
                callback(response.body()?.data ?: listOf())
            }

            override fun onFailure(call: Call<BaseListResponse<CommunityModel>>, t: Throwable) {
                // A network or parsing failure also gives an empty list, so the callback cannot
                // tell a failure apart from having no results.
                callback(listOf())
            }
        })
    }
}
