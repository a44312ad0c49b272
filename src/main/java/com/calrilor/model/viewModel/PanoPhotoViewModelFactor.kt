/*
 * Builds PanoPhotoViewModel from the given API and repository for ViewModelProvider. A requested
 * class that is neither PanoPhotoViewModel nor one of its supertypes gets
 * IllegalArgumentException.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano

class PanoPhotoViewModelFactor(private val api: PanoApi, private val repo: IPano): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PanoPhotoViewModel::class.java)) {
            return PanoPhotoViewModel(api, repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
