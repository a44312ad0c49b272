/*
 * Holds coupon results for the UI. getData asks the coupon repository and puts its list into the
 * list LiveData, while getShop looks up a shop synchronously through the shop repository.
 */
package com.calrilor.fragment.find.coupon.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.fragment.find.coupon.repo.ICoupon
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop

class CouponViewModel(private val repo: ICoupon, private  val shopRepo:IShop) :
  ViewModel() {

  var list = MutableLiveData<List<CouponModel>>()
  var errorMessage = MutableLiveData<Int>()

  fun getData(param: CouponModel.Param){
    // Setting value directly needs the main thread, and on Android Retrofit runs enqueue callbacks
    // there.
    repo.getData(param) {list.value = it }
  }

  fun getShop(lang:String,id:Int): ShopModel? {
    return shopRepo.get(lang,id)
  }
}
