package com.calrilor.fragment.home.summerTravel.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.event.repo.IEvent

class SummerTravelViewModelFactory(private val repo: IEvent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for SummerTravelViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(SummerTravelViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SummerTravelViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
