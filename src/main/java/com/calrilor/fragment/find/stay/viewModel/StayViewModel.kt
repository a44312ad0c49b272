/*
 * Loads stay listings and turns single listings into display strings. getData fetches from the
 * stay repository on the IO dispatcher and publishes the list to data and, limited to entries with
 * both coordinates, to mapDataList. The other methods run synchronously and either pass through to
 * the image, favorite or stay repository or derive a string from one model.
 */
package com.calrilor.fragment.find.stay.viewModel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.GoogleOpeningModel
import com.calrilor.model.MapModel
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.IImage
import com.calrilor.util.getDistance
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StayViewModel(
    private val repo: IStay, private val imageRepo: IImage,
    private val favoriteRepo: IFavorite) : ViewModel() {

    /**
     * Holds no value until the first getData call posts one; each later call replaces the whole
     * list.
     */
    var data: MutableLiveData<List<StayModel>> = MutableLiveData()
    val mapDataList = MutableLiveData<List<MapModel>>()

    fun getData(param: StayModel.Param) {
        viewModelScope.launch {
            // The repository call runs off the main thread, which is why both LiveData fields are
            // set with postValue rather than assigned directly.
            withContext(Dispatchers.IO) {
                val result = repo.getAll(param)
                // Entries missing either coordinate string are left out of the map list but still
                // appear in data.
                data.postValue(result)

                // map
                mapDataList.postValue(result.filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }.map { MapModel(it) })
            }
        }
    }

    /**
     * Uses the same "Accommodation" category as getImages but asks for the thumbnail size instead
     * of the original.
     */
    fun getCoverImageUrl(id: Int) = imageRepo.getImage(id, "Accommodation", "thumbnail")

    fun getImages(id: Int): List<String> {
        return imageRepo.getImages(id, "Accommodation", "original")
    }

    fun getDistance(model: StayModel, location: Location?): String {
        // Returns "" when there is no location or the model has no latitude or longitude.
        var result = ""

        if (location != null) {
            if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) {
                val distance = getDistance(location.latitude, location.longitude, model.latitude.toDouble(), model.longitude.toDouble())
                val df = DecimalFormat("###.#")
                // The distance is treated as meters: 1530 gives "1.5 km" and 850 gives "850 m",
                // while exactly 1000 gives "1000 m" because the test is strictly greater than
                // 1000.
                result = if (distance > 1000) {
                    "${df.format(distance / 1000)} km"
                }
                 else {
                    "${df.format(distance)} m"
                }
            }
        }

        return result
    }

    fun getOpentime(model: StayModel): String  {
        return if (model.google_opening.isNotEmpty()) {
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so week goes from 0 for Sunday to
            // 6 for Saturday, and google_opening needs at least week + 1 entries.
            val week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
            model.google_opening[week].weekday_text
        } else if (model.open_time.isNotEmpty()) {
            model.open_time
        }
        else
            ""
    }

    /**
     * Adding, removing and checking a favorite all use CategoryType.STAY with the given id.
     */
    fun addFavorite(dataId: Int) = favoriteRepo.add(CategoryType.STAY, dataId )

    fun removeFavorite(dataId: Int) = favoriteRepo.remove(CategoryType.STAY, dataId )

    fun getFavorite(dataId: Int) = favoriteRepo.isFavorite(CategoryType.STAY, dataId)

    fun getService(lang: String, dataId: Int) = repo.getService(lang, dataId)
}
