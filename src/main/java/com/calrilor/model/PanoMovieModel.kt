/*
 * Serializable category record with an id, name, image and a mutable list of Data items, each
 * carrying version, download and checked fields.
 */
package com.calrilor.model

import java.io.Serializable

class PanoMovieModel : Serializable {
    class Data : Serializable {
        var id = 0
        var ver = 0
        var image = ""
        var title = ""
        var city = ""
        var download = ""
        var checked = false
    }
    var id = 0
    var category = ""
    var data: MutableList<Data> = mutableListOf()
    var image = ""
}
