/*
 * Exposes scenic-spot data to the UI. getData loads the list on the IO dispatcher and posts it to
 * two LiveData fields: one holds every result and one holds map entries. The other methods are
 * synchronous helpers that format distance and opening time, look up image URLs, and add, remove
 * or check favorites under the scenic category.
 */
package com.calrilor.fragment.find.scenic.viewModel

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.MapModel
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.IImage
import com.calrilor.util.getDistance

import java.text.DecimalFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScenicViewModel(
    private val repo: IScenic,
    private val imageRepo: IImage,
    private val favoriteRepo: IFavorite
) : ViewModel() {
    /**
     * Holds the full result of the last getData call; postValue is used because it is set from a
     * background thread.
     */
    var data = MutableLiveData<List<ScenicModel>>()
    val mapDataList = MutableLiveData<ArrayList<MapModel>>()

    fun getNews(lang: String, id: Int, callback: (List<ScenicModel.News>) -> Unit) {
        repo.getNews(lang, id, callback)
    }

    fun getData(param: ScenicModel.Param) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val result = repo.getAll(param)
                data.postValue(result)
                // Only items with both a latitude and a longitude string become map entries, so
                // mapDataList can be shorter than data.
                val mapList = result.filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }.map { MapModel(it) }
                mapDataList.postValue(ArrayList(mapList))
            }
        }
    }

    fun getCoverImageUrl(id: Int): String? {
        return imageRepo.getImage(id, "Scenic", "thumbnail")
    }

    fun getImages(id: Int): List<String> {
        return imageRepo.getImages(id, "Scenic", "original")
    }

    fun getDistance(model: ScenicModel, location: Location?): String {
        if (location != null && model.latitude.isNotEmpty() && model.longitude.isNotEmpty()){
            val distance = getDistance(location.latitude, location.longitude, model.latitude.toDouble(), model.longitude.toDouble())
            val df = DecimalFormat("###.#")
            // Treats the result as meters: 1534 gives "1.5 km" and 850.26 gives "850.3 m", while
            // exactly 1000 stays in meters.
            return if (distance > 1000)
                df.format(distance / 1000) + " km"
            else
                df.format(distance) + " m"
        }
        // Returns an empty string when there is no location or either coordinate is blank.
        return ""
    }

    fun getOpentime(model: ScenicModel): String {
        if (model.google_opening.isNotEmpty()){
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday picks element 0, and
            // google_opening must hold seven entries to avoid an index error on Saturday.
            val index = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            return model.google_opening[index - 1].weekday_text
        }
        else
            return if (model.open_time.isEmpty()) "" else model.open_time
    }

    fun addFavorite(dataId: Int) = favoriteRepo.add(CategoryType.SCENIC, dataId)
    fun removeFavorite(dataId: Int) = favoriteRepo.remove(CategoryType.SCENIC, dataId)
    fun isFavorite(dataId: Int) = favoriteRepo.isFavorite(CategoryType.SCENIC, dataId)
}
