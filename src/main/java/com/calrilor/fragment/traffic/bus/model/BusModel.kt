/*
 * BusModel fetches bus data from the app's traffic API and holds the Serializable classes that
 * data fills. getStop and getRouteOfStop work the same way. Each builds a URL from
 * Global.Variable.apiUrl, the localized language string and an endpoint path, then sends its
 * parameters through a JsonConnection GET. It reads the response's "data" array and turns each
 * element into a Stop or RouteOfStop through that class's JSONObject constructor. NearStop relies
 * on Gson SerializedName keys instead, while BusInfo and Route are plain holders that nothing here
 * parses.
 */
package com.calrilor.fragment.traffic.bus.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.util.JsonConnection
import java.io.Serializable
import org.json.JSONObject

class BusModel {

    /**
     * Gson matches the snake_case keys to these fields, and a key missing from the JSON leaves the
     * field at its default. Direction is an Int here, but Stop keeps Direction as a String.
     */
    class NearStop : Serializable {
        @SerializedName("stop_uids")
        var StopUid: List<String> = ArrayList()

        @SerializedName("stop_name")
        var StopName: String = ""

        @SerializedName("stop_ids")
        var StopIds: List<String> = ArrayList()

        @SerializedName("direction")
        var Direction: Int = 0

        @SerializedName("latitude")
        var Latitude: Double = 0.0

        @SerializedName("longitude")
        var Longitude: Double = 0.0
    }

    /*
    #### 取得路線各站牌的預估到站時間
    */
    fun getStop(context: Context, uid: String, isCityBus: String, direction: Int = 0): ArrayList<Stop> {
        // The language resource sits between the base URL and the path, so each locale asks for
        // its own endpoint variant.
        val url = Global.Variable.apiUrl + context.getString(R.string.language) + "/traffic/BusRouteETA"
        val postData: HashMap<String, String> = hashMapOf()
        postData["uid"] = uid
        postData["cityBus"] = isCityBus
        postData["direction"] = direction.toString()
        // coordinate is always sent as "1", and the Stop constructor then requires Nlat and Elong
        // through getDouble.
        postData["coordinate"] = "1"
        val items = JsonConnection(JsonConnection.Type.GET, url, postData).actionConnection()
        val list = ArrayList<Stop>()
        // getJSONArray throws if "data" is missing or is not an array, and an empty array gives an
        // empty list.
        val jaData = items.getJSONArray("data")
        for (i in 0 until jaData.length()) {
            val joDetail = jaData.getJSONObject(i)
            // If any one element lacks a required key, its constructor throws and the whole call
            // fails, so a partial list is never returned.
            list.add(Stop(joDetail))
        }
        return list
    }

    class Stop : Serializable {
        var PlateNumb = ""
        var StopUID = ""
        var StopID = ""

        @Transient
        var StopName = ""
        var RouteUID = ""
        var RouteID = ""

        @Transient
        var RouteName = ""
        var SubRouteUID = ""
        var SubRouteID = ""

        @Transient
        var SubRouteName = ""
        /**
         * -1 is both the default and the optInt fallback, so it marks a stop with no arrival
         * estimate.
         */
        var EstimateTime = -1
        var Direction = ""
        var CurrentStop = ""
        var DestinationStop = ""
        var DataTime = ""
        var SrcTransTime = ""
        var UpdateTime = ""

        var StopCountDown = 0
        var StopSequence = 0
        var StopStatus = 0
        var MessageType = 0
        var IsLastBus = false
        var Nlat = 0.0
        var Elong = 0.0

        constructor()
        /**
         * Every key except EstimateTime is read with a get method, which throws JSONException when
         * the key is absent or has the wrong type.
         */
        constructor(obj: JSONObject): this() {
            PlateNumb = obj.getString("PlateNumb")
            StopUID = obj.getString("StopUID")
            StopID = obj.getString("StopID")
            // Names come only from the nested Zh_tw entry, whatever language the request URL
            // carried.
            StopName = obj.getJSONObject("StopName").getString("Zh_tw")
            RouteUID = obj.getString("RouteUID")
            RouteID = obj.getString("RouteID")
            RouteName = obj.getJSONObject("RouteName").getString("Zh_tw")
            SubRouteUID = obj.getString("SubRouteUID")
            SubRouteID = obj.getString("SubRouteID")
            SubRouteName = obj.getJSONObject("SubRouteName").getString("Zh_tw")
            Direction = obj.getString("Direction")

            StopCountDown = obj.getInt("StopCountDown")
            CurrentStop = obj.getString("CurrentStop")
            DestinationStop = obj.getString("DestinationStop")
            StopSequence = obj.getInt("StopSequence")
            StopStatus = obj.getInt("StopStatus")
            MessageType = obj.getInt("MessageType")
            IsLastBus = obj.getBoolean("IsLastBus")
            DataTime = obj.getString("DataTime")
            SrcTransTime = obj.getString("SrcTransTime")
            UpdateTime = obj.getString("UpdateTime")
            // For example, an object with no EstimateTime key, or a value that cannot become an
            // int, leaves -1.
            EstimateTime = obj.optInt("EstimateTime", -1)
            Nlat = obj.getDouble("Nlat")
            Elong = obj.getDouble("Elong")
        }
    }

