package com.calrilor.fragment.find.scenic.repo

import com.calrilor.fragment.find.scenic.model.ScenicModel

//景點介面
interface IScenic
{
    //取得全部
    fun getAll(param: ScenicModel.Param): List<ScenicModel>

    //取得前10
    fun getTop10(lang: String, lat: Double, lng: Double): List<ScenicModel>

    //取得景點by id
    fun get(lang: String, dataId: Int): ScenicModel?

    //取得景點by name
    fun get(lang: String, name: String): ScenicModel?

    //取得遊戲套路原點
    fun getHowToPlayScenic(lang: String): List<ScenicModel>

    //取得景點消息
    fun getNews(lang: String, id: Int, callback:(List<ScenicModel.News>)->Unit)
}
