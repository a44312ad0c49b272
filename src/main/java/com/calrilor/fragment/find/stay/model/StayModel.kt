/*
 * Holds one record as mutable fields that start as empty strings, zero or empty lists, so absent
 * values never read as null. Param nests the filter that IStay.getAll takes; both classes are
 * Serializable so instances can be written as Java serialized objects.
 */
package com.calrilor.fragment.find.stay.model

import android.location.Location
import com.calrilor.model.GoogleOpeningModel
import java.io.Serializable

class StayModel : Serializable  {
    var data_id: Int = 0
    var hits: Int = 0
    var status: String = ""

    var language: String = ""
    var name: String = ""
    /**
     * Latitude and longitude are kept as text, not numbers, so they must be parsed before any
     * arithmetic.
     */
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
    var charge: String = ""          //金額

    /**
     * The rate bounds are also text, unlike the Int min and max in Param.
     */
    var min_rate: String = ""
    var max_rate: String = ""
    var county: String = ""          //縣市別

    var town: String = ""          //鄉鎮別
    var address: String = ""          //地址

    var zipcode: String = ""          //郵遞區號
    var ticket: String = ""         //票種

    var remind: String = ""
    var driving: String = ""

    var official_site: String = ""

    var transport: String = ""
    var traffic_other: String = ""
    var parking: String = ""

    var facebook: String = ""

    var google_plus: String = ""
    var twitter: String = ""

    var blog: String = ""
    var date_modified: String = ""
    var film:String = ""

    var google_opening:java.util.ArrayList<GoogleOpeningModel> = ArrayList()
    var booking_url: String = ""
    var tag:java.util.ArrayList<String> = java.util.ArrayList();

    class Param() :Serializable{
        var language :String = "zh-tw"
        /**
         * Location may stay null; the default radius and bounds are zero.
         */
        var location: Location? = null
        var distanceRadius: Int = 0

        var sortType: String = "Distance"
        var min:Int = 0
        var max:Int = 0
        var town:String=""
        var category:String=""
        var keyword: String = ""
    }

}
