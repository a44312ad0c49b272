/*
 * Contract for getting a distance and duration from a start (_s) to a destination (_d) coordinate,
 * delivered through a callback.
 */
package com.calrilor.model.repository

import android.content.Context
import com.calrilor.model.DistanceMatrixModel

/**
 * Distance Matrix API
 */
interface IDistanceMatrix {
    fun getModel(context: Context, latitude_s: Double, longitude_s: Double, latitude_d: Double, longitude_d: Double, callback: (DistanceMatrixModel) -> Unit)
}
