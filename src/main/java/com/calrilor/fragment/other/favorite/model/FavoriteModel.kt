/*
 * Plain serializable holder for one favorite row plus the place details joined in for display.
 */
package com.calrilor.fragment.other.favorite.model

import java.io.Serializable

class FavoriteModel : Serializable {
    var data_id: Int = 0
    var table_name: String = ""
    var name: String = ""
    var address: String = ""
    var open_time: String = ""
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
}
