/*
 * Builds a HistoryViewModel for ViewModelProvider and passes along the six repositories it was
 * given, so the view model can be created with constructor arguments. Any other requested class is
 * rejected with an IllegalArgumentException.
 */
package com.calrilor.fragment.other.history.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.fragment.other.history.repo.IHistory
import com.calrilor.model.repository.IImage

class HistoryViewModelFactory(private val repo: IHistory,
                              private val favoriteRepo: IFavorite,
                              private val scenicRepo: IScenic,
                              private val shopRepo: IShop,
                              private val stayRepo: IStay,
                              private val imageRepo: IImage) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            // The unchecked cast holds because the isAssignableFrom check has confirmed that T is
            // HistoryViewModel or one of its supertypes.
            return HistoryViewModel(repo, favoriteRepo, scenicRepo, shopRepo, stayRepo, imageRepo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
