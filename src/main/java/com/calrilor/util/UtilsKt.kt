/*
 * Top-level helpers for an Android app cover location and distance checks, reads and writes on the
 * bundled SQLite database, relative-time and HTML formatting, analytics dispatch, resource lookups
 * and device identifiers. The database helpers fetch a handle through getDataBase on each call, so
 * no connection is held in this file. Tracking flows from sendTracker into both the Google
 * Analytics and Firebase senders, while the Vpon sender is called on its own and only fires after
 * a stored consent flag is set. Each JvmName wrapper exposes an extension function to Java callers
 * under a distinct name.
 */
@file:JvmName("UtilsKt")

package com.calrilor.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.calrilor.Global
import com.calrilor.R
import com.vpon.sdk.VpdataAnalytics
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import android.content.ContentValues

/**
 * Returns true when either the GPS or the network provider is enabled, so a device with only
 * network location still counts as having location on.
 */
fun checkLocationService(context: Context) : Boolean {
    val locationManager:LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
}

/**
 * Finds the newest date_modified for rows whose language contains lang, because the LIKE pattern
 * wraps lang in wildcards. It keeps only the text before the first space, which drops any time
 * part. With no matching rows it returns the fixed default.
 */
fun getLastUpdateTime(tableName:String, lang:String):String {
    val db = getDataBase()
    var last_modified_date:String = "2000-01-01"
    val sql = "SELECT date_modified FROM \"$tableName\" Where language like ? GROUP BY date_modified ORDER BY date_modified DESC LIMIT 1;"
    val cursor:Cursor = db.rawQuery(sql, arrayOf("%$lang%"))

    if(cursor.count != 0){
        cursor.moveToFirst()
        last_modified_date  = (cursor.getString(0).split(" "))[0]
    }
    cursor.close()
    return last_modified_date
}

/**
 * Computes the great-circle distance in meters with the spherical law of cosines and an earth
 * radius of 6371 km. For example, two points on the equator one degree apart give acos(cos(1°)) ≈
 * 0.017453 rad, and 0.017453 × 6,371,000 ≈ 111,195 m.
 */
fun getDistance(lat1:Double, long1:Double, lat2:Double ,long2:Double) :Double
{
    var curLat:Double = lat1 * (Math.PI / 180)
    var eventLat:Double = lat2 * (Math.PI / 180)

    // The clamp to [-1, 1] keeps rounding error from pushing the acos argument out of range.
    // Without it, identical or nearly identical points could yield NaN instead of 0.
    val raw = Math.acos((Math.sin(curLat) * Math.sin(eventLat) + Math.cos(curLat) * Math.cos(eventLat) * Math.cos(long2 * (Math.PI / 180) - long1 * (Math.PI / 180))).coerceIn(-1.0, 1.0)) * 6371 * 1000
    return raw
}


@JvmName("callPhoneOf") fun Activity.callPhone(number: String) = callPhone(this, number)
fun callPhone(activity: Activity, number:String)
{
    // The permission callback receives a Boolean, and the dialog is built only when it is true.
    // ACTION_CALL dials without the user pressing call again, so this dialog is the only
    // confirmation.
    activity.phonePermission() {
        if (it) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.calling)
            builder.setMessage(number)
            builder.setPositiveButton(
                R.string.ok
            ) { _, _ ->
                try {
                    // Any failure to start the call is swallowed, and the dialog simply closes.
                    activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
                } catch (activityExcption: Exception) {
                }
            }
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }
    }
}

