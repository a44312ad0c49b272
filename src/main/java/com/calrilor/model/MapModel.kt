/*
 * Turns scenic, shop, stay and favorite records into one Serializable map-marker shape with a type
 * tag, title, id and coordinates. Each constructor copies fields in order inside a try that
 * swallows any exception. Fields set before a failure keep their values, and later ones keep their
 * defaults.
 */
package com.calrilor.model

import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.other.favorite.model.FavoriteModel

import java.io.Serializable

class MapModel : Serializable {
    var type: String = ""
    var title:String = ""
    var subtitle:String = ""
    var imageUrl:String = ""
    var id:Int = 0
    var latitude:Double = 0.0
    var longitude:Double = 0.0

    constructor(_model: ScenicModel){
        try{
            id = _model.data_id
            type = "Scenic"
            title = _model.name
            latitude = _model.latitude.toDouble()
            longitude = _model.longitude.toDouble()
        }catch(err:Exception){

        }
    }

    constructor(_model:ShopModel){
        try{
            id = _model.data_id
            type = "Shop"
            title = _model.name
            latitude = _model.latitude.toDouble()
            longitude = _model.longitude.toDouble()
        }catch(err:Exception){

        }
    }

    constructor(_model: StayModel){
        try{
            id = _model.data_id
            type = "Stay"
            title = _model.name
            latitude = _model.latitude.toDouble()
            longitude = _model.longitude.toDouble()
        }catch(err:Exception){

        }
    }

    constructor(_model: FavoriteModel){
        try{
            id = _model.data_id
            // The type comes from the favorite's table_name instead of a fixed tag, null
            // coordinates fall back to 0.0, and open_time becomes the subtitle.
            type = _model.table_name
            title = _model.name
            latitude = _model.latitude ?: 0.0
            longitude = _model.longitude ?: 0.0
            subtitle = _model.open_time
        }catch(err:Exception){

        }
    }
}
