/*
 * Exposes the repository's list and point results as LiveData and hands the remaining and exchange
 * callbacks straight through.
 */
package com.calrilor.fragment.home.exchange.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType

class ExchangeViewModel(private val repo: IExchange) : ViewModel() {
    var list: MutableLiveData<List<ExchangeModel>> = MutableLiveData()
    var point: MutableLiveData<Int> = MutableLiveData()
    /**
     * JvmName avoids the JVM clash with the point property's own getter, so Java callers see this
     * method as pointOf.
     */
    @JvmName("pointOf") fun getPoint() = point

    fun getList(lang: String, type: ExchangeType) {
        repo.getList(lang, type) {
            list.value = it
        }
    }

    fun getPoint(lang: String) {
        repo.getPoint(lang) {
            point.value = it
        }
    }

    /**
     * No LiveData is involved; the caller's callback is passed to the repository unchanged.
     */
    fun remaining(lang: String, id: Int, callback: (isEnough: Boolean) -> Unit) = repo.remaining(lang, id, callback)

    fun exchange(lang: String, id: Int, callback: (isSuccess: Boolean, msg: String) -> Unit) = repo.exchange(lang, id, callback)

}
