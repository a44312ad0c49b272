/*
 * Contract the notification history screen uses to erase its stored records.
 */
package com.calrilor.fragment.other.notificationHistory.repo

interface INotificationHistory {
    fun clearAll()
}