    /*
    #### 取得即時公車路線位置資料
    */
    class BusInfo : Serializable {
        /**
         * BusInfo is only filled from outside this class; MessageType starts at 1 here, while Stop
         * and RouteOfStop start it at 0.
         */
        var PlateNumb: String = ""
        var OperatorID: String = ""
        var RouteUID: String = ""
        var RouteID: String = ""

        @Transient
        var RouteName: String = ""
        var SubRouteUID: String = ""
        var SubRouteID: String = ""

        @Transient
        var SubRouteName: String = ""
        var Direction: String = ""
        var MessageType: Int = 1

        var BusStatus: Int = 0
        var DutyStatus: Int = 0

        var Azimuth: Int = 0

        var PositionLat: Double = 0.0
        var PositionLon: Double = 0.0

        var Speed: Int = 0
        var GPSTime: String = ""
        var SrcRecTime: String = ""
        var SrcTransTime: String = ""
        var UpdateTime: String = ""
    }

    /**
     * stopUids goes into the request exactly as given, as one string parameter, and the response
     * is parsed the same way getStop parses its response.
     */
    fun getRouteOfStop(context: Context, stopUids: String): ArrayList<RouteOfStop> {
        val url = Global.Variable.apiUrl + context.getString(R.string.language) + "/traffic/BusRoutesByStop"
        val postData: HashMap<String, String> = hashMapOf()
        postData["stopUids"] = stopUids
        val items = JsonConnection(JsonConnection.Type.GET, url, postData).actionConnection()
        val list = ArrayList<RouteOfStop>()
        val jaData = items.getJSONArray("data")
        for (i in 0 until jaData.length()) {
            val joDetail = jaData.getJSONObject(i)
            list.add(RouteOfStop(joDetail))
        }
        return list
    }

    class RouteOfStop : Serializable {
        var PlateNumb = ""
        var StopUID = ""
        var StopID = ""

        @Transient
        var StopName = ""
        var RouteUID = ""
        var RouteID = ""

        @Transient
        var RouteName = ""
        var SubRouteUID = ""
        var SubRouteID = ""

        @Transient
        var SubRouteName = ""
        var CurrentStop = ""
        var DestinationStop = ""
        /**
         * IsLastBus is a String here, read with getString, while Stop reads the same key as a
         * Boolean.
         */
        var IsLastBus = ""
        var DataTime = ""
        var SrcTransTime = ""
        var UpdateTime = ""
        var FullRouteID = ""
        var FullRouteName = ""
        var Headsign = ""
        var DepartureStopName = ""
        var DestinationStopName = ""
        var EstimateTime = -1

        var Direction = 0

        var StopCountDown = 0
        var StopSequence = 0
        var StopStatus = 0
        var MessageType = 0
        var RoundTrip: Boolean = false

        constructor()
        /**
         * This constructor uses the same strict reads as Stop but takes no coordinates, and it
         * adds route-level fields such as FullRouteID, Headsign and RoundTrip.
         */
        constructor(obj: JSONObject): this() {
            PlateNumb = obj.getString("PlateNumb")
            StopUID = obj.getString("StopUID")
            StopID = obj.getString("StopID")
            StopName = obj.getJSONObject("StopName").getString("Zh_tw")
            RouteUID = obj.getString("RouteUID")
            RouteID = obj.getString("RouteID")
            RouteName = obj.getJSONObject("RouteName").getString("Zh_tw")
            SubRouteUID = obj.getString("SubRouteUID")
            SubRouteID = obj.getString("SubRouteID")
            SubRouteName = obj.getJSONObject("SubRouteName").getString("Zh_tw")
            // Direction is read with getInt, so a non-numeric value throws, unlike Stop, which
            // accepts any string.
            Direction = obj.getInt("Direction")

            StopCountDown = obj.getInt("StopCountDown")
            CurrentStop = obj.getString("CurrentStop")
            DestinationStop = obj.getString("DestinationStop")
            StopSequence = obj.getInt("StopSequence")
            StopStatus = obj.getInt("StopStatus")
            MessageType = obj.getInt("MessageType")
            IsLastBus = obj.getString("IsLastBus")
            DataTime = obj.getString("DataTime")
            SrcTransTime = obj.getString("SrcTransTime")
            UpdateTime = obj.getString("UpdateTime")
            FullRouteID = obj.getString("FullRouteID")
            FullRouteName = obj.getString("FullRouteName")
            // RoundTrip must be a JSON boolean, while Route keeps round_trip as a String.
            RoundTrip = obj.getBoolean("RoundTrip")
            Headsign = obj.getString("Headsign")
            DepartureStopName = obj.getString("DepartureStopName")
            DestinationStopName = obj.getString("DestinationStopName")
            EstimateTime = obj.optInt("EstimateTime", -1)
        }
    }

    /**
     * Route keeps snake_case property names and has no SerializedName annotations, so a Gson parse
     * would match these names directly.
     */
    class Route: Serializable {
        var is_city_bus: Boolean= false
        var full_route_id = ""
        var full_route_name = ""
        var round_trip = ""
        var route_uid = ""
        var route_id = ""
        var route_name = ""
        var sub_route_uid = ""
        var sub_route_id = ""
        var sub_route_name = ""
        var departure_stop_name = ""
        var destination_stop_name = ""
        var headsign = ""
        var direction : Int = 0
    }
}
