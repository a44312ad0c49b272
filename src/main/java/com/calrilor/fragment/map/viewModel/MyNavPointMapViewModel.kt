/*
 * Exposes navigation point data and route distances for the nav point map. The list, progress and
 * detail lookups forward straight to the INavArea repository, while getDistanceMatrix publishes
 * the distance repository's answer through the distanceMatrix LiveData.
 */
package com.calrilor.fragment.map.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.model.DistanceMatrixModel
import com.calrilor.model.NavAreaModel
import com.calrilor.model.repository.IDistanceMatrix
import com.calrilor.model.repository.INavArea

class MyNavPointMapViewModel(
    private val repo: INavArea,
    private val distanceMatrixRepo: IDistanceMatrix
) : ViewModel() {
    var distanceMatrix: MutableLiveData<DistanceMatrixModel> = MutableLiveData()

    fun getAllNavPointList(lang: String) = repo.getAllNavPointList(lang)

    fun getProgress(lang: String) = repo.getAllNavPointProcess(lang)

    /**
     * The detail goes to the caller's callback untouched; nothing is cached here.
     */
    fun getDetail(lang: String, id: Int, callback: (NavAreaModel.PointDetail) -> Unit) {
        repo.getDetail(lang, id, callback)
    }
    fun getDistanceMatrix(
        context: Context,
        latitude_s: Double,
        longitude_s: Double,
        latitude_d: Double,
        longitude_d: Double
    ){
        // Each response overwrites distanceMatrix via setValue, so the callback must run on the
        // main thread.
        distanceMatrixRepo.getModel(context,latitude_s, longitude_s, latitude_d, longitude_d){
            distanceMatrix.value = it
        }
    }
}
