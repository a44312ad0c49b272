/*
 * Supplies shop lists, images, favorites and display strings to a shop screen. getData loads shops
 * on the IO dispatcher. It posts both the full list and the subset with coordinates, wrapped as
 * MapModel, into LiveData. The remaining helpers delegate to the injected repositories or format
 * one shop's distance and opening hours.
 */
package com.calrilor.fragment.find.shop.viewModel

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.MapModel
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.IImage
import com.calrilor.util.getDistance

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopViewModel(
        private val repo: IShop
        , private val imageRepo: IImage
        , private val favoriteRepo: IFavorite
) : ViewModel() {
    var data = MutableLiveData<List<ShopModel>>()
    val mapDataList = MutableLiveData<ArrayList<MapModel>>()

    fun getData(param: ShopModel.Param){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dataRaw = repo.getAll(param)
                data.postValue(dataRaw)
                // postValue is needed because this runs off the main thread. Shops with an empty
                // latitude or longitude are dropped from the map list but still appear in data.
                mapDataList.postValue(ArrayList(dataRaw.filter { it.latitude.isNotEmpty() && it.longitude.isNotEmpty() }.map { MapModel(it) }))
            }
        }
    }

    fun getCoverImageUrl(id: Int): String? = imageRepo.getImage(id, "Shop", "thumbnail")

    fun getImages(id: Int): List<String> = imageRepo.getImages(id, "Shop", "original")

    fun getDistance(model: ShopModel, location: Location?): String{
        // Returns an empty string when there is no location or the shop has no latitude or longitude.
        return if (location == null || model.latitude.isEmpty() || model.longitude.isEmpty()) ""
        else {
            val distance = getDistance(location.latitude, location.longitude, model.latitude.toDouble(), model.longitude.toDouble())
            val df = DecimalFormat("###.#")
            // Values above 1000 are shown in km with at most one decimal, so 1534 becomes "1.5
            // km". Exactly 1000 stays "1000 m", and 850 gives "850 m".
            if(distance > 1000) "${df.format(distance / 1000)} km"
            else "${df.format(distance)} m"
        }
    }

    fun getOpentime(model: ShopModel): String {
        return if (model.google_opening.isNotEmpty()) {
            val d = Calendar.getInstance()
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day ranges from 0 to 6. For
            // example, a Wednesday reads google_opening[3].
            val day = d.get(Calendar.DAY_OF_WEEK) - 1
            model.google_opening[day].weekday_text
        } else if (model.open_time.isNotEmpty()) model.open_time
        else ""
    }

    fun addFavorite(dataId: Int) = favoriteRepo.add(CategoryType.SHOP, dataId)

    fun removeFavorite(dataId: Int) = favoriteRepo.remove(CategoryType.SHOP, dataId)

    fun isFavorite(dataId: Int) = favoriteRepo.isFavorite(CategoryType.SHOP, dataId)

    fun getService(lang: String, dataId: Int) = repo.getService(lang, dataId)
}
