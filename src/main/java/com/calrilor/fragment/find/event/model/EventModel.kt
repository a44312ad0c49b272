/*
 * Holds one event record as returned by the event API list, plus two display flags; EventViewModel
 * also uses bare instances with isHead set as month header rows. Both it and the nested link type
 * implement Serializable, so the whole object, lists included, can be serialized.
 */
package com.calrilor.fragment.find.event.model

import java.io.Serializable

/**
 * 台東縣各項活動
 */
class EventModel : Serializable {
    var article_id: Int = 0
    var lang: String = ""
    var title: String = ""
    var description: String = ""
    var address_zipcode: String = ""
    var address_county: String = ""
    var address_township: String = ""
    var address: String = ""
    var poster: String = ""
    var organization: String = ""
    var co_organization: String = ""
    var contact: String = ""
    var tel: String = ""
    var fax: String = ""
    var email: String = ""
    var coordinate_nlat: String = ""
    var coordinate_elong: String = ""
    var coordinate_level: Int = 0
    var date_posted: String = ""
    /**
     * EventViewModel reads date_begin and date_end and needs each to start with a numeric year and
     * month joined by "-", such as 2024-03.
     */
    var date_begin: String = ""
    var date_end: String = ""
    var start_comment: String = ""
    var ticket: String = ""
    var traffic: String = ""
    var comment: String = ""
    var parking: String = ""
    var outlink: Boolean = false
    var related_links: ArrayList<RelatedLink> = ArrayList()
    var film: ArrayList<String> = ArrayList()
    var images_cover: String = ""
    var images: ArrayList<String> = ArrayList()
    var hits: Int = 0
    var source_url: String = ""

    // 當前月份
    var currentMonth = false
    // 是否為類別標題
    var isHead = false

    class RelatedLink : Serializable {
        var title: String = ""
        var url: String = ""
    }
}
