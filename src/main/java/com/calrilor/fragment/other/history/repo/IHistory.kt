/*
 * Contract for reading and clearing history entries, each scoped to one language code.
 */
package com.calrilor.fragment.other.history.repo

import com.calrilor.fragment.other.history.model.HistoryModel

interface IHistory {
    fun getData(lang: String) : MutableList<HistoryModel>
    fun deleteAll(lang: String)
}
