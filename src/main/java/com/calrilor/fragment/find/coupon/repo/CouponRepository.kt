/*
 * Implements ICoupon by creating a CouponApi from the shared Retrofit client and enqueueing an
 * asynchronous request. The callback always receives a list, which is empty when the body or its
 * data is missing or the request fails.
 */
package com.calrilor.fragment.find.coupon.repo

import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.model.BaseListResponse
import com.calrilor.util.RequestApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponRepository : ICoupon {

  val api: CouponApi? = RequestApiClient.getApiClient()
    .create(CouponApi::class.java)

  override fun getData(param: CouponModel.Param, callback: (List<CouponModel>) -> Unit) {
    // Only lang and keyword are sent, so the limit stays at the API default of 999.
    val call = api!!.get(param.lang, param.keyword)
    call.enqueue(object : Callback<BaseListResponse<CouponModel>> {
      override fun onResponse(
        call: Call<BaseListResponse<CouponModel>>,
        response: Response<BaseListResponse<CouponModel>>
      ) {
        // A missing body or data is passed on as an empty list.
        callback(response.body()?.data ?: listOf())
      }

      override fun onFailure(call: Call<BaseListResponse<CouponModel>>, t: Throwable) {
        // A network or parsing failure is not reported on its own. The caller sees the same empty
        // list as a response with no data.
        callback(listOf())
      }
    })
  }

}
