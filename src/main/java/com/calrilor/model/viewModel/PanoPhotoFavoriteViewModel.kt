/*
 * Exposes a language's photo favorites as LiveData, fetched with a limit of 999, and passes
 * favorite checks, additions and removals straight to the repository. Adding or removing does not
 * refresh favorites, so call getFavorites again to see the change.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.repository.IPano

class PanoPhotoFavoriteViewModel(private val repo: IPano) : ViewModel() {
    val favorites = MutableLiveData<List<PanoPhotoModel>>()
    val favoriteStatus = MutableLiveData<Boolean>()
    fun getFavorites(lang: String) {
        favorites.value = repo.getPhotoFavorite(lang, 999)
    }

    fun isFavorite(id: Int): Boolean {
        return repo.checkFavorite(id)
    }

    fun addFavorite(lang: String, model: PanoPhotoModel) {
        repo.addPhotoFavorite(lang, model)
    }

    fun removeFavorite(id: Int) {
        repo.removePhotoFavorite(id)
    }
}
