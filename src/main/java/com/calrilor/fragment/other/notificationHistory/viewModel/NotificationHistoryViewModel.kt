/*
 * Holds the notification history screen's state. getData loads the history list from the nav-area
 * repository into LiveData for observers, getDetail forwards a detail lookup with its callback,
 * and clearAll erases records through the history repository without reloading the list.
 */
package com.calrilor.fragment.other.notificationHistory.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.fragment.other.notificationHistory.repo.INotificationHistory
import com.calrilor.model.NavAreaModel
import com.calrilor.model.repository.INavArea

class NotificationHistoryViewModel(
    private val repo: INotificationHistory,
    private val navAreaRepo: INavArea
) : ViewModel() {

    // 歷史列表
    var list = MutableLiveData<List<NavAreaModel.Point>>()

    fun clearAll() {
        repo.clearAll()
    }

    // 資料庫抓取歷史紀錄資料 (仍使用navAreaRepo)
    fun getData(lang:String) {
        // The lang argument is not passed on, and setting value directly requires the main thread.
        list.value = navAreaRepo.getHistoryList()
    }

    // 資料庫抓取指定歷史紀錄 (仍使用navAreaRepo)
    fun getDetail(lang:String, id: Int, callback: (NavAreaModel.PointDetail) -> Unit) {
        navAreaRepo.getDetail(lang, id, callback)
    }
}
