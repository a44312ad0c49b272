/*
 * Fetches current and week-ahead weather for a coordinate pair from a JSON HTTP API and turns the
 * replies into serializable objects. A caller calls get or getWeek on any WeatherModel instance;
 * each sends lat and long through JsonConnection as a GET to a path under Global.Variable.apiUrl,
 * reads the reply's "data" field and maps it through a private converter. The converter always
 * builds a fresh object, so the receiver's own fields are never filled. Current weather keeps
 * every value as text, while WeekWeather parses numeric fields into Double and Int.
 */
package com.calrilor.model

import com.calrilor.Global
import com.calrilor.util.JsonConnection
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class WeatherModel : Serializable{
    /**
     * Every field starts as an empty string, and only ConverToObject fills them on a new instance.
     */
    var locationName: String = ""
    var geocode: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var pop: String = ""
    var t: String = ""
    var min_t: String = ""
    var max_t: String = ""
    var wx: String = ""
    var rh: String = ""
    /**
     * Holds a prefixed name rather than the raw server value; see ConverToObject.
     */
    var icon_num: String = ""
    var uvi_index: String = ""
    var uvi_level: String = ""
    var wind: String = ""
    var description: String = ""
    /**
     * Coordinates become text by string concatenation, so 25.03 is sent as "25.03". The raw
     * top-level reply is returned unparsed.
     */
    fun getDataFromServer (latitude: Double, longitude: Double): JSONObject{
        var url = Global.Variable.apiUrl + "/weather"
        var postData: MutableMap<String, String> = HashMap()
        postData.put("lat", "" + latitude);
        postData.put("long", "" + longitude);
        var jsonConnection = JsonConnection(JsonConnection.Type.GET,url,postData)
        return jsonConnection.actionConnection();
    }
    /**
     * Same request shape as getDataFromServer, differing only in the endpoint path.
     */
    fun getWeekDataFromServer (latitude: Double, longitude: Double): JSONObject{
        var url = Global.Variable.apiUrl + "/GetWeekWeather"
        var postData: MutableMap<String, String> = HashMap()
        postData.put("lat", "" + latitude);
        postData.put("long", "" + longitude);
        var jsonConnection = JsonConnection(JsonConnection.Type.GET,url,postData)
        return jsonConnection.actionConnection();
    }
    /**
     * Expects "data" to be a single JSON object. getJSONObject throws JSONException if it is
     * absent or of another type.
     */
    fun get(latitude: Double, longitude: Double): WeatherModel {
        var jsonObject = getDataFromServer(latitude,longitude);
        var data = jsonObject.getJSONObject("data");
        return ConverToObject(data);
    }
    /**
     * Expects "data" to be an array of day objects. The result keeps the server's order.
     */
    fun getWeek(latitude: Double, longitude: Double): ArrayList<WeekWeather> {
        var jsonObject = getWeekDataFromServer(latitude,longitude);
        var list =  ArrayList<WeekWeather>();
        var dataArray = jsonObject.getJSONArray("data");
        var dataSize = dataArray.length();
        // With an empty array the range is 0..-1, which has no elements, so an empty list is
        // returned.
        for(i in 0..(dataSize-1)){
            var jsonObj = dataArray.getJSONObject(i);
            list.add(ConverToWeekObject(jsonObj));
        }
        return list;
    }

    /**
     * Any missing key makes getString throw, so one absent field fails the whole conversion. The
     * reply's keys "lat" and "lon" map to latitude and longitude.
     */
    private fun ConverToObject(jsonObject: JSONObject) : WeatherModel {
        var obj = WeatherModel();
        obj.locationName =  jsonObject.getString("locationName");
        obj.geocode =  jsonObject.getString("geocode");
        obj.latitude =  jsonObject.getString("lat");
        obj.longitude =  jsonObject.getString("lon");
        obj.startTime =  jsonObject.getString("startTime");
        obj.endTime =  jsonObject.getString("endTime");
        obj.pop =  jsonObject.getString("pop");
        obj.t =  jsonObject.getString("t");
        obj.min_t =  jsonObject.getString("min_t");
        obj.max_t =  jsonObject.getString("max_t");
        obj.wx =  jsonObject.getString("wx");
        obj.rh =  jsonObject.getString("rh");
        // Prefixes the server value to form a name, so "3" becomes "icon_weather_3".
        obj.icon_num =  "icon_weather_" + jsonObject.getString("icon_num");
        obj.wind =  jsonObject.getString("wind");
        obj.description =  jsonObject.getString("description");
        return obj;
    }
    /**
     * Numeric fields use getDouble and getInt, which throw if the key is absent or not convertible
     * to a number.
     */
    private fun ConverToWeekObject(jsonObject: JSONObject) : WeekWeather {
        var obj = WeekWeather();
        obj.locationName =  jsonObject.getString("locationName");
        obj.geocode =  jsonObject.getString("geocode");
        obj.startTime =  jsonObject.getString("startTime");
        obj.endTime =  jsonObject.getString("endTime");
        obj.lat =  jsonObject.getDouble("lat");
        obj.lon =  jsonObject.getDouble("lon");
        obj.t =  jsonObject.getInt("t");
        obj.td =  jsonObject.getInt("td");
        obj.rh =  jsonObject.getInt("rh");
        obj.min_at =  jsonObject.getInt("min_at");
        obj.max_at =  jsonObject.getInt("max_at");
        obj.min_ci =  jsonObject.getString("min_ci");
        obj.max_ci =  jsonObject.getString("max_ci");
        obj.min_t =  jsonObject.getInt("min_t");
        obj.max_t =  jsonObject.getInt("max_t");
        obj.pop =  jsonObject.getInt("pop");
        obj.wind =  jsonObject.getString("wind");
        obj.wind_direction =  jsonObject.getString("wind_direction");
        obj.wind_speed =  jsonObject.getString("wind_speed");
        obj.wind_level =  jsonObject.getString("wind_level");
        obj.wx =  jsonObject.getString("wx");
        // Uses the same prefix as icon_num, so "7" becomes "icon_weather_7".
        obj.wx_num =  "icon_weather_" + jsonObject.getString("wx_num");
        obj.weatherdescription =  jsonObject.getString("weatherdescription");
        obj.uvi_index =  jsonObject.getString("uvi_index");
        obj.uvi_level =  jsonObject.getString("uvi_level");
        obj.date_created =  jsonObject.getString("date_created");
        obj.date_modified =  jsonObject.getString("date_modified");
        return obj;
    }

    /**
     * A nested, non-inner class, so it can be created without an outer WeatherModel. It is
     * Serializable so the list from getWeek can be passed on whole.
     */
    class WeekWeather : Serializable{
        var locationName: String = ""
        var geocode: String = ""
        var startTime: String = ""
        var endTime: String = ""
        var lat: Double = 0.0
        var lon: Double = 0.0
        var t: Int = 0
        var td: Int = 0
        var rh: Int = 0
        var min_at: Int = 0
        var max_at: Int = 0
        var min_ci: String = ""
        var max_ci: String = ""
        var min_t: Int = 0
        var max_t: Int = 0
        var pop: Int = 0
        var wind: String = ""
        var wind_direction: String = ""
        var wind_speed: String = ""
        var wind_level: String = ""
        var wx: String = ""
        var wx_num: String = ""
        var weatherdescription: String = ""
        var uvi_index: String = ""
        var uvi_level: String = ""
        var date_created: String = ""
        var date_modified: String = ""
    }
}
