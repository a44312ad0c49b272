/*
 * Exposes favorites to the UI. The getAll method pushes the repository's resolved list into the
 * list LiveData. The other methods pass straight through to the favorite, place and image
 * repositories, or they format a distance. Every call runs synchronously on the caller's thread,
 * and setting list.value requires the main thread.
 */
package com.calrilor.fragment.other.favorite.viewModel

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.other.favorite.model.FavoriteModel
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.IImage
import com.calrilor.util.getDistance

import java.text.DecimalFormat

class FavoriteViewModel(
    private val repo: IFavorite,
    private val scenicRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay,
    private val imageRepo: IImage
) : ViewModel() {

    /**
     * Stays empty until getAll is called, and each call replaces the whole list.
     */
    var list = MutableLiveData<List<FavoriteModel>>()

    fun getAll(lang: String) {
        list.value = repo.getAll(lang)
    }

    fun getScenicModel(lang: String, id: Int): ScenicModel? {
        return scenicRepo.get(lang, id)
    }

    fun getShopModel(lang: String, id: Int): ShopModel? {
        return shopRepo.get(lang, id)
    }

    fun getStayModel(lang: String, id: Int): StayModel? {
        return stayRepo.get(lang, id)
    }

    fun getCoverImageUrl(type: CategoryType, id: Int): String? {
        // Image lookups use Accommodation for STAY, not the Stay name kept in the Favorites table.
        val table_name = when (type) {
            CategoryType.SCENIC -> "Scenic"
            CategoryType.SHOP -> "Shop"
            CategoryType.STAY -> "Accommodation"
        }
        return imageRepo.getImage(id, table_name, "thumbnail")
    }

    /**
     * Returns an empty string when either coordinate or the location is missing. The distance is
     * treated as metres and keeps at most one decimal: 2345 gives 2.3 km, 850 gives 850 m, and
     * exactly 1000 stays 1000 m.
     */
    fun getDistance(latitude: Double?, longitude: Double?, location: Location?): String {
        if (latitude != null && longitude != null && location != null) {
            val distance = getDistance(location.latitude, location.longitude, latitude, longitude)
            val df = DecimalFormat("###.#")
            return if (distance > 1000)
                df.format(distance / 1000) + " km"
            else
                df.format(distance) + " m"
        }
        return ""
    }

    fun isFavorite(type: CategoryType, dataId: Int): Boolean {
        return repo.isFavorite(type, dataId)
    }

    fun addFavorite(type: CategoryType, dataId: Int) {
        repo.add(type, dataId)
    }

    fun removeFavorite(type: CategoryType, dataId: Int) {
        repo.remove(type, dataId)
    }
}
