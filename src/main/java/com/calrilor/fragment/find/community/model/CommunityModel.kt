/*
 * Serializable post data read by Gson, with the snake_case JSON keys mapped onto camelCase
 * properties; Param holds the query settings.
 */
package com.calrilor.fragment.find.community.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommunityModel : Serializable {
    var id = 0
    var date = ""

    @SerializedName("source_url")
    var sourceUrl = ""
    var title = ""
    var summary = ""
    var description = ""

    @SerializedName("social_name")
    var socialName = ""

    @SerializedName("fan_page_id")
    var fanPageId = ""

    @SerializedName("profile_picture")
    var profilePicture = ""
    var image = ""

    /**
     * When a caller sets nothing, the language is zh-tw and the limit is 8.
     */
    class Param : Serializable {
        var lang = "zh-tw"
        var keyword = ""
        var limit = 8
        var fansID = ""
    }
}