@JvmName("openBrowserOf") fun Activity.openBrowser(url: String) = openBrowser(this, url)
fun openBrowser(activity: Activity, url:String)
{
    val uri = Uri.parse(url)
    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

@get:JvmName("dataBase") val dataBase get() = getDataBase()
/**
 * Throws NullPointerException when the manager has no database registered under this name.
 */
fun getDataBase(): SQLiteDatabase {
    val dbManager = AssetsDatabaseManager.get()
    return dbManager.getDatabase("MobileV2.db")!!
}

/**
 * Upserts on data_id alone. An existing row has its table_name, language and created_time
 * overwritten, so one id keeps at most one history row across tables.
 */
fun addHistory(id:Int, tableName:String) {
    val db = getDataBase()
    val now = Date()
    val values = ContentValues()
    values.put("data_id", id)
    values.put("table_name", tableName)
    values.put("language", Global.applicationContext().getString(R.string.language))
    // Date.toString() gives the default Date text form, not the "yyyy-MM-dd HH:mm:ss" pattern that
    // timeLogFormat parses.
    values.put("created_time", now.toString())
    val sql = String.format("Select * from History where data_id = %d", id)
    val cursor = db.rawQuery(sql, null)
    if (cursor.count == 0) {
        db.insert("History", null, values)
    } else
        db.update("History", values, "data_id=?", arrayOf(id.toString()))

    cursor.close()
}

fun formatHtmlData(body:String):String{
    // Wraps the body in a page whose viewport matches the device width with zoom disabled. The
    // style keeps images no wider than their container while preserving their aspect ratio.
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>$body</body></html>"
}

@Throws(IOException::class)
fun backupDatabase(){
    val data = File("/data/data/com.calrilor/database/MobileV2.db")
    val sd = File(Environment.getExternalStorageDirectory().toString()+"/MobileBackup.db")

    FileInputStream(data).use { fis ->
    FileOutputStream(sd).use { fos ->
    val buf = ByteArray(1024)
    var len = 0
    // Each pass writes the previously read chunk before reading the next one, so the first write
    // has length 0. The loop stops once read returns -1 at end of file.
    do {
        fos.write(buf,0,len)
        len = fis.read(buf)
    } while (len> 0)

    fos.flush()
    }
    }

}

/**
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative label in Traditional Chinese or English,
 * chosen by the language string resource. If parsing fails, the input string is returned
 * unchanged.
 */
fun  timeLogFormat(date_created: String, context: Context): String {
    var locale=Locale.TAIWAN
    if(context.getString(R.string.language) == "zh-tw")
        locale = Locale.TAIWAN
    else locale = Locale.ENGLISH
    var df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
    var formattedDate: String = date_created
    try {
        var prevDate = df.parse(date_created)
        var nowDate = Date()
        // The difference is in whole seconds. A timestamp in the future gives a negative value and
        // so falls into the "just now" branch.
        var diff = (nowDate.time-prevDate.time)/1000
        if (diff < 60){
            if(context.getString(R.string.language) == "zh-tw")
                formattedDate = "剛剛"
            else
                formattedDate = "Just now"
        }
        else if(diff >= 60 && diff < 60*60) {
            // Integer division truncates, so 150 seconds becomes 2 and reads "2 mins", while 119
            // seconds becomes 1 and reads "1 min".
            val diffMinute = diff.toInt()/60
            if(context.getString(R.string.language) == "zh-tw")
                formattedDate = String.format("%d分鐘前", diffMinute)
            else{
                if(diffMinute > 1)
                    formattedDate = String.format("%d mins", diffMinute)
                else
                    formattedDate = String.format("%d min", diffMinute)
            }
        }
        else if(diff >= 60*60 && diff < 24*60*60) {
            val diffHour = diff.toInt()/(60*60)
            if(context.getString(R.string.language) == "zh-tw")
                formattedDate = String.format("%d小時前", diffHour)
            else{
                if(diffHour > 1)
                    formattedDate = String.format("%d hrs", diffHour)
                else
                    formattedDate = String.format("%d hr", diffHour)
            }
        }
        else if(diff >= 24*60*60 && diff < 2*24*60*60) {
            // Between one and two days old, the label is still in hours. For example, 30 hours
            // (108,000 seconds) reads "30 hrs".
            val diffHour = diff.toInt()/(60*60)
            if(context.getString(R.string.language) == "zh-tw")
                formattedDate = String.format("%d小時前", diffHour)
            else{
                if(diffHour > 1)
                    formattedDate = String.format("%d hrs", diffHour)
                else
                    formattedDate = String.format("%d hr", diffHour)
            }

        }
        else if(diff >= 2*24*60*60 && diff < 7*24*60*60){
            // From two up to seven days old, it shows the weekday plus the am/pm marker and the
            // 12-hour time.
            df = SimpleDateFormat("EEE aahh:mm", locale)
            formattedDate = df.format(prevDate)
        }
        else{
            // Seven days or older, it shows the full date with am/pm and the time.
            df = SimpleDateFormat("yyyy/MM/dd aahh:mm", locale)
            formattedDate = df.format(prevDate)
        }

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return formattedDate
}

fun updateLocate(context: Context, locale: Locale) {
    val resources = context.resources
    val config = resources.configuration
    config.setLocale(locale)
    // Later lookups through this Resources object resolve strings for the new locale.
    resources.updateConfiguration(config, context.resources.displayMetrics)
}

/**
 * Returns the first reverse-geocoded address, or null. An empty result makes addresses[0] throw,
 * and the general Exception catch turns that into null as well.
 */
fun getGeocode(context: Context, location: Location) : Address? {
    val geocoder = Geocoder(context, Locale.TAIWAN)
    var addresses: List<Address>? = null
    var address: Address? = null
    try {
        // Call the synchronous getFromLocation() method by passing in the lat/long values.
        addresses = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )
        if (addresses != null ) {
            address = addresses[0]
        }
    } catch (ioException: IOException) {
        // Catch network or other I/O problems.
        ioException.printStackTrace()
    } catch (illegalArgumentException: Exception) {
        illegalArgumentException.printStackTrace()
    }
    return address
}

/**
 * Returns true only when the address's postal code equals one entry of the local_zipcode string
 * array. A missing address makes the non-null assertion throw, and the catch turns that into
 * false.
 */
fun isInLocate(context: Context, location: Location?): Boolean{
    if(location == null)
        return false
    val geocoder = Geocoder(context, Locale.TAIWAN)
    var addresses: List<Address>? = null
    var address: Address? = null
    try {
        // Call the synchronous getFromLocation() method by passing in the lat/long values.
        addresses = geocoder.getFromLocation(
            location.latitude,
            location.longitude,
            1
        )
        if (addresses != null ) {
            address = addresses[0]
        }
        val local_array = context.resources.getStringArray(R.array.local_zipcode)
        for(i in local_array) {
            if (address!!.postalCode == i) {
                return true
            }
        }
    } catch (ioException: IOException) {
        // Catch network or other I/O problems.
        ioException.printStackTrace()
    } catch (illegalArgumentException: Exception) {
        illegalArgumentException.printStackTrace()
    }
    return false
}

@JvmName("setStatusBarExtendOf") fun Activity.setStatusBarExtend() = setStatusBarExtend(this)
/**
 * Lays content out behind the status bar with stable insets. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
 * must be set for statusBarColor to take effect, so the transparent color lets the content show
 * through.
 */
fun setStatusBarExtend(activity: Activity){
    val window = activity.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.statusBarColor = Color.TRANSPARENT;
}

fun getImageResourseID(activity: Activity, name: String): Int{
    // getIdentifier returns 0 when no drawable has this name, so callers must check for 0 before
    // using the id.
    return activity.resources.getIdentifier(
        name, "drawable", activity.packageName
    )
}

fun getStringResourseID(activity: Activity, name: String): Int{
    return activity.resources.getIdentifier(
        name, "string", activity.packageName
    )
}

/**
 * Builds a name in the order eventName, actionName, titleName, skipping empty parts. For example,
 * ("Event", "Title", "Act") gives "Event/Act/Title" with the params action=Act and title=Title.
 */
fun sendTracker(eventName: String, titleName: String = "", actionName: String = "") {

    val nameBuilder = StringBuilder()
    nameBuilder.append(eventName)
    val param = HashMap<String, String>()
    if(actionName.isNotEmpty()){
        nameBuilder.append("/$actionName")
        param.put("action",actionName)
    }
    if(titleName.isNotEmpty()) {
        nameBuilder.append("/$titleName")
        param.put("title",titleName)
    }
    val name = nameBuilder.toString()


    // Google Analytics gets the combined path as a screen view. Firebase gets the bare event name,
    // with action and title as separate parameters.
    sendGATracker(name)
    sendFireBaseTracker(eventName, param)
}

private fun sendFireBaseTracker(event:String, param:HashMap<String,String>) {
    val firebaseBuilder = FirebaseAnalyticsBuilder(event)
    for((k,v) in param.entries){
        firebaseBuilder.addParam(k,v)
    }

    firebaseBuilder.send()
}

private fun sendGATracker(screenName: String) {
    // A new tracker is created on every call, with logging set to level 0.
    val mGAInstance = GoogleAnalytics.getInstance(Global.applicationContext())
    mGAInstance.logger.logLevel = 0
    val t = mGAInstance.newTracker("UA-00000000-0")
    t.setScreenName(screenName)
    t.send(HitBuilders.AppViewBuilder().build())
}

/**
 * Sends only after the "agree" flag in the "policy" preferences is true. Any exception is logged
 * and does not propagate.
 */
fun sendVponTracker(context: Context, name:String, jsonObject: JSONObject){
    try{
        val sharedPreferences = context.getSharedPreferences("policy", 0)
        val checkPolicy = sharedPreferences.getBoolean("agree", false)
        if(checkPolicy){
            val vpMobile : VpdataAnalytics.Tracker = VpdataAnalytics.Tracker()
            vpMobile.sendEvent(name,jsonObject)
        }
    } catch (e:Exception){
        Log.e("VponAnalytics", e.message?:"")
    }
}

fun getYoutubeID(url:String):String?
{
    // The lookbehind requires one of the prefixes v=, v/, vi=, vi/ or youtu.be/, followed by
    // exactly eleven id characters. Matching is case-insensitive, and the first match wins.
    var pattern = "(?<=v=|v/|vi=|vi/|youtu.be/)[a-zA-Z0-9_-]{11}"

    val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    val matcher = compiledPattern.matcher(url)
    if(matcher.find()){
        return matcher.group(0)
    }
    return null
}

@Suppress("DEPRECATION")
fun Context.getSignCertificateSha1(): String {
    var sha1: String? = ""
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES)


        val signature =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the first entry of the signing certificate history is used.
            // Older APIs read the first legacy signature.
            packageInfo.signingInfo?.signingCertificateHistory?.firstOrNull()
        } else {
            packageInfo.signatures?.firstOrNull()
        }


        if(signature != null){
            // In the Java security provider, the algorithm name "SHA" resolves to SHA-1.
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val cert = md.digest()
            sha1 = cert.joinToString("") { String.format("%02x", it) }

        }
    } catch (e: Exception) {}
        return sha1!!
}

