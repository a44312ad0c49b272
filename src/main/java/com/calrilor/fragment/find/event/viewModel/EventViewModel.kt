/*
 * Loads events through an IEvent source and publishes them to list, regrouped by month for the
 * current calendar year. getData starts the asynchronous load, and its callback passes the result
 * through sortByDate before setting list.value.
 */
package com.calrilor.fragment.find.event.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.IEvent
import java.util.Calendar

class EventViewModel(private val repo: IEvent) : ViewModel() {

    var list: MutableLiveData<List<EventModel>> = MutableLiveData()
    var errorMessage: MutableLiveData<Int> = MutableLiveData()

    fun getData(lang: String) {
        repo.getData(lang) { data ->
            // 依月份排序
            list.value = sortByDate(data)
        }
    }

    /**
     * 將List的資料依照月份作排序
     *
     * @param list: List<EventModel>
     * @return List<EventModel>
     */
    private fun sortByDate(list: List<EventModel>): List<EventModel> {

        val newList = arrayListOf<EventModel>()

        if (list.isNotEmpty()) {

            // 取得當前年份
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)

            // Each pass adds a header row titled, for example, "3月", followed by that month's
            // events in input order, which gives a flat list of 12 headers plus the matches.
            for (month in 1..12) {

                EventModel().also {
                    it.title = String.format("%d月", month)
                    it.isHead = true
                    newList.add(it)
                }

                // An event is listed under every month of this year it spans (months counted with
                // their years), so 2024-03 to 2024-05 appears under 3月, 4月 and 5月 of 2024.
                list.forEach { item ->

                    val beginYear = item.date_begin.split("-")[0].toInt()
                    val beginMonth = item.date_begin.split("-")[1].toInt()
                    val endYear = item.date_end.split("-")[0].toInt()
                    val endMonth = item.date_end.split("-")[1].toInt()

                    // Months are compared as year*12+month so that ranges crossing a year work:
                    // 2023-11 to 2024-02 spans 24287..24290, and January 2024 is 24289, which
                    // falls inside.
                    if (beginMonth == month && beginYear == currentYear) { // month == 當前月份和年, 則歸類到當前月
                        newList.add(item)
                    } else if (endYear * 12 + endMonth >= currentYear * 12 + month && beginYear * 12 + beginMonth <= currentYear * 12 + month) { // month介於活動期間, 則歸類
                        newList.add(item)
                    }
                }
            }
        }

        return newList
    }
}
