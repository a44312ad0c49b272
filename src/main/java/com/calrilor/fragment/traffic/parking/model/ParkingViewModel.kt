/*
 * Fetches parking lists through the repository's callbacks, publishes each result into LiveData
 * for the page to observe, and turns parking models into display text for available lots and
 * distance. getData is the one path that changes a result before publishing it: when a location is
 * given, it sorts entries nearest first. ParkingModel stores its position as a single "lat,lng"
 * text, while ParkingMagiModel has numeric lat and lng.
 */
package com.calrilor.fragment.traffic.parking.model

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.calrilor.util.getDistance
import java.text.DecimalFormat

class ParkingViewModel(
        private val repo: IParking
) : ViewModel() {
    var list: MutableLiveData<List<ParkingModel>> = MutableLiveData()
    var magiList: MutableLiveData<List<ParkingMagiModel>> = MutableLiveData()
    /**
     * Hands back the same LiveData as the property; the JVM name is changed because the property
     * already generates a getMagiList getter with the same signature.
     */
    @JvmName("magiListOf") fun getMagiList() = magiList
    var errorMessage: MutableLiveData<Int> = MutableLiveData()

    /**
     * With a location, entries with an empty coordinate are dropped and the rest are sorted by
     * distance from "25.03,121.56"-style text; any parse failure publishes the repository list
     * unsorted and unfiltered.
     */
    fun getData(param: ParkingModel.Param, location: Location? = null) {
        repo.getList(param) {
            list.value = try {
                if (location != null) {
                    it.filter { it.coordinate.isNotEmpty() }.sortedBy {
                        val latitude = it.coordinate.split(",")[0]
                        val longitude = it.coordinate.split(",")[1]

                        getDistance(location.latitude, location.longitude, latitude.toDouble(), longitude.toDouble())
                    }
                } else {
                    it
                }
            } catch (localException: Exception) {
                it
            }
        }
    }

    fun getMagiData(param: ParkingMagiModel.Param) {
        repo.getMagiList(param) { magiList.value = it }
    }

    fun getMagiData(param: ParkingMagiModel.Param, bottomLeft: LatLng, topRight: LatLng) {
        repo.getMagiList(param, bottomLeft, topRight) { magiList.value = it }
    }

    fun getSpace(model: ParkingMagiModel): String {
        val labelOpen = "開放中"

        // The -1 and -9 lot values show the open label instead of counts; otherwise 12 free of 50
        // gives "12 / 50".
        return if (model.totalLots == -1 || model.availableLots == -1 || model.availableLots == -9) {
            labelOpen
        } else {
            "${model.availableLots} / ${model.totalLots}"
        }
    }

    fun getDistance(model: ParkingMagiModel, location: Location?): String {
        var distance = ""
        // A latitude of exactly 0.0 counts as having no position, so the result stays empty.
        if (location != null && model.lat != 0.0) {
            val meter = getDistance(location.latitude, location.longitude, model.lat, model.lng)
            val df = DecimalFormat("###.#")
            // Only values strictly above 1000 m switch to km: 1534.27 gives "1.5 km" and 987.64
            // gives "987.6 m".
            distance = if (meter > 1000) df.format(meter / 1000) + " km" else df.format(meter) + " m"
        }
        return distance
    }

    /**
     * Gives an empty string when there is no location, the coordinate is empty, or it fails to
     * parse.
     */
    fun getDistance(model: ParkingModel, location: Location?): String {
        var distance = ""
        if (location != null) {
            try {
                if (model.coordinate.isNotEmpty()) {
                    val latitude = model.coordinate.split(",")[0]
                    val longitude = model.coordinate.split(",")[1]
                    val meter = getDistance(location.latitude, location.longitude,
                            latitude.toDouble(), longitude.toDouble())
                    val df = DecimalFormat("###.#")
                    distance = if (meter > 1000) df.format(meter / 1000) + " km" else df.format(meter) + " m"
                }
            } catch (localException: Exception) {
                // ignore exception
            }

        }
        return distance
    }
}