@JvmName("getStringOf") fun getString(cursor: Cursor, columnName: String) = cursor.getString(columnName)
/**
 * A null or empty column value is returned as an empty string, so callers never see null.
 */
fun Cursor.getString(columnName:String):String{
    val str = getString(getColumnIndex(columnName))
    return if(str.isNullOrEmpty()) "" else str
}

@JvmName("getIntOf") fun getInt(cursor: Cursor, columnName: String) = cursor.getInt(columnName)
fun Cursor.getInt(columnName:String):Int{
    return getInt(getColumnIndex(columnName))
}

fun Cursor.getDouble(columnName:String):Double{
    return getDouble(getColumnIndex(columnName))
}

@JvmName("grayScaleOf") fun grayScale(view: ImageView) = view.grayScale()
/**
 * Setting saturation to 0 removes all color. An alpha of 128 out of 255 leaves the image about
 * half transparent.
 */
fun ImageView.grayScale(){
    val grayColorMatrix: ColorMatrix = ColorMatrix()
    grayColorMatrix.setSaturation(0f)
    val grayColorFilter = ColorMatrixColorFilter(grayColorMatrix)
    this.colorFilter = grayColorFilter
    this.imageAlpha = 128
}

@SuppressLint("MissingPermission")
fun isApplicationBroughtToBackground(context: Context): Boolean {
    try {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.getRunningTasks(1)
        if (tasks.isNotEmpty()) {
            val topActivity = tasks[0].topActivity!!
            if (topActivity.packageName != context.packageName) {
                return true
            }
        }
    }catch (e : Exception){}

    return false
}

@SuppressLint("MissingPermission")
fun getSerial() : String?{
    var id:String? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        id = Settings.Secure.getString(Global.applicationContext().contentResolver, Settings.Secure.ANDROID_ID)
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
        try {
            id = Build.getSerial()
            if (Global.Variable.myPreferences.getString("UUID", null) == null) {
                val editor = Global.Variable.myPreferences.edit()
                editor.putString("UUID", id)
                editor.commit()
            }
        } catch (e: Exception) {
        }

    } else {
        if (Global.Variable.myPreferences.getString("UUID", null) == null) {
            val editor = Global.Variable.myPreferences.edit()
            editor.putString("UUID", Build.SERIAL)
            editor.commit()
        }
        id = Build.SERIAL
    }
    return id
}

@get:JvmName("memberID") val memberID get() = getMemberID()
/**
 * Always returns an empty string.
 */
fun getMemberID() : String{

    return ""
}
