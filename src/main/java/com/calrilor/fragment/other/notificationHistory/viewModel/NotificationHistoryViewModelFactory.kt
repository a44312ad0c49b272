/*
 * Builds NotificationHistoryViewModel for ViewModelProvider, passing both repositories in so the
 * view model receives its data sources from the caller.
 */
package com.calrilor.fragment.other.notificationHistory.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.other.notificationHistory.repo.INotificationHistory
import com.calrilor.model.repository.INavArea

class NotificationHistoryViewModelFactory(
    private val repo: INotificationHistory,
    private val navAreaRepo: INavArea
) : ViewModelProvider.Factory {

    /**
     * The cast cannot be checked at runtime because T is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts the view model class or any supertype of it, such as ViewModel itself; any
        // other requested class throws.
        if (modelClass.isAssignableFrom(NotificationHistoryViewModel::class.java)) {
            return NotificationHistoryViewModel(repo, navAreaRepo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
