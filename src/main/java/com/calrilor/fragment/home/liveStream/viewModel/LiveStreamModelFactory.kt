package com.calrilor.fragment.home.liveStream.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.home.liveStream.repo.ILiveStream

class LiveStreamModelFactory(private val repo: ILiveStream) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for LiveStreamViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(LiveStreamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LiveStreamViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
