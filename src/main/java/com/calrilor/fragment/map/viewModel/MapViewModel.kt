/*
 * Builds the data behind the map screen: getMapList queries the scenic, shop, stay or favorite
 * repositories for the requested kinds. It keeps only entries with usable coordinates, wraps each
 * in a MapModel and publishes the merged result through list. getDistanceMatrix asks the distance
 * repository for a route between two points and publishes the answer through distanceMatrix. The
 * single-item getters just forward to the matching repository. Observers read results only from
 * the two LiveData fields, so nothing appears until a query has been issued.
 */
package com.calrilor.fragment.map.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.map.enumeration.MapItemType
import com.calrilor.fragment.other.favorite.model.FavoriteModel
import com.calrilor.fragment.other.favorite.repo.IFavorite
import com.calrilor.model.DistanceMatrixModel
import com.calrilor.model.MapModel
import com.calrilor.model.repository.IDistanceMatrix

class MapViewModel(
    private val sceincRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay,
    private val favorIteRepo: IFavorite,
    private val distanceMatrixRepo:IDistanceMatrix
) : ViewModel() {
    /**
     * Replaced as a whole on each getMapList call and never appended to, so observers always see
     * the full result of the latest query.
     */
    var list: MutableLiveData<List<MapModel>> = MutableLiveData()
    var distanceMatrix: MutableLiveData<DistanceMatrixModel> = MutableLiveData()
    /**
     * The property's own JVM getter is already getDistanceMatrix() with no parameters, so this
     * function is renamed on the JVM to avoid a clashing signature. Kotlin callers still write
     * getDistanceMatrix().
     */
    @JvmName("distanceMatrixOf") fun getDistanceMatrix() = distanceMatrix
    fun getScenicModel(lang: String, id: Int) = sceincRepo.get(lang, id)
    fun getShopModel(lang: String, id: Int) = shopRepo.get(lang, id)
    fun getStayModel(lang: String, id: Int) = stayRepo.get(lang, id)
    /**
     * Runs the repository queries one type after another on the calling thread and assigns list
     * once at the end. The combined order follows itemTypes: for [SHOP, SCENIC], all shops come
     * before all scenic spots. A type listed twice is queried twice and its items appear twice.
     */
    fun getMapList(
        lang: String,
        keyword: String,
        types: List<MapItemType>,
        zipcode: String,
        category: String
    ) {
        // No type selected: show scenic spots, shops and accommodation
        val itemTypes = types.ifEmpty {
            arrayListOf(MapItemType.SCENIC, MapItemType.SHOP, MapItemType.ACCOMMODATION)
        }
        val ls = ArrayList<MapModel>()
        itemTypes.forEach {
            when (it) {
                MapItemType.SCENIC -> {
                    val param = ScenicModel.Param().apply {
                        this.keyword = keyword
                        this.language = lang
                        this.town = zipcode
                        this.category = category
                    }
                    val models = sceincRepo.getAll(param)
                    // An item is dropped when either coordinate is an empty string.
                    models.filter { it.latitude != "" && it.longitude != "" }
                        .forEach {
                            ls.add(MapModel(it))
                        }
                }
                MapItemType.SHOP -> {
                    val param = ShopModel.Param().apply {
                        this.keyword = keyword
                        this.language = lang
                        this.town = zipcode
                        // Shop and food lookups both go to shopRepo and differ only in this fixed
                        // category code. The caller's category argument is not used for either of
                        // them.
                        this.category = "91"
                    }
                    val models = shopRepo.getAll(param)
                    models.filter { it.latitude != "" && it.longitude != "" }
                        .forEach {
                            ls.add(MapModel(it))
                        }
                }
                MapItemType.FOOD -> {
                    val param = ShopModel.Param().apply {
                        this.keyword = keyword
                        this.language = lang
                        this.town = zipcode
                        this.category = "93"
                    }
                    val models = shopRepo.getAll(param)
                    models.filter { it.latitude != "" && it.longitude != "" }
                        .forEach {
                            ls.add(MapModel(it))
                        }
                }
                MapItemType.ACCOMMODATION -> {
                    val param = StayModel.Param().apply {
                        this.keyword = keyword
                        this.language = lang
                        this.town = zipcode
                        this.category = category
                    }
                    val models = stayRepo.getAll(param)
                    models.filter { it.latitude != "" && it.longitude != "" }
                        .forEach {
                            ls.add(MapModel(it))
                        }
                }
                MapItemType.FAVORITE -> {
                    val models = favorIteRepo.getAll(lang)
                    // Favorites carry numeric coordinates, so the test differs: an item is kept
                    // when at least one coordinate is nonzero. For example, (0.0, 121.5) stays
                    // while (0.0, 0.0) is dropped.
                    models.filter { it.latitude != 0.0 || it.longitude != 0.0 }
                        .forEach {
                            ls.add(MapModel(it))
                        }
                }
            }
        }
        // Assigning value uses LiveData.setValue, which must run on the main thread, so getMapList
        // has to be called from it.
        list.value = ls
    }
    fun getDistanceMatrix(
        context: Context,
        latitude_s: Double,
        longitude_s: Double,
        latitude_d: Double,
        longitude_d: Double
    ){
        // The result arrives through the callback rather than a return value. Each response
        // overwrites distanceMatrix, and because this uses setValue, the callback has to run on
        // the main thread.
        distanceMatrixRepo.getModel(context,latitude_s, longitude_s, latitude_d, longitude_d){
            distanceMatrix.value = it
        }
    }
}
