/*
 * Declares the five bus lookups a repository offers. Each takes a language code plus lookup
 * arguments and returns nothing, and delivers its results later by passing a list of BusModel
 * entries to the given callback.
 */
package com.calrilor.fragment.traffic.bus.repo

import com.calrilor.fragment.traffic.bus.model.BusModel

interface IBus {
    fun getRoutes(
        lang: String,
        keyword: String,
        callback: (List<BusModel.Route>) -> Unit
    )

    fun getStop(
        lang: String,
        uid: String,
        isCityBus: Int,
        direction: Int,
        callback: (List<BusModel.Stop>) -> Unit
    )

    fun getNearbyStop(
        lang: String,
        latitude: Double,
        longitude: Double,
        keyword: String,
        radius: Float,
        callback: (List<BusModel.NearStop>) -> Unit
    )

    fun getBusPosition(
        lang: String,
        uid: String,
        isCityBus: Int,
        callback: (List<BusModel.BusInfo>) -> Unit
    )

    fun getRouteOfStop(
        lang: String,
        uids: String,
        callback: (List<BusModel.RouteOfStop>) -> Unit
    )
}
