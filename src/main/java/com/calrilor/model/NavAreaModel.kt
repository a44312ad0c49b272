/*
 * Groups the Serializable data holders used for navigation: links, point details with media,
 * attractions, shops and links, map points, and GPS trigger points with radius, interval and
 * status fields. NavAreaModel itself only namespaces them and is not Serializable. The holders
 * have no logic beyond defaults, so callers fill and read the fields directly.
 */
package com.calrilor.model

import com.calrilor.fragment.find.scenic.model.ScenicModel

import java.io.Serializable

class NavAreaModel {

    class LinkModel : Serializable{
        var url : String = ""
        var title : String = ""
    }

    class PointDetail : Serializable{
        var id : Int = 0
        var template_id :Int = 0
        var name : String = ""
        var title : String = ""
        var description : String = ""
        var images : MutableList<String> = mutableListOf()
        var audio : String = ""
        var film : String = ""
        var attractions: MutableList<ScenicModel> = mutableListOf()
        /**
         * The attractions property already produces a JVM getter named getAttractions, so this
         * function gets a different JVM name to avoid a signature clash; Kotlin callers still call
         * getAttractions(). The same applies to the functions below.
         */
        @JvmName("attractionsOf") fun getAttractions() = attractions
        var shops : List<Serializable> = mutableListOf()
        @JvmName("shopsOf") fun getShops() = shops
        var isAccommodaton = mutableListOf<Boolean>()
        @JvmName("isAccommodatonOf") fun isAccommodaton() = isAccommodaton
        var links : MutableList<LinkModel> = mutableListOf()
    }

    class Point : Serializable{
        var content_id = 0
        var template_id = 0
        var latitude = 0.0
        var longitude = 0.0
        var name = ""
        var ScenicName = ""
        var isDone : Int = 0
        /**
         * Nullable, unlike the other fields, so it can stay null.
         */
        var trigged_time : String? = null
        var isHeader = false
    }

    class NavPoint : Serializable{
        var content_id = 0
        var gps_id = 0
        var name : String = ""
        var type = 0
        var coordinate_nlat = 0.0
        var coordinate_elong = 0.0
        var trigger_radius = 0
        var trigger_interval = 0
        var trigger_exp = 0
        var description : String = ""
        var isDone : Int = 0
        var isCheck = false
        var status = 0
        var is_beacon = false
        var identifier : String = ""
    }
}
