package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.model.repository.IVpon

class VponViewModelFactory(private val repo: IVpon) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for VponViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(VponViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VponViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
