/*
 * Serializable holder of a name and image string, each defaulting to empty.
 */
package com.calrilor.fragment.home.balloon.model

import java.io.Serializable

class BalloonModel: Serializable {
    var name: String = ""
    var image: String = ""
}
