package com.calrilor.fragment.find.community.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.community.repo.ICommunity

class CommunityViewModelFactory(private val repo: ICommunity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for CommunityViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(CommunityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CommunityViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
