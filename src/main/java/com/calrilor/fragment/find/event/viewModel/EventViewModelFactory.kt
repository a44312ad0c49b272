package com.calrilor.fragment.find.event.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.event.repo.IEvent

class EventViewModelFactory(private val repo: IEvent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for EventViewModel or a supertype such as ViewModel.
        // Any other class throws, so the cast below holds.
        if (modelClass.isAssignableFrom(EventViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EventViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
