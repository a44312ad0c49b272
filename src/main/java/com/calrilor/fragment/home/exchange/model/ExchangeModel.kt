package com.calrilor.fragment.home.exchange.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson keeps the initializer defaults below for any key the reply omits, so only images and store
 * can be null.
 */
class ExchangeModel : Serializable {
    //    restriction	String 注意事項
    //    title	String 標題
    //    points	Int	點數
    //    effective_time	String 有效日期
    //    description	String 說明
    //    url	String
    //    id	Int
    //    image_cover	String 封面使用image_cover
    //    images	Array<String>
    //    store	Object 兌換商店資訊詳細請看store清單
    //    money	Int 價值
    //    url_text	String 說明使用

    var id: Int = 0
    var title: String = ""
    /**
     * The JSON key points is mapped onto bonus, so the property can be renamed without touching
     * the mapping.
     */
    @SerializedName("points")
    var bonus: Int = 0
    var effective_time: String = ""
    var description: String = ""
    var url: String = ""
    var url_text: String = ""
    var restriction: String = ""
    @SerializedName("image_cover")
    var imageCover: String = ""
    var images: List<String>? = null
    var store: Store? = null
    var money: Int = 0
    var exchanged: Boolean = false
    var type: Int = 0
    var percentage: Int = 0
    var barcode: String = ""


    /**
     * Store must also be Serializable, or serializing an ExchangeModel with a non-null store
     * fails.
     */
    class Store : Serializable {
        //    latitude 緯度
        //    longitude 經度
        //    tel	String 商店電話
        //    shop_id	Int
        //    name	String 商店名稱
        //    image_cover	String 封面使用image_cover
        //    opentime	String 開放時間
        //    address	String 商店地址
        //    url_text	String 說明
        //    url	String
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var tel: String = ""
        var shop_id: Int = 0
        var name: String = ""
        @SerializedName("image_cover")
        var imageCover: String = ""
        var opentime: String = ""
        var address: String = ""
        var url_text: String = ""
        var url: String = ""
    }
}
