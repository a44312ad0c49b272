package com.calrilor.fragment.home.balloon.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.home.balloon.repo.IBalloon

class BalloonViewModelFactory(private val repo: IBalloon) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for BalloonViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(BalloonViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BalloonViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
