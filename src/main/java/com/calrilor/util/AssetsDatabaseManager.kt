package com.calrilor.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.calrilor.Global
import java.io.File
import java.io.IOException

/**
 * Opens the databases shipped in assets. Each is copied once into the app's database folder and
 * from then on opened from there, read-write, so later writes stay. Open databases are cached
 * and shared.
 */
class AssetsDatabaseManager internal constructor(private val context: Context) {
    private val databases = HashMap<String, SQLiteDatabase>()

    /**
     * Null when the asset is missing or cannot be copied.
     */
    @Synchronized
    fun getDatabase(name: String): SQLiteDatabase? {
        databases[name]?.let { if (it.isOpen) return it }
        val file = context.getDatabasePath(name)
        if (!file.exists() && !copyFromAssets(name, file)) return null
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE)
        databases[name] = db
        return db
    }

    /**
     * Copies through a temporary file, so an interrupted copy never leaves a partial database.
     */
    private fun copyFromAssets(name: String, file: File): Boolean {
        val temp = File(file.path + ".tmp")
        return try {
            file.parentFile?.mkdirs()
            context.assets.open(name).use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            }
            temp.renameTo(file)
        } catch (e: IOException) {
            Log.e("AssetsDatabaseManager", "copy $name: ${e.message}")
            temp.delete()
            false
        }
    }

    companion object {
        private var instance: AssetsDatabaseManager? = null

        @JvmStatic
        @Synchronized
        fun get(): AssetsDatabaseManager {
            return instance ?: AssetsDatabaseManager(Global.applicationContext()).also { instance = it }
        }
    }
}
