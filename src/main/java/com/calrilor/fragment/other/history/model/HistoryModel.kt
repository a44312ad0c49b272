/*
 * Serializable record of one viewed place, holding its source table and id plus display details,
 * with coordinates left null when they are unknown.
 */
package com.calrilor.fragment.other.history.model

import java.io.Serializable

class HistoryModel : Serializable {

    public var data_id: Int = 0
    public var name: String = ""
    public var address: String = ""
    public var longitude: Double? = null
    public var latitude: Double? = null
    public var open_time: String = ""
    public var table_name: String = ""

}
