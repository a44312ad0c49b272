package com.calrilor.fragment.home.liveStream.repo

import com.calrilor.model.BaseResponse
import com.calrilor.model.WeatherModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Passes the weather on only when the body and its data are present; failures are ignored.
class LiveStreamGetWeatherCallback(private val callback: (WeatherModel) -> Unit) : Callback<BaseResponse<WeatherModel>?> {
    /**
     * Network errors invoke nothing, so the caller's callback never runs.
     */
    override fun onFailure(call: Call<BaseResponse<WeatherModel>?>, t: Throwable) {}

    override fun onResponse(
        call: Call<BaseResponse<WeatherModel>?>,
        response: Response<BaseResponse<WeatherModel>?>
    ) {
        // HTTP error responses have a null body and are skipped silently.
        response.body()?.data?.let { callback(it) }
    }
}
