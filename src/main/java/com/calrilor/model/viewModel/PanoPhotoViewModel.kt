/*
 * Loads new and featured photo lists from the API into LiveData, records when the new list last
 * arrived, reads favorites from the repository and downloads a photo's original image to a file.
 * The list requests use Retrofit callbacks, while downloadPhoto runs in viewModelScope and reports
 * through a callback instead of LiveData.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrilor.model.BaseListResponse
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PanoPhotoViewModel(private val api: PanoApi, private val repo: IPano) : ViewModel() {
    val updateTime = MutableLiveData<String>()
    var splendidPhoto = MutableLiveData<BaseListResponse<PanoPhotoModel>>()
    var newPhoto = MutableLiveData<BaseListResponse<PanoPhotoModel>>()
    val favorites = MutableLiveData<List<PanoPhotoModel>>()

    fun getNewPhoto(lang: String, date: String, limit: Int = 300) {
        api.getNewPhoto(date, limit).enqueue(object : Callback<BaseListResponse<PanoPhotoModel>> {
            override fun onResponse(call: Call<BaseListResponse<PanoPhotoModel>>, response: Response<BaseListResponse<PanoPhotoModel>>) {
                // A failed HTTP status gives a null body, which is posted as is, and updateTime is
                // refreshed on every response.
                this@PanoPhotoViewModel.newPhoto.value = response.body()
                updateTime.value = updateTime()
            }

            // Network failures are ignored, so newPhoto and updateTime keep their previous values.
            override fun onFailure(call: Call<BaseListResponse<PanoPhotoModel>>, t: Throwable) {
            }

        })
    }

    fun getSplendidPhoto(lang: String, limit: Int = 300) {
        api.getSplendidPhoto(limit).enqueue(object : Callback<BaseListResponse<PanoPhotoModel>> {
            override fun onResponse(call: Call<BaseListResponse<PanoPhotoModel>>, response: Response<BaseListResponse<PanoPhotoModel>>) {
                this@PanoPhotoViewModel.splendidPhoto.value = response.body()
            }

            override fun onFailure(call: Call<BaseListResponse<PanoPhotoModel>>, t: Throwable) {
            }

        })
    }

    fun getFavorites(lang: String, limit: Int = 999) {
        this.favorites.value = repo.getPhotoFavorite(lang, limit)
    }

    private fun updateTime(): String {
        // Formats the current time in the default time zone and locale, on a 24-hour clock with
        // zero padding.
        val date = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
        return date
    }

    // Downloads the original image into the given file on the IO dispatcher
    fun downloadPhoto(file: File, model: PanoPhotoModel, callBack: (File?) -> Unit) {
        // Everything below, callBack included, runs on an IO worker thread, so the callback must
        // switch to the main thread before touching views or setting LiveData values.
        viewModelScope.launch(Dispatchers.IO) {
            file.parentFile?.also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            // Opening the stream creates or truncates the file before the request is sent, which
            // is why a failed download deletes it afterwards.
            val output = BufferedOutputStream(FileOutputStream(file))

            val request = Request.Builder()
                .url(model.original)
                .get()
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .build()
            val saved = try {
                // Both use blocks close their resource even when an exception escapes, so the file
                // handle and the response are released before the catch runs.
                output.use {
                    client.newCall(request.build()).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("Unexpected HTTP status " + response.code)
                        val inputStream = BufferedInputStream(response.body?.byteStream())

                        val dataBuffer = ByteArray(1024)
                        var readBytes: Int
                        // Copies in 1024-byte chunks and writes only readBytes of each chunk; read
                        // returns -1 at the end of the stream.
                        while (inputStream.read(dataBuffer).also { readBytes = it } != -1) {
                            output.write(dataBuffer, 0, readBytes)
                        }
                        output.flush()
                    }
                }
                true
            } catch (e: IOException) {
                false
            }
            // Removes the partial or empty file so callers never find a truncated image at this
            // path.
            if (!saved) {
                file.delete()
            }
            // Reached only after the file is flushed and closed, so the callback sees the complete
            // image, or null when the download failed.
            callBack(if (saved) file else null)
        }
    }
}
