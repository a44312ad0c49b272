package com.calrilor.fragment.find.news.model

import java.io.Serializable

/**
 * Serializable needs every held type to be Serializable too, so list fields use ArrayList and the
 * nested classes implement Serializable.
 */
class NewsModel/** @param address_zipcode 郵遞區號
     * @param co_organization 協辦單位
     * @param coordinate_level  圖資比例, 1,2,3 (1-most accurative, 2-second accurative, 3-least accurative)
     * @param coordinate_nlat 北緯
     * @param coordinate_elong 東經
     * @param hits 減少精確搜尋, 依照點擊率排序
     * @param outlink 連結資料庫("dc/url")="1";否則""
     */
    : Serializable {
        var article_id = 0//資料庫流水號
        var contact: String? = null//聯絡人
        var coordinate_level =
            0//圖資比例, 1,2,3 (1-most accurative, 2-second accurative, 3-least accurative)
        var hits =
            0//減少精確搜尋, 依照點擊率排序
        var outlink = false//連結資料庫("dc/url")="1";否則""
        var lang = ""//en,zh-tw_t,zh-tw_s
        var title = ""//標題
        var description = ""//活動說明
        var address_zipcode = ""//郵遞區號
        var address_county = ""//縣市
        var address_township = ""//鄉鎮
        var address = ""//地址
        var poster = ""//網站發布者
        var organization = ""//主辦機關
        var co_organization = ""//協辦單位
        var tel = ""//電話
        var fax = ""//傳真
        var email = ""//聯絡信箱
        // Coordinates are kept as text, with an empty string by default, so parse them before any
        // numeric use.
        var coordinate_nlat = ""//北緯
        var coordinate_elong = ""//東經
        var date_posted = ""//上架日
        var date_begin = ""//起始日
        var date_end = ""//結束日
        var start_comment = ""//開放日的時間
        var ticket = ""//門票
        var traffic = ""//交通方式
        var comment = ""//說明
        var parking = ""//停車資訊
        var related_link: ArrayList<RelatedLink> = ArrayList()//相關連結
        var film: ArrayList<String> = ArrayList()//影片
        var images_cover = ""//封面圖
        var images: ArrayList<String> = ArrayList()//圖片集 (即使長度為1也會傳list)
        var source_url = ""//資料來源網址
        // Every field goes out on each request, so start 0 and limit 100 are sent when left
        // unchanged.
        class Param : Serializable {
            var start = 0//選擇從第幾筆資料開始, 如無傳入則預設為第一筆
            var lang = "zh-tw"//語系, (zh-tw 或 en)
            var keyword = ""//關鍵字
            var limit = 100//顯示筆數, 如無傳入則預設全部返回
        }

        class RelatedLink : Serializable {
            var title = ""//連結名稱
            var url = ""//網址
        }
    }
