package com.calrilor.fragment.home.exchange.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExchangeViewModelFactory(private val repo: IExchange) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ExchangeViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(ExchangeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangeViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
