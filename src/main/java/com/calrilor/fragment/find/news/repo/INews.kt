package com.calrilor.fragment.find.news.repo

import com.calrilor.fragment.find.news.model.NewsModel

interface INews {

    /**
     * The callback may never run when no list is produced.
     */
    fun getData(param: NewsModel.Param, callback: (List<NewsModel>) -> Unit)

}
