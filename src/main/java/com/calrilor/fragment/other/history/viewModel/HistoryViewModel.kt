/*
 * Holds the history screen's state and forwards its actions to the injected repositories. getData
 * pushes the loaded entries into the list LiveData for observers. deleteAll only clears storage
 * and leaves list unchanged, so a caller must call getData again to show the cleared state. The
 * other methods look up place details, cover images and favorite status, and format the distance
 * from the device's location.
 */
package com.calrilor.fragment.other.history.viewModel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.fragment.other.history.model.HistoryModel
import com.calrilor.fragment.other.history.repo.IHistory
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.IImage
import com.calrilor.util.getDistance as utilsDistance
import java.text.DecimalFormat

class HistoryViewModel(private val repo: IHistory,
                       private val favoriteRepo: IFavorite,
                       private val scenicRepo: IScenic,
                       private val shopRepo: IShop,
                       private val stayRepo: IStay,
                       private val imageRepo: IImage)
    : ViewModel() {

    var list = MutableLiveData<List<HistoryModel>>()

    public fun deleteAll (lang: String) {
        repo.deleteAll (lang)
    }

    public fun getData (lang: String) {
        // Uses LiveData.setValue, which must be called on the main thread and updates observers
        // synchronously.
        list.value = repo.getData(lang)
    }

    public fun getScenicModel(lang: String, id: Int) = scenicRepo.get(lang, id)

    public fun getShopModel(lang: String, id: Int) = shopRepo.get(lang, id)

    public fun getStayModel(lang: String, id: Int) = stayRepo.get(lang, id)

    public fun getCoverImageUrl(type: CategoryType, id: Int): String? {
        // Maps the category to the table name used for image lookup, and stays use Accommodation.
        val tableName = when (type) {
            CategoryType.SCENIC -> "Scenic"
            CategoryType.SHOP -> "Shop"
            CategoryType.STAY -> "Accommodation"
        }
        return imageRepo.getImage(id, tableName, "thumbnail")
    }

    public fun getDistance(latitude: Double?, longitude: Double?, location: Location?): String {
        // The result stays an empty string whenever either coordinate or the location is missing.
        var str = ""
        if (latitude != null && longitude != null && location != null) {
            val distance = utilsDistance(location.latitude, location.longitude, latitude, longitude)
            val df = DecimalFormat("###.#")

            // Values above 1000 are divided down and shown in km with at most one decimal, for
            // example 2345 becomes 2.3 km. Anything else is shown as m, for example 850.26 becomes
            // 850.3 m and exactly 1000 becomes 1000 m.
            if (distance > 1000) {
                val km = distance / 1000
                val strglength = df.format(km)
                str = "$strglength km"
            } else {
                val strglength = df.format(distance)
                str = "$strglength m"
            }
        }

        return str
    }

    public fun isFavorite(type: CategoryType, dataId: Int) = favoriteRepo.isFavorite(type, dataId)

    public fun addFavorite (type: CategoryType, dataId: Int) {
        favoriteRepo.add(type, dataId)
    }

    public fun removeFavorite (type: CategoryType, dataId: Int) {
        favoriteRepo.remove(type, dataId)
    }

}
