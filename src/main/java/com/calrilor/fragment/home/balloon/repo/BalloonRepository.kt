/*
 * Implements IBalloon by issuing asynchronous Retrofit requests for balloons, live streams,
 * marquees and community posts, and hands each decoded list to the caller's lambda. Three API
 * proxies are built from the shared RequestApiClient client when the repository is constructed.
 * Every method follows the same path: it enqueues the call, unwraps body().data on response, and
 * invokes the callback only when both are non-null. In the failure handlers and on a null body or
 * null data, the caller receives no callback at all.
 */
package com.calrilor.fragment.home.balloon.repo

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.CommunityApi
import com.calrilor.fragment.home.balloon.model.BalloonModel
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.liveStream.repo.LiveStreamApi
import com.calrilor.fragment.home.marquee.model.MarqueeModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BalloonRepository : IBalloon {
    /**
     * The balloon proxy serves both getData and getMarquee, since BalloonApi declares both
     * endpoints.
     */
    val api = RequestApiClient.getApiClient().create(BalloonApi::class.java)
    val liveStreamApi = RequestApiClient.getApiClient().create(LiveStreamApi::class.java)
    val communityApi = RequestApiClient.getApiClient().create(CommunityApi::class.java)

    /**
     * enqueue returns at once; on Android, Retrofit delivers these callbacks on the main thread,
     * so the lambda can update UI-bound state directly.
     */
    override fun getData(lang: String, callback: (List<BalloonModel>) -> Unit) {
        api.getBalloon(lang).enqueue(object: Callback<BaseListResponse<BalloonModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<BalloonModel>>,
                response: Response<BaseListResponse<BalloonModel>>
            ) {
                // body() is null for a non-2xx response, where Retrofit puts the payload in
                // errorBody, so such responses and a null data field skip the callback. An empty
                // list is still delivered.
                response.body()?.data?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseListResponse<BalloonModel>>, t: Throwable) {
            }

        })
    }

    override fun getLiveStream(lang: String, callback: (List<LiveStreamModel>) -> Unit) {
        liveStreamApi.getList(lang).enqueue(object: Callback<BaseListResponse<LiveStreamModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<LiveStreamModel>>,
                response: Response<BaseListResponse<LiveStreamModel>>
            ) {
                response.body()?.data?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseListResponse<LiveStreamModel>>, t: Throwable) {
            }

        })
    }

    override fun getMarquee(lang: String, callback: (List<MarqueeModel>) -> Unit) {
        api.getMarquee(lang).enqueue(object: Callback<BaseListResponse<MarqueeModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<MarqueeModel>>,
                response: Response<BaseListResponse<MarqueeModel>>
            ) {
                response.body()?.data?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseListResponse<MarqueeModel>>, t: Throwable) {
            }

        })
    }

    override fun getCommunity(param: CommunityModel.Param, callback: (List<CommunityModel>) -> Unit) {
        // Passes the Param fields to CommunityApi.get positionally, in the order lang, keyword,
        // fansID, limit.
        communityApi.get(param.lang, param.keyword, param.fansID, param.limit).enqueue(object: Callback<BaseListResponse<CommunityModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<CommunityModel>>,
                response: Response<BaseListResponse<CommunityModel>>
            ) {
                response.body()?.data?.let {  callback(it)}
            }

            override fun onFailure(call: Call<BaseListResponse<CommunityModel>>, t: Throwable) {
            }

        })
    }
}
