package com.calrilor.model.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.model.VponModel
import com.calrilor.util.getDataBase
import com.calrilor.util.getDistance
import com.calrilor.util.getMemberID
import com.calrilor.util.sendVponTracker
import org.json.JSONArray
import org.json.JSONObject

/**
 * Recommendations are the published scenic spots, shops and stays of the app's language nearest
 * to the given point, taken from the local database: the nearest few of each type, scenic spots
 * first.
 */
class VponRepository : IVpon {

    /**
     * The point poiId is left out of every type, so a detail page does not recommend itself.
     * Each Recommend's json names its id and type.
     */
    override fun getRecommend(latLng: LatLng?, callback: (List<VponModel.Recommend>) -> Unit, poiId: Int) {
        val lang = Global.applicationContext().getString(R.string.language)
        val point = latLng ?: LatLng(Global.Variable.default_latitude, Global.Variable.default_longitude)
        val list = ArrayList<VponModel.Recommend>()
        for ((table, type) in TABLES) {
            list.addAll(getNearest(table, type, lang, point, poiId))
        }
        callback(list)
    }

    private fun getNearest(table: String, type: VponModel.PoiType, lang: String, latLng: LatLng, poiId: Int): List<VponModel.Recommend> {
        val cursor = getDataBase().rawQuery(
            "select data_id, latitude, longitude from $table where status like '1' AND language like ? AND data_id != ?",
            arrayOf(lang, poiId.toString()))
        val distances = ArrayList<Pair<Int, Double>>()
        while (cursor.moveToNext()) {
            // Rows without usable coordinates cannot be placed and are skipped.
            val latitude = cursor.getString(1)?.toDoubleOrNull() ?: continue
            val longitude = cursor.getString(2)?.toDoubleOrNull() ?: continue
            distances.add(cursor.getInt(0) to getDistance(latLng.latitude, latLng.longitude, latitude, longitude))
        }
        cursor.close()
        return distances.sortedBy { it.second }.take(PER_TYPE).map { (id, _) ->
            VponModel.Recommend().apply {
                this.id = id
                this.type = type
                json = JSONObject().put("poiId", id).put("poiType", table).toString()
            }
        }
    }

    override fun sendVponRecommondData(context: Context, lastPageName: String, currentPageName: String, isRecommonded: Boolean, recJson: String) {
        val data = JSONObject()
        data.put("MemberId", getMemberID())
        data.put("last_page", lastPageName)
        data.put("current_page", currentPageName)
        data.put("is_recommended", isRecommonded)
        data.put("rec_details", JSONArray(recJson))
        sendVponTracker(context, "action", data)
    }

    companion object {
        private const val PER_TYPE = 3
        private val TABLES = listOf(
            "Scenic" to VponModel.PoiType.SCENIC,
            "Shop" to VponModel.PoiType.SHOP,
            "Accommodation" to VponModel.PoiType.ACCOMMODATION
        )
    }
}
