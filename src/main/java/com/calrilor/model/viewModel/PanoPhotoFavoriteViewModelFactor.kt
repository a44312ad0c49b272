package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano
import com.calrilor.util.RequestApiClient

/**
 * Creates PanoPhotoFavoriteViewModel, and also PanoPhotoViewModel for the photo screen that asks
 * this factory for both; that one gets a PanoApi built like the other pano screens build theirs.
 */
@Suppress("UNCHECKED_CAST")
class PanoPhotoFavoriteViewModelFactor(private val repo: IPano): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each check is true for that class or a supertype such as ViewModel; the first match wins.
        if (modelClass.isAssignableFrom(PanoPhotoFavoriteViewModel::class.java)) {
            return PanoPhotoFavoriteViewModel(repo) as T
        }
        if (modelClass.isAssignableFrom(PanoPhotoViewModel::class.java)) {
            return PanoPhotoViewModel(RequestApiClient.getApiClient().create(PanoApi::class.java), repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
