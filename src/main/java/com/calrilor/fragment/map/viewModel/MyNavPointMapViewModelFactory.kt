/*
 * Builds MyNavPointMapViewModel for ViewModelProvider from the two repositories it holds.
 */
package com.calrilor.fragment.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.model.repository.IDistanceMatrix
import com.calrilor.model.repository.INavArea

class MyNavPointMapViewModelFactory(
    private val repo: INavArea,
    private val distanceMatrixRepo: IDistanceMatrix
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MyNavPointMapViewModel or a supertype of it; any other requested class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(MyNavPointMapViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyNavPointMapViewModel(repo,distanceMatrixRepo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
