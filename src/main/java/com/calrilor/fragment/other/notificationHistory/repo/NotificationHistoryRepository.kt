/*
 * Implements the history wipe directly against the shared SQLite database.
 */
package com.calrilor.fragment.other.notificationHistory.repo

import android.database.sqlite.SQLiteDatabase

import com.calrilor.util.getDataBase

class NotificationHistoryRepository: INotificationHistory {

    val db: SQLiteDatabase = getDataBase()
    override fun clearAll() {
        // A null where clause and null arguments match every row, so the whole NotificationLog
        // table is emptied.
        db.delete("NotificationLog", null, null)
    }
}
