package com.calrilor.fragment.other.update.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.other.update.repo.IUpdate

class UpdateViewModelFactor(private val repo: IUpdate) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for UpdateViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(UpdateViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UpdateViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
