/*
 * Lets ViewModelProvider build a TourViewModel from the four repositories given here, because the
 * default factory cannot pass constructor arguments.
 */
package com.calrilor.fragment.find.tour.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.find.tour.repo.ITour

@Suppress("UNCHECKED_CAST")
class TouriewModelFactory(
    private val repo: ITour,
    private val scenicRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for TourViewModel itself or any supertype, such as ViewModel, so the
        // unchecked cast to T below always holds.
        if (modelClass.isAssignableFrom(TourViewModel::class.java)) {
            return TourViewModel(repo, scenicRepo, shopRepo, stayRepo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
