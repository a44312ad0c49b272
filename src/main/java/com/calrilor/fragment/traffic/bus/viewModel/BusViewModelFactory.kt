package com.calrilor.fragment.traffic.bus.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.traffic.bus.repo.IBus

class BusViewModelFactory(private val repo: IBus) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for BusViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(BusViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BusViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
