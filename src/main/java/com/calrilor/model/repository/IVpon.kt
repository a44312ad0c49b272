package com.calrilor.model.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.calrilor.model.VponModel

/**
 * Recommendations arrive through the callback, not as a return value. poiId comes after the
 * callback.
 */
interface IVpon{
    /**
     * 取得推薦列表
     */
    fun getRecommend(latLng: LatLng?, callback: (List<VponModel.Recommend>) -> Unit, poiId: Int)

    /**
     * Action 傳遞
     * @param context: 內容
     * @param lastPageName: 上一頁的名稱
     * @param currentPageName: 現在頁的名稱
     * @param isRecommonded: 是否為推薦
     * @param recJson: 串接後顯示的details
     */
    fun sendVponRecommondData(context: Context, lastPageName: String, currentPageName: String, isRecommonded: Boolean, recJson: String)
}
