/*
 * Builds ScenicViewModel with its three repositories so ViewModelProvider can create it, and
 * rejects any other ViewModel class.
 */
package com.calrilor.fragment.find.scenic.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.repository.IImage

class ScenicViewModelFactory(
    private val repo: IScenic,
    private val imageRepo: IImage,
    private val favoriteRepo: IFavorite
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ScenicViewModel; the
        // unchecked cast then returns it as that type.
        if (modelClass.isAssignableFrom(ScenicViewModel::class.java)) {
            return ScenicViewModel(repo, imageRepo, favoriteRepo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
