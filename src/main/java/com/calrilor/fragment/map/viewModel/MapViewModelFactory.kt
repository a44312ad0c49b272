/*
 * Supplies MapViewModel instances to ViewModelProvider, handing each new instance the same five
 * repositories given to the factory.
 */
package com.calrilor.fragment.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.repository.IDistanceMatrix

class MapViewModelFactory(
    private val sceincRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay,
    private val favorIteRepo: IFavorite,
    private val distanceMatrixRepo: IDistanceMatrix
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts MapViewModel or any supertype such as ViewModel itself, so the
        // unchecked cast holds for every request that passes.
        if (modelClass.isAssignableFrom(MapViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MapViewModel(sceincRepo,shopRepo,stayRepo,favorIteRepo,distanceMatrixRepo) as T
        }
        // Any other class, including a subclass of MapViewModel, ends here with an exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
