/*
 * Holds one marquee entry's fields as a serializable object with non-null defaults.
 */
package com.calrilor.fragment.home.marquee.model

import java.io.Serializable

class MarqueeModel : Serializable {
    var marquee_id: Int = 0

    var outlink: Boolean = false

    var lang: String = ""

    var summary: String = ""

    var url: String = ""
}
