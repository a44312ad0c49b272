/*
 * Exposes location-based recommendations to the UI. getVponRecommend runs the repository lookup on
 * the IO dispatcher inside viewModelScope, and the repository's callback posts the resulting list
 * into vponRecommend for observers. Recommendation tracking data is handed straight to the same
 * repository.
 */
package com.calrilor.model.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.calrilor.model.VponModel
import com.calrilor.model.repository.IVpon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VponViewModel(private val vponRepo: IVpon) : ViewModel() {
    var vponRecommend = MutableLiveData<List<VponModel.Recommend>>()
    var currentRecommend: VponModel.Recommend? = null
    var prevRecommend: VponModel.Recommend? = null

    fun getVponRecommend(latLng: LatLng? = null, poiId: Int = 0) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because the callback may fire off the main thread, where
                // setValue would throw.
                vponRepo.getRecommend(latLng, { vponRecommend.postValue(it) }, poiId)
            }
        }
    }

    fun sendVponRecommondData(context: Context, lastPageName: String, currwntPageName: String, isRecommonded: Boolean, recJson: String) {
        vponRepo.sendVponRecommondData(context, lastPageName, currwntPageName, isRecommonded, recJson)
    }

}
