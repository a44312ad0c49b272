/*
 * Backs the FCM history screen. getData fills the list LiveData with the language's points from
 * the nav-area repository. getDetail passes a callback-based detail lookup through unchanged, and
 * setAllRead delegates to the history repository.
 */
package com.calrilor.fragment.other.fcmHistory.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.other.fcmHistory.repo.IFCMHistory
import com.calrilor.model.NavAreaModel
import com.calrilor.model.repository.INavArea

class FCMHistoryViewModel(private val repo : IFCMHistory, private val navAreaRepo : INavArea) : ViewModel() {
    var list = MutableLiveData<List<NavAreaModel.Point>>()

    fun setAllRead()
    {
        repo.setAllRead()
    }

    fun getData(lang : String)
    {
        // This uses setValue, so getData must be called on the main thread.
        this.list.value = navAreaRepo.getFCMHistory(lang)
    }

    fun getDetail(lang: String,id : Int,callback: (NavAreaModel.PointDetail) -> Unit)
    {
        navAreaRepo.getDetail(lang,id,callback)
    }
}
