/*
 * Loads parking lots asynchronously through callbacks: backend lots, or third-party lots around a
 * point or inside a map rectangle.
 */
package com.calrilor.fragment.traffic.parking.model

import com.google.android.gms.maps.model.LatLng

interface IParking {
    fun getList(param: ParkingModel.Param, callback: (List<ParkingModel>) -> Unit)

    fun getMagiList(param: ParkingMagiModel.Param, callback: (List<ParkingMagiModel>) -> Unit)

    fun getMagiList(
        param: ParkingMagiModel.Param,
        bottomLeft: LatLng,
        topRight: LatLng,
        callback: (List<ParkingMagiModel>) -> Unit
    )
}
