/*
 * Keeps the fetched tour list in LiveData for observers and passes scenic, shop and stay lookups
 * by language and id straight through to their repositories.
 */
package com.calrilor.fragment.find.tour.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.IScenic
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.IStay
import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.fragment.find.tour.repo.ITour

class TourViewModel(
    private val repo: ITour,
    private val scenicRepo: IScenic,
    private val shopRepo: IShop,
    private val stayRepo: IStay
) : ViewModel() {
    var list = MutableLiveData<List<TourModel>>()
    var errorMessage = MutableLiveData<Int>()

    fun getData(param: TourModel.Param) {
        repo.getData(param) {
            // Assigning value rather than calling postValue relies on the repository invoking this
            // callback on the main thread, as Retrofit's enqueue does on Android.
            list.value = it
        }
    }
    fun getScenic(lang: String, id: Int): ScenicModel? {
        return scenicRepo.get(lang, id)
    }
    fun getShop(lang: String, id: Int): ShopModel? {
        return shopRepo.get(lang, id)
    }
    fun getStay(lang: String, id: Int): StayModel? {
        return stayRepo.get(lang, id)
    }
}
