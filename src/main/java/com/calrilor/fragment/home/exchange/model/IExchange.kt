/*
 * Callback contract for the exchange data source: a list by type, a per-gift check, a redemption
 * that returns a flag and a message, and the point balance.
 */
package com.calrilor.fragment.home.exchange.model

import com.calrilor.fragment.home.exchange.enumerate.ExchangeType

interface IExchange {
    fun getList(lang: String, type: ExchangeType, callback: (data: List<ExchangeModel>) -> Unit)
    fun remaining(lang: String, id: Int, callback: (isEnough: Boolean) -> Unit)
    fun exchange(lang: String, id: Int, callback: (isSuccess: Boolean, msg: String) -> Unit)
    fun getPoint(lang: String, callback: (point: Int) -> Unit)
}
