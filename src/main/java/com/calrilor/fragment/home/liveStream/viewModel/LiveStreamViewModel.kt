/*
 * Exposes live stream lists as LiveData and passes weather requests straight through to the
 * repository.
 */
package com.calrilor.fragment.home.liveStream.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.liveStream.repo.ILiveStream
import com.calrilor.model.WeatherModel

class LiveStreamViewModel(private val repo: ILiveStream): ViewModel() {
    var liveStreams = MutableLiveData<List<LiveStreamModel>>()
    fun getLiveStream(lang: String) {
        repo.getData(lang) {
            // Setting value needs the main thread, which Retrofit's default Android callback
            // executor provides; on failure the previous list stays.
            this.liveStreams.value = it
        }
    }

    fun getWeather(latitude: Double, longitude: Double, callback: (WeatherModel) -> Unit) {
        repo.getWeather(latitude, longitude, callback)
    }
}
