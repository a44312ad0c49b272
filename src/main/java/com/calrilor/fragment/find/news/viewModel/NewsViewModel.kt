/*
 * Sends a news query to the repository and publishes the list from its callback as LiveData;
 * because value is set directly, the callback must run on the main thread.
 */
package com.calrilor.fragment.find.news.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.news.repo.INews

class NewsViewModel(private val repo :INews) : ViewModel() {

    var list = MutableLiveData<List<NewsModel>>()

    var errorMessage = MutableLiveData<Int>()

    fun getData(param:NewsModel.Param){
        repo.getData(param){
            list.value = it
        }
    }
}
