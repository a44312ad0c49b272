/*
 * Builds PanoMovieViewModel from the given API and repository. isAssignableFrom also matches
 * supertypes such as ViewModel itself, and any unrelated class gets IllegalArgumentException.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano

class PanoMovieViewModelFactory(private val api: PanoApi, private val repo: IPano): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PanoMovieViewModel::class.java)) {
            return PanoMovieViewModel(api, repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
