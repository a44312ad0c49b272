/*
 * Builds FavoriteViewModel from the five repositories it was given, so a ViewModelProvider can
 * create it. Asking for any class that FavoriteViewModel cannot be assigned to throws
 * IllegalArgumentException. The unchecked cast rests on the isAssignableFrom check.
 */
package com.calrilor.fragment.other.favorite.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.repository.IImage

class FavoriteViewModelFactory(
    private val repo: IFavorite,
    private val scenicRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay,
    private val imageRepo: IImage
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FavoriteViewModel::class.java))
            return FavoriteViewModel(repo, scenicRepo, shopRepo, stayRepo, imageRepo) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
