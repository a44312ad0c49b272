/*
 * A serializable recommendation record: an id, a PoiType category defaulting to HOME, and raw JSON
 * text.
 */
package com.calrilor.model

import java.io.Serializable

class VponModel: Serializable {
    enum class PoiType :Serializable{
        HOME,
        SCENIC,
        SHOP,
        ACCOMMODATION
    }
    class Recommend : Serializable {
        var id: Int = 0
        var type: PoiType = PoiType.HOME
        var json: String = ""
    }
}
