package com.calrilor.fragment.traffic.parking.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ParkingViewModelFactory(private val repo: IParking) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ParkingViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(ParkingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ParkingViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
