package com.calrilor.fragment.find.news.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.news.repo.INews

class NewsViewModelFactory(private val repo: INews) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for NewsViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
