/*
 * Holds the tour records returned by the tours endpoint, each with its stops in a nested list,
 * plus the Param query options sent to that endpoint; all three classes are Serializable so
 * instances can be passed through Java serialization.
 */
package com.calrilor.fragment.find.tour.model

import java.io.Serializable

class TourModel : Serializable {
    var id: Int = 0
    var day: Int = 0
    var price: Int = 0
    var lang: String = ""
    var title: String = ""
    var intro: String = ""
    var author: String = ""
    var transport: String = ""
    var season: String = ""
    var activity: String = ""
    var users: String = ""
    var images: ArrayList<String> = ArrayList<String>()
    var images_cover: String = ""
    /**
     * The outer list groups inner lists of stops, and each stop also carries its own day field.
     */
    var daylist_format: List<List<TourDayListModel>> = ArrayList<List<TourDayListModel>>()

    class TourDayListModel : Serializable {
        var data_id: Int = 0
        var data_type: String = ""
        var name: String = ""
        var priority: Int = 0
        var day: Int = 0

        var tel: String = ""
        var address_zipcode: String = ""
        var address_county: String = ""
        var address_township: String = ""
        var address: String = ""

        var coordinate_elong: Double = 0.0
        var coordinate_nlat: Double = 0.0
    }

    class Param : Serializable {
        var lang: String = "zh-tw"
        var keyword: String = ""
        var categoryId: String = ""
        var day: Int = 0
        /**
         * TourRepository.getData sends these fields unchanged, so an untouched Param queries zh-tw
         * with empty keyword and categoryId, day 0 and limit 999.
         */
        var limit: Int = 999
    }
}
