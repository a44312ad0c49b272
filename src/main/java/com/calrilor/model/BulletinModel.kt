package com.calrilor.model

import java.io.Serializable

/**
 * One newsflash line of the home bulletin strip.
 */
class BulletinModel : Serializable {
    var text: String = ""
}
