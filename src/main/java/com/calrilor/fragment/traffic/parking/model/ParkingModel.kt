/*
 * Holds one parking lot parsed by Gson from the backend list, with snake_case names for the space
 * counts and service time, plus the language used to request the list.
 */
package com.calrilor.fragment.traffic.parking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ParkingModel : Serializable {
    var id: String = ""
    var name: String = ""
    var address: String = ""
    var coordinate: String = ""

    var tel: String = ""

    @SerializedName("car_space")
    var carSpace = 0

    @SerializedName("car_space_empty")
    var carSpaceEmpty = 0

    @SerializedName("service_time")
    var serviceTime: String = ""

    class Param : Serializable {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        /**
         * This value becomes the language path segment of the request URL.
         */
        var lang: String = "zh-tw"
    }
}
