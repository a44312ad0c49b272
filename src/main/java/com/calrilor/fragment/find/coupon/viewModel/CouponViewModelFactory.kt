/*
 * Lets ViewModelProvider build a CouponViewModel with both repositories injected, since that view
 * model has no no-argument constructor.
 */
package com.calrilor.fragment.find.coupon.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrilor.fragment.find.coupon.repo.ICoupon
import com.calrilor.fragment.find.shop.repo.IShop

class CouponViewModelFactory(
  private val repo: ICoupon,
  private val shopRepo: IShop,
  ) :
  ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // This accepts CouponViewModel or any supertype of it, such as ViewModel itself. Any other
    // class throws.
    if (modelClass.isAssignableFrom(CouponViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return CouponViewModel(repo, shopRepo) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
