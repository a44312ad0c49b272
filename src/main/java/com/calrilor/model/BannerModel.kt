/*
 * Serializable holder for a banner's image and url strings, both empty by default.
 */
package com.calrilor.model

import java.io.Serializable

class BannerModel : Serializable {
    var image: String = ""
    var url: String = ""
}
