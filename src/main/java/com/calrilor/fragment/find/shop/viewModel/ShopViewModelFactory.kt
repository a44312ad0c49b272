/*
 * Factory that builds ShopViewModel with its three repositories, since the view model has no
 * no-argument constructor. Any other requested class throws IllegalArgumentException.
 */
package com.calrilor.fragment.find.shop.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.repository.IImage

class ShopViewModelFactory(
        private val repo: IShop
        , private val imageRepo: IImage
        , private val favoriteRepo: IFavorite
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(ShopViewModel::class.java)) {

            // The cast holds because the check above passes only when T is ShopViewModel or one of
            // its supertypes.
            @Suppress("UNCHECKED_CAST")
            return ShopViewModel(repo, imageRepo, favoriteRepo) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
