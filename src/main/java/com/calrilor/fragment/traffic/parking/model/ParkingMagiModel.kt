/*
 * Holds one third-party parking lot, filled field by field by the repository rather than by Gson,
 * plus the query parameters for a search.
 */
package com.calrilor.fragment.traffic.parking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ParkingMagiModel : Serializable
{
    var uid = ""

    var name = ""
    var address = ""
    var tel = ""

    var lat = 0.0
    var lng = 0.0

    // -1 means no count was supplied, because the repository overwrites it only when the field is
    // present and not null.
    @SerializedName("total_lots")
    var totalLots = -1

    @SerializedName("available_lots")
    var availableLots = -1

    @SerializedName("today_service_time")
    var todayServiceTime = ""

    @SerializedName("is_opening")
    var isOpening = false

    @SerializedName("current_price")
    var currentPrice = CurrentPrice()

    class CurrentPrice() : Serializable
    {
        @SerializedName("")
        var firstHourPrice = 0

        @SerializedName("")
        var chargeType: String = ""

        @SerializedName("")
        var simpleDescription = ""

        @SerializedName("")
        var fullDescription = ""
    }

    var url = ""

    class Param() : Serializable
    {
        var latitude = 0.0
        var longitude = 0.0
        // These defaults are sent unchanged as the radius and limit query values unless the caller
        // overrides them.
        var radius = 2000
        var limit = 20
    }
}
