package com.calrilor.fragment.home.liveStream.repo

import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.model.BaseListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Passes the list on only when the body and its data are present; failures are ignored.
class LiveStreamGetDataCallback(private val callback: (List<LiveStreamModel>) -> Unit) : Callback<BaseListResponse<LiveStreamModel>?> {
    /**
     * Network errors invoke nothing, so the caller keeps whatever data it had.
     */
    override fun onFailure(call: Call<BaseListResponse<LiveStreamModel>?>, t: Throwable) {
    }

    override fun onResponse(call: Call<BaseListResponse<LiveStreamModel>?>, response: Response<BaseListResponse<LiveStreamModel>?>) {
        // Non-2xx responses have a null body, so they are skipped too.
        response.body()?.data?.let { callback(it) }
    }
}
