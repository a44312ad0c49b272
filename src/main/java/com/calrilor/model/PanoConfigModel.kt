/*
 * Holds a serializable configuration: a special-effects flag and MediaNode entries, each with a
 * media type, URL, sync flag, Y rotation and Connection entries pairing an index with an angle.
 */
package com.calrilor.model

import java.io.Serializable
import java.util.ArrayList

class PanoConfigModel : Serializable {
    class Connection : Serializable {
        var Index = 0
        var Angle = 0.0
    }

    class MediaNode : Serializable {
        var MediaType = 0
        var MediaURL = ""
        var SyncWithLastMedia = false
        var MediaRotationY = 0.0
        var Connections : ArrayList<Connection> = arrayListOf()
    }

    var IsSpecialEffectsAllowed = false
    var MediaNodes : ArrayList<MediaNode> = arrayListOf()
}
