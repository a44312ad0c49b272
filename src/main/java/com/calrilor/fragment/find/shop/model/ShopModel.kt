/*
 * Plain data holder for one shop record, with coordinates, contacts and rates all kept as strings.
 * The nested Param bundles the filters that ShopViewModel.getData hands to IShop.getAll. Both
 * classes are marked Serializable.
 */
package com.calrilor.fragment.find.shop.model

import android.location.Location

import com.calrilor.model.GoogleOpeningModel

import java.io.Serializable
import java.util.ArrayList

class ShopModel : Serializable {
    class Param : Serializable {
        var location: Location? = null
        var language: String = "zh-tw"
        var town: String = ""
        var category: String = ""
        var keyword: String = ""
        var distanceRadius: Int = 0
        var sortType: String = "Distance"
    }

    var data_id: Int = 0
    var hits: Int = 0
    var status: String = ""
    var language: String = ""
    var name: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var intro: String = ""
    var open_time: String = ""
    var tel: String = ""
    var tel_second: String = ""
    var fax: String = ""
    var fax_second: String = ""
    var email: String = ""
    var email_second: String = ""
    var charge: String = ""
    var min_rate: String = ""
    var max_rate: String = ""
    var county: String = ""
    var town: String = ""
    var address: String = ""
    var zipcode: String = ""
    var ticket: String = ""
    var remind: String = ""
    var driving: String = ""
    var transport: String = ""
    var traffic_other: String = ""
    var parking: String = ""
    var official_site: String = ""
    var facebook: String = ""
    var google_plus: String = ""
    var twitter: String = ""
    var blog: String = ""
    var date_modified: String = ""
    var film: String = ""
    var booking_id: String = ""
    /**
     * ShopViewModel.getOpentime reads this list by weekday index, with 0 for Sunday, so a
     * non-empty list is expected to hold seven ordered entries.
     */
    var google_opening: ArrayList<GoogleOpeningModel> = arrayListOf()
    var gourment: String = ""
    var local_image: String = ""
    var tag: ArrayList<String> = arrayListOf()
}
