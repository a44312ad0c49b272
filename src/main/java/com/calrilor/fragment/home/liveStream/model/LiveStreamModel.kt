/*
 * Holds one live stream entry from the list endpoint, with its location, cover image and nested
 * films; being Serializable, the whole object graph can be written out.
 */
package com.calrilor.fragment.home.liveStream.model

import java.io.Serializable

class LiveStreamModel: Serializable {
    var id: Int = 0
    var priority: Int = 999
    var attraction_id: Int = 0
    var title: String = ""
    var summary: String = ""
    var url: String = ""
    var address: String = ""
    var map_url: String = ""
    /**
     * Stays null unless a value is set, so a missing coordinate is distinct from 0.
     */
    var elong: Double? = null
    var nlat: Double? = null
    var cover_image: String = ""
    var films: ArrayList<FilmModel> = arrayListOf()

    class FilmModel: Serializable {
        var film_id: Int = 0
        var title: String = ""
        var summary: String = ""
        var url: String = ""
        var date: String = ""
    }
}
