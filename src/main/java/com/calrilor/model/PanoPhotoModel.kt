/*
 * Serializable photo record: id, date and three image variant strings.
 */
package com.calrilor.model

import java.io.Serializable

class PanoPhotoModel : Serializable {
    var id = 0
    var thumbnail = ""
    var normal = ""
    var original = ""
    var date = ""
}
