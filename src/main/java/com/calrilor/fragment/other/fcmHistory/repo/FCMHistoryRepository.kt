/*
 * Marks every FCMLog row as read by setting isClear to 1 in the app database.
 */
package com.calrilor.fragment.other.fcmHistory.repo

import com.calrilor.util.getDataBase

class FCMHistoryRepository : IFCMHistory {
    val db = getDataBase()

    override fun setAllRead() {
        val sql = "update FCMLog set isClear = 1"
        db.execSQL(sql)
    }
}
