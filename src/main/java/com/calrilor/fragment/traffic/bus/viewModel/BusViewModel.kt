/*
 * Serves bus route, stop, vehicle position, route-of-stop and nearby-stop lookups to the UI by
 * handing each request and its callback straight to the IBus repository, so results arrive however
 * and on whatever thread the repository delivers them.
 */
package com.calrilor.fragment.traffic.bus.viewModel

import androidx.lifecycle.ViewModel

import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.IBus

class BusViewModel(private val repo: IBus): ViewModel() {
    fun getRoutes(lang: String, keyword: String, callback: (routes: List<BusModel.Route>) -> Unit) {
        repo.getRoutes(lang, keyword, callback)
    }

    fun getStop(lang: String, uid: String, isCityBus: Int, direction: Int, callback: (stops: List<BusModel.Stop>) -> Unit) {
        repo.getStop(lang, uid, isCityBus, direction, callback)
    }

    /**
     * Backed by the repository's getBusPosition; the callback receives its BusInfo list unchanged.
     */
    fun getBusInfo(lang: String, uid: String, isCityBus: Int, callback: (busInfo: List<BusModel.BusInfo>) -> Unit) {
        repo.getBusPosition(lang, uid, isCityBus, callback)
    }

    fun getRouteOfStop(lang: String, uid: String, callback: (routeOfStop: List<BusModel.RouteOfStop>) -> Unit) {
        repo.getRouteOfStop(lang, uid, callback)
    }

    /**
     * Arguments, radius included, pass to getNearbyStop in the same order.
     */
    fun getNearStop(lang: String, latitude: Double, longitude: Double, keyword: String, radius: Float, callback: (nearStop: List<BusModel.NearStop>) -> Unit) {
        repo.getNearbyStop(lang, latitude, longitude, keyword, radius, callback)
    }
}
