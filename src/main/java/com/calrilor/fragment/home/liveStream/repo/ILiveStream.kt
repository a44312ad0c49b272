/*
 * Callback-based contract for live stream lists by language and weather by coordinates, used by
 * the view model.
 */
package com.calrilor.fragment.home.liveStream.repo

import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.model.WeatherModel

interface ILiveStream {
    fun getData(lang: String, callback: (List<LiveStreamModel>) -> Unit)
    fun getWeather(latitude: Double, longitude: Double, callback: (WeatherModel) -> Unit)
}
