/*
 * Builds FCMHistoryViewModel with the two injected repositories for ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class. The unchecked cast to T holds because
 * the isAssignableFrom check runs first.
 */
package com.calrilor.fragment.other.fcmHistory.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.other.fcmHistory.repo.IFCMHistory
import com.calrilor.model.repository.INavArea

class FCMHistoryViewModelFactory(private val repo : IFCMHistory, private val navAreaRepo : INavArea) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FCMHistoryViewModel::class.java)) {
            return FCMHistoryViewModel(repo,navAreaRepo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
