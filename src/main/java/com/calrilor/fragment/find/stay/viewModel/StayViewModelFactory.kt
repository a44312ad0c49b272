/*
 * Lets ViewModelProvider build the stay view model with its three repositories, since that class
 * has no no-argument constructor.
 */
package com.calrilor.fragment.find.stay.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.repository.IImage

class StayViewModelFactory( private val repo: IStay, private val imageRepo: IImage,
private val favoriteRepo: IFavorite)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException, and the unchecked cast is
        // correct once this test passes.
        return if (modelClass.isAssignableFrom(StayViewModel::class.java))
            StayViewModel(repo, imageRepo, favoriteRepo) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
