/*
 * Fetches events for a language from the IEvent repository and publishes them through events as a
 * month-by-month list for the current calendar year. The repository callback hands its result to
 * sortByDate, which builds twelve header items and places each event under every month that its
 * begin–end span touches.
 */
package com.calrilor.fragment.home.summerTravel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.IEvent

import java.util.Calendar

class SummerTravelViewModel(private val eventRepo: IEvent) : ViewModel() {
    var events : MutableLiveData<List<EventModel>> = MutableLiveData()

    fun getEvent(lang : String) {
        eventRepo.getData(lang) {
            events.value = sortByDate(it)
        }
    }

    /**
     * Returns an empty list for null or empty input; otherwise it always holds twelve headers,
     * even for months with no events. Dates are split on a dash and the first two fields are read
     * as year and month, so a date without a dash or with non-numeric fields throws. Months are
     * compared as year*12+month: with current year Y, an event from (Y-1)-11 to Y-02 is listed
     * under months 1 and 2 only.
     */
    private fun sortByDate(events : List<EventModel>?) : List<EventModel> {
        val beforeTheDaySplit = arrayOf ("-")
        val tempList : ArrayList<EventModel> = ArrayList()

        if(events != null && events.isNotEmpty()){
            //先取得今年的年份
            val calender = Calendar.getInstance()
            val beforeTheDayYear : Int = calender.get(Calendar.YEAR)

            for(month in 1..12){
                val headEventModel : EventModel = EventModel()
                headEventModel.title = String.format("%d月",month)
                headEventModel.isHead = true
                tempList.add(headEventModel)

                for(e: EventModel in events){
                    val eventBeforeDate = e.date_begin.split(beforeTheDaySplit[0]).toTypedArray()
                    val eventAfterDate = e.date_end.split(beforeTheDaySplit[0]).toTypedArray()
                    val beforeTheDay : Int = eventBeforeDate[0].toInt()
                    val beforeTheMonth : Int = eventBeforeDate[1].toInt()
                    val afterTheYear : Int = eventAfterDate[0].toInt()
                    val afterTheMonth : Int = eventAfterDate[1].toInt()

                    if( beforeTheMonth == month && beforeTheDay == beforeTheDayYear){//若事件開始於今年的當月，那直接加入
                        tempList.add(e)
                    }else if( afterTheYear * 12 + afterTheMonth >= beforeTheDayYear * 12 + month && beforeTheDay * 12 + beforeTheMonth <= beforeTheDayYear * 12 + month){//若事件結束月>=當月&事件開始月<=當月（連同年份），也加入
                        tempList.add(e)
                    }
                }

            }
        }

        return tempList
    }
}
