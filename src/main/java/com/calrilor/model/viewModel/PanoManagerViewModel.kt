/*
 * Manages panorama movies stored on the device. getMovie loads the local list for a language from
 * the repository into LiveData. The removal methods delete each chosen movie's repository entry
 * and its folder under filesDir/pano_movie/<id>/. Neither removal updates the LiveData, so
 * getMovie must be called again for observers to see the change.
 */
package com.calrilor.model.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.model.PanoMovieModel
import com.calrilor.model.repository.IPano

import java.io.File

class PanoManagerViewModel(private val repo: IPano) : ViewModel() {
    var movie = MutableLiveData<List<PanoMovieModel.Data>>()

    fun getMovie(lang: String) {
        movie.value = repo.getLocalMovie(lang)
    }

    /**
     * Only entries with checked set are removed. If no list has been loaded yet, nothing happens.
     */
    fun removeMovie(context: Context) {
        movie.value?.let {
            for (movies in it.filter { it.checked }) {
                repo.removeLocalMovie(movies.id)
                deleteRecursive(File(context.filesDir.path + "/pano_movie/" + movies.id + "/"))
            }
        }
    }

    /**
     * Removes every entry in the loaded list, checked or not.
     */
    fun removeAllMovie(context: Context) {
        movie.value?.let {
            for (movies in it) {
                repo.removeLocalMovie(movies.id)
                deleteRecursive(File(context.filesDir.path + "/pano_movie/" + movies.id + "/"))
            }
        }
    }

    /**
     * Children are deleted before their parent because File.delete does not remove a directory
     * that still has contents.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles())
                deleteRecursive(child)

        fileOrDirectory.delete()
    }
}
