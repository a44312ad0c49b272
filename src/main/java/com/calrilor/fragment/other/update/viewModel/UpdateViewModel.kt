/*
 * Decides whether the local database lags the server. It fetches the online version first, and
 * only inside that callback reads the stored per-language version and compares the two. The
 * fetched value is kept so that updateVersion can record it later.
 */
package com.calrilor.fragment.other.update.viewModel

import androidx.lifecycle.ViewModel

import com.calrilor.fragment.other.update.repo.IUpdate

class UpdateViewModel(
    private val repo: IUpdate
) : ViewModel() {

    var onlineDbVerson = ""
    var localDbVerson = ""

    // 非同步取比對資料庫版本
    fun asyncDbVersion(lang:String, callback: (Boolean) -> Unit) {
        getOnlineDbVer {
            onlineDbVerson = it
            localDbVerson = getLocalDbVer(lang)
            // The result is true whenever the strings differ, for example online 12 against local
            // 11, or an empty local value.
            callback(onlineDbVerson != localDbVerson)
        }
    }

    // 更新目前資料庫版本號, asyncDbVersion要先執行才有線上版本號
    fun updateVersion(lang:String) {
        // Nothing is written while no online version has been received.
        if (onlineDbVerson.isNotEmpty())
            repo.updateDbVersion(lang,onlineDbVerson)
    }

    // 向後端api獲取最新的版本號
    private fun getOnlineDbVer(callback: (String) -> Unit) {
        repo.getOnlineDbVersion(callback)
    }

    // 取得 "目前" 儲存在該設備內的資料庫版本號
    fun getLocalDbVer(lang:String): String {
        return repo.getDbVersion(lang)
    }
}
