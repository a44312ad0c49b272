/*
 * Holds one scenic spot as a Serializable bean whose fields all start at non-null defaults, so a
 * partly filled object is still usable. The nested News class is the list element that ScenicApi
 * decodes, and Param bundles the settings for a query.
 */
package com.calrilor.fragment.find.scenic.model

import android.location.Location

import com.calrilor.model.GoogleOpeningModel

import java.io.Serializable

//景點model

class ScenicModel:Serializable
{
    var data_id: Int = 0
    var hits: Int = 0
    var status: String = ""
    var language: String = ""
    var name: String = ""
    var open_status: String = ""
    // Coordinates are kept as text and must be parsed before any numeric use.
    var latitude: String = ""
    var longitude: String = ""
    var intro: String = ""
    var open_time: String = ""
    var tel: String = ""
    var fax: String = ""
    var email: String = ""
    var management: String = ""
    var contact: String = ""
    var months: String = ""
    var ticket: String = ""
    var official_site: String = ""
    var remind: String = ""
    var driving: String = ""
    var transport: String = ""
    var traffic_other: String = ""
    var parking: String = ""
    var county: String = ""
    var town: String = ""
    var address: String = ""
    var zipcode: String = ""
    var date_modified: String = ""
    var film: String = ""
    var audio: String = ""
    // These lists start empty rather than null.
    var fun_guide: ArrayList<String> = ArrayList()
    var tag: ArrayList<String> = ArrayList()
    var google_opening: ArrayList<GoogleOpeningModel> = ArrayList()

    class News: Serializable
    {
        var id: Int = 0
        var text: String = ""
        var begin: String = ""
        var end: String = ""
    }

    // Unless a caller overrides them, the defaults are language "zh-tw", sort type "Distance" and
    // radius 0.
    class Param: Serializable
    {
        //查詢參數
        var distanceRadius: Int = 0
        // This is nullable, so a query can be built without a known position.
        var location: Location? = null
        var language: String = "zh-tw"
        var town: String = ""
        var category: String = ""
        var keyword: String = ""
        var sortType: String = "Distance"
    }



}
