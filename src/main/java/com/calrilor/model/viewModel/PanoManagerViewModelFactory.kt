package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.model.repository.IPano

class PanoManagerViewModelFactory(private val repo: IPano) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PanoManagerViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(PanoManagerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PanoManagerViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
