/*
 * Implements ILiveStream with Retrofit: each method enqueues a request and hands the parsed data
 * to the caller's lambda through a callback class that drops failures and missing bodies or data.
 */
package com.calrilor.fragment.home.liveStream.repo

import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.model.WeatherModel
import com.calrilor.model.api.WeatherApi
import com.calrilor.util.RequestApiClient

class LiveStreamRepository: ILiveStream {
    /**
     * Both services are built once per repository instance from the shared client.
     */
    val api = RequestApiClient.getApiClient().create(LiveStreamApi::class.java)
    val weatherApi = RequestApiClient.getApiClient().create(WeatherApi::class.java)
    override fun getData(lang: String, callback: (List<LiveStreamModel>) -> Unit) {
        api.getList(lang).enqueue(LiveStreamGetDataCallback(callback))
    }

    override fun getWeather(latitude: Double, longitude: Double, callback: (WeatherModel) -> Unit) {
        weatherApi.getWeather(latitude, longitude).enqueue(LiveStreamGetWeatherCallback(callback))
    }
}
