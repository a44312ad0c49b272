package com.calrilor.model.repository

import com.calrilor.model.GPSLocationModel

/**
 * getData returns nothing. Read what it stored through getLocalData.
 */
interface IGPSLocation{

    /**
     * 取得儲存在 SQLite 的資料
     */
    fun getLocalData(): List<GPSLocationModel>

    /**
     * 從 API Server 取得資料
     */
    fun getData(param: GPSLocationModel.Param)
}
