/*
 * Abstracts coupon loading so that callers receive results through a list callback.
 */
package com.calrilor.fragment.find.coupon.repo

import com.calrilor.fragment.find.coupon.model.CouponModel

interface ICoupon{
  fun getData(param: CouponModel.Param,callback: (List<CouponModel>) -> Unit)
}
