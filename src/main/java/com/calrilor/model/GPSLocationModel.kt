/*
 * Serializable record of a GPS point tied to a content item, with trigger settings, an optional
 * nested data type, and a Param holder for location queries.
 */
package com.calrilor.model

import java.io.Serializable

class GPSLocationModel : Serializable {
    var gps_id = 0
    var content_id = 0
    var name: String = ""
    var description: String = ""
    var coordinate_nlat: Double? = null
    var coordinate_elong: Double? = null
    var trigger_interval = 0
    var trigger_radius = 0
    var trigger_exp = 0
    var type = 0
    var location_type: DataType? = null

    class DataType : Serializable {
        var data_type: String = ""
        var data_id = 0
    }

    var template_id = 0

    /**
     * Param defaults to language zh-tw and a limit of 40.
     */
    class Param : Serializable {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var lang = "zh-tw"
        var limit = 40
    }

}
