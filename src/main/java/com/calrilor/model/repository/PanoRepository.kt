/*
 * Keeps a local cache of panorama movies and a list of favourite panorama photos in SQLite, keyed
 * by their id and a language. Movies are added, updated, versioned and removed through the
 * PanoMovie table, which is created when the repository is constructed. Favourites use the
 * PanoPhotoFavorite table in the same way. Two private mapping helpers turn the current cursor row
 * into a model.
 */
package com.calrilor.model.repository

import android.content.ContentValues
import android.database.Cursor
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.PanoPhotoModel
import com.calrilor.util.getDataBase
import com.calrilor.util.getInt
import com.calrilor.util.getString

class PanoRepository: IPano {
    val db = getDataBase()

    init {
        // The table has no key or unique constraint, so nothing here stops several rows from
        // sharing an id.
        db.execSQL("Create table if not Exists PanoMovie(id INTEGER, lang text, title text, city text, image text, ver integer)")
    }

    override fun getLocalMovie(lang: String): List<PanoMovieModel.Data> {
        val cursor = db.rawQuery("select * from PanoMovie where lang like ?", arrayOf(lang))
        val list = ArrayList<PanoMovieModel.Data>()

        if (cursor.count != 0) {
            cursor.moveToFirst()
            for (position in 0 until cursor.count) {
                list.add(localMovieMapping(cursor))
                cursor.moveToNext()
            }
        }

        cursor.close()

        return list
    }

    /**
     * Returns the ver of the first row with this id in any language, or 0 when there is none.
     * moveToFirst on an empty cursor returns false and does no harm here.
     */
    override fun getVersion(id: Int): Int {
        val cursor = db.rawQuery("select * from PanoMovie where id = $id", null)
        cursor.moveToFirst()
        val version = if (cursor.count > 0) {
            cursor.getInt("ver")
        } else {
            0
        }
        cursor.close()

        return version
    }

    /**
     * A plain insert, so calling it twice for the same id and language stores two rows.
     */
    override fun addLocalMovie(model: PanoMovieModel.Data, lang: String) {
        val values = ContentValues().apply {
            put("id", model.id)
            put("lang", lang)
            put("title", model.title)
            put("image", model.image)
            put("city", model.city)
            put("ver", model.ver)
        }

        db.insert("PanoMovie", null, values)
    }

    override fun updateLocalMovie(model: PanoMovieModel.Data) {
        val values = ContentValues().apply {
            put("id", model.id)
            put("title", model.title)
            put("image", model.image)
            put("city", model.city)
            put("ver", model.ver)
        }
        // Matches by id alone, so rows for that id in every language are updated. Their lang
        // column is left unchanged.
        db.update("PanoMovie", values, "id=?", arrayOf(model.id.toString())) }

    override fun removeLocalMovie(id: Int) {
        // Deletes the id's rows in all languages.
        db.delete("PanoMovie", "id=?", arrayOf(id.toString()))
    }

    override fun getPhotoFavorite(lang: String, limit: Int): List<PanoPhotoModel> {
        val list = ArrayList<PanoPhotoModel>()
        // The limit is placed straight into the SQL text as an integer.
        val tmp = getDataBase().rawQuery("Select * from PanoPhotoFavorite where lang like ? LIMIT $limit", arrayOf(lang))

        if (tmp.count != 0) {
            tmp.moveToFirst()

            for (i in 0 until tmp.count) {
                list.add(localPhotoMapping(tmp))
                tmp.moveToNext()
            }
        }
        tmp.close()

        return list
    }

    override fun addPhotoFavorite(lang: String, model: PanoPhotoModel) {
        val values = ContentValues().apply {
            put("id", model.id)
            put("normal", model.normal)
            put("thumbnail", model.thumbnail)
            put("original", model.original)
            put("date", model.date)
            put("lang", lang)
        }
        db.insert("PanoPhotoFavorite", null, values)
    }

    override fun removePhotoFavorite(id: Int) {
        db.delete("PanoPhotoFavorite", "id=?", arrayOf(id.toString()))
    }

    /**
     * Checks the id across all languages, not only the current one.
     */
    override fun checkFavorite(id: Int): Boolean {
        val tmp = db.rawQuery("select * from PanoPhotoFavorite where id = $id", null)
        val result = tmp.count > 0
        tmp.close()

        return result
    }

    private fun localMovieMapping(tmp: Cursor): PanoMovieModel.Data {
        val model = PanoMovieModel.Data()
        model.id = tmp.getInt("id")
        model.title = tmp.getString("title")
        model.city = tmp.getString("city")
        model.image = tmp.getString("image")
        model.ver = tmp.getInt("ver")

        return model
    }

    /**
     * The lang column is not read back, so the returned models carry no language.
     */
    private fun localPhotoMapping(cursor: Cursor): PanoPhotoModel {
        val model = PanoPhotoModel().apply {
            id = cursor.getInt("id")
            normal = cursor.getString("normal")
            thumbnail = cursor.getString("thumbnail")
            original = cursor.getString("original")
            date = cursor.getString("date")
        }

        return model
    }
}
