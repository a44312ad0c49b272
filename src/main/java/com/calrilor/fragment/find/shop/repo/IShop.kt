/*
 * Repository contract for shop data: lookups by filter, id, name or nearest location, and service
 * text.
 */
package com.calrilor.fragment.find.shop.repo

import com.calrilor.fragment.find.shop.model.ShopModel

interface IShop {
    fun getAll(param: ShopModel.Param): List<ShopModel>
    fun get(lang: String, dataId: Int): ShopModel?
    fun get(lang: String, name: String): ShopModel?
    fun getTop(lang: String, lat: Double, lng: Double, limit: Int): List<ShopModel>
    fun getService(lang: String, id: Int): String
    /**
     * Unlike the other members, this one hands its result to the callback instead of returning it.
     */
    fun getSlowFood(lang: String, callback: (List<ShopModel>) -> Unit)
    fun getHowToPlayFood(lang: String): List<ShopModel>
}
