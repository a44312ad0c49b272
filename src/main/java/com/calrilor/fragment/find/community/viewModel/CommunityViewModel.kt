/*
 * Publishes posts as LiveData, loading them through the injected repository and keeping only the
 * result of the newest request.
 */
package com.calrilor.fragment.find.community.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.ICommunity

class CommunityViewModel(private val repo: ICommunity) : ViewModel() {
    var errorMessage = MutableLiveData<Int>()
    var list = MutableLiveData<List<CommunityModel>>()
    private var requestId = 0
    fun getData(param: CommunityModel.Param) {
        val id = ++requestId
        // If two calls get ids 1 and 2, a late reply to the first is dropped because requestId is
        // already 2.
        repo.getData(param) {
            if (id == requestId) list.value = it
        }
    }
}
