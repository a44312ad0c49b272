/*
 * Contract for navigation-area points: changed points for synchronisation, list items and their
 * changed-point map, detail delivered through a callback, stored history, and a lookup of one
 * point by identifier string.
 */
package com.calrilor.model.repository

import com.calrilor.model.NavAreaModel

interface INavArea {
    // 用來同步，把有變更的 Point 進行變更。
    fun getFCMHistory(lang: String): List<NavAreaModel.Point>

    // 取得清單項目。
    fun getAllNavPointList(lang: String): List<NavAreaModel.NavPoint>

    // 取得清單變更的 Point。
    fun getAllNavPointProcess(lang: String): HashMap<String, Int>

    // 取得詳細資料。
    fun getDetail(lang: String, id: Int, callback: (NavAreaModel.PointDetail) -> Unit)
    // 取得記錄。
    fun getHistoryList(): List<NavAreaModel.Point>

    fun getPoint(identifier: String): NavAreaModel.NavPoint
}
