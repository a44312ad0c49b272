/*
 * Fetches movie categories for a language from the API into movie, reads locally stored movies
 * synchronously into localMovie, and forwards additions, updates and version lookups to the
 * repository. The network path runs through a Retrofit callback, and parserJsonConfig is a
 * separate helper for JSON configs.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.model.BaseListResponse
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PanoMovieViewModel(
    private val api: PanoApi,
    private val repo: IPano
) : ViewModel() {
    var movie = MutableLiveData<BaseListResponse<PanoMovieModel>>()
    var localMovie = MutableLiveData<List<PanoMovieModel.Data>>()

    fun getMovie(lang: String) {
        api.getMovie(lang).enqueue(object : Callback<BaseListResponse<PanoMovieModel>> {
            override fun onResponse(call: Call<BaseListResponse<PanoMovieModel>>, response: Response<BaseListResponse<PanoMovieModel>>) {
                // Drop categories that contain no movies
                response.body()?.data = response.body()?.data?.filter { item ->
                    item.data.isNotEmpty()
                }!!
                this@PanoMovieViewModel.movie.value = response.body()
            }

            override fun onFailure(call: Call<BaseListResponse<PanoMovieModel>>, t: Throwable) {
                // Failure is only printed, so movie keeps its earlier value and observers get no
                // signal.
                println(t)
            }

        })
    }

    fun addMovie(model: PanoMovieModel.Data, lang: String) {
        repo.addLocalMovie(model, lang)
    }

    fun updateMovie(model: PanoMovieModel.Data) {
        repo.updateLocalMovie(model)
    }

    fun getVersion(id: Int): Int {
        return repo.getVersion(id)
    }

    fun getLocalMovie(lang: String) {
        // Uses setValue, so call this from the main thread; the repository read runs inline on it.
        localMovie.value = repo.getLocalMovie(lang)
    }

    // Prefixes every media node's URL with the given parent path
    fun parserJsonConfig(json: JSONObject, parentPath: String): JSONObject {
        // Edits the given object in place and returns it, throwing JSONException if MediaNodes or
        // a MediaURL is missing; with parentPath "/sd/", "a.mp4" becomes "/sd/a.mp4".
        val node = json.getJSONArray("MediaNodes")
        for (i in 0 until node.length()) {
            val item = node.getJSONObject(i)
            item.put("MediaURL", "$parentPath${item.getString("MediaURL")}")
        }
        return json
    }
}
