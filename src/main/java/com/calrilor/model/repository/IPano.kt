/*
 * Contract for panoramic movies stored locally per language with a per-id version, and for
 * favourite panoramic photos that can be listed per language up to a limit, checked, added and
 * removed by id.
 */
package com.calrilor.model.repository

import com.calrilor.model.PanoMovieModel
import com.calrilor.model.PanoPhotoModel

interface IPano{
    /**
     * 取得 SQLite 儲存的全景影片資料
     */
    fun getLocalMovie(lang: String): List<PanoMovieModel.Data>

    fun getVersion(id: Int): Int

    fun addLocalMovie(model: PanoMovieModel.Data, lang: String)

    fun updateLocalMovie(model: PanoMovieModel.Data)

    fun removeLocalMovie(id: Int)

    fun getPhotoFavorite(lang: String, limit: Int): List<PanoPhotoModel>

    fun checkFavorite(id: Int): Boolean

    fun addPhotoFavorite(lang: String, model: PanoPhotoModel)

    fun removePhotoFavorite(id: Int)
}
