/*
 * Contract for keeping favorites keyed by category and id, and for listing them resolved in a
 * given language.
 */
package com.calrilor.fragment.other.favorite.repo

import com.calrilor.fragment.other.favorite.model.FavoriteModel
import com.calrilor.model.enumerate.CategoryType

interface IFavorite {
    fun getAll(lang: String): List<FavoriteModel>
    fun add(type: CategoryType, dataId: Int)
    fun remove(type: CategoryType, dataId: Int)
    fun isFavorite(type: CategoryType, dataId: Int): Boolean
}
