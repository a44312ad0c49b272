/*
 * Declares a callback-based contract for fetching news lists from query parameters.
 */
package com.calrilor.fragment.find.news.repo

import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.model.BaseListResponse
import com.calrilor.model.api.NewsApi
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsRepository :
    INews {

    /**
     * Created once when the repository is constructed and reused for every request.
     */
    val api: NewsApi = RequestApiClient.getApiClient().create(NewsApi::class.java)

    override fun getData(param: NewsModel.Param, callback: (List<NewsModel>) -> Unit) {
        // The argument order must match the parameter order of NewsApi.get.
        api.get(param.lang, param.keyword, param.start, param.limit)
            .enqueue(object : Callback<BaseListResponse<NewsModel>> {
                override fun onFailure(
                    call: Call<BaseListResponse<NewsModel>>,
                    t: Throwable
                ) {
                    callback(listOf())
                }

                override fun onResponse(
                    call: Call<BaseListResponse<NewsModel>>,
                    response: Response<BaseListResponse<NewsModel>>
                ) {
                    // Error responses have a null body and, like null data, give an empty list.
                    callback(response.body()?.data ?: listOf())
                }
            })
    }
}
