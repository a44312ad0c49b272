/*
 * Contract for the FCM history store, so the view model depends only on setAllRead.
 */
package com.calrilor.fragment.other.fcmHistory.repo

interface IFCMHistory
{
    fun setAllRead()
}
