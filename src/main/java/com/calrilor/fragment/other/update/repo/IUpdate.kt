/*
 * Contract for reading the server's database version and for reading or writing the local version
 * per language.
 */
package com.calrilor.fragment.other.update.repo

interface IUpdate {

    //向後端api直接獲取線上資料庫版號
    fun getOnlineDbVersion(callback: (String) -> Unit)
    // 取得本地端設定資料庫版本
    fun getDbVersion(lang: String): String
    // 寫入最新版本號至本地端
    fun updateDbVersion(lang: String, newVersionCode: String)
}
