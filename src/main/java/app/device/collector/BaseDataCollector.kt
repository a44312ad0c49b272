package app.device.collector

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseDataCollector(context: Context) {

    val simKey = "_vpon_operator_sim"
    val networkKey = "_vpon_operator_network"

    val levelCoarse = 1
    val levelFine = 2
    val levelFull = 3

    val wifiScanFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

    val uploadTag: String = "vpadn_upload"
    val uploadAttemptKey: String = "vpadn_upload_attempt_count"

    val telephonyManager: TelephonyManager?
    val windowManager: WindowManager?
    val locationManager: LocationManager?
    val wifiManager: WifiManager?
    val connectivityManager: ConnectivityManager?

    companion object {
        lateinit var contextWeakReference: WeakReference<Context>
        var enabled: Boolean = false
    }

    init {
        // The reference lives in the companion, so every new collector replaces the context used
        // by all instances and by AdvertisingIdLoader.
        contextWeakReference = WeakReference(context)
        telephonyManager = contextWeakReference.get()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        windowManager = contextWeakReference.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        locationManager = contextWeakReference.get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        wifiManager = contextWeakReference.get()!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = contextWeakReference.get()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            if (hasAdIdClient()) {
                // Runs off the calling thread because reading the advertising id blocks.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Default) {
                        AdvertisingIdLoader(this@BaseDataCollector).load()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Takes the first three digits of the operator code, e.g. "310260" gives "310". Codes of three
     * characters or fewer give "".
     */
    open fun getMcc(operatorType:String = simKey):String {
        val operator = getOperator(operatorType)
        return if (operator.length > 3){
            operator.substring(0, 3) ?: ""
        } else {
            return ""
        }
    }

    /**
     * Returns everything after the first three digits, e.g. "310260" gives "260", so both two- and
     * three-digit suffixes are kept.
     */
    open fun getMnc(operatorType:String = simKey):String {
        val operator = getOperator(operatorType)
        return if (operator.length > 3){
            operator.substring(3) ?: ""
        } else {
            return ""
        }
    }

    /**
     * Coarse adds 1 and fine adds 2, so both granted gives 3 (levelFull), fine alone gives 2 and
     * none gives 0.
     */
    open fun getLocationPermissionScore():Int {
        var permissionScore:Int = 0
        if (hasPermissions(true, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionScore = permissionScore + levelCoarse
        }
        if (hasPermissions(true, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionScore = permissionScore + levelFine
        }
        return permissionScore
    }

    // 0 on Wi-Fi, 1 on any other transport, -1 when unknown
    open fun getNetworkScore(): Int {
        // Stays -1 without the permission, without an active network or without its capabilities.
        var networkScore: Int = -1

        if (hasPermissions(true, Manifest.permission.ACCESS_NETWORK_STATE)) {
            val network = connectivityManager?.activeNetwork ?: return networkScore
            val networkCapabilities = connectivityManager?.getNetworkCapabilities(network) ?: return networkScore
            networkScore =
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    0
                } else {
                    1
                }
        }
        return networkScore
    }

    open fun getWifiInfo(): android.net.wifi.WifiInfo? {
        val permissionScore = hasPermissions(true, Manifest.permission.ACCESS_WIFI_STATE)
        var wifiInfo:WifiInfo? = null

        // Only on Wi-Fi (network score 0), so a cellular connection returns null even with the
        // permission.
        if (permissionScore && wifiManager != null && getNetworkScore() == 0) {
            wifiInfo = wifiManager.connectionInfo
        }

        return  wifiInfo
    }

    fun hasAdIdClient():Boolean{
        var result = false
        try{
            // Presence of the Play Services class decides whether the advertising id can be loaded
            // at all.
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            result = true
        } catch (e: ClassNotFoundException) {
        }
        return result
    }

    /**
     * Reads the value AdvertisingIdLoader stores under the same file and key; "" until it has run
     * or once the context is gone.
     */
    open fun getAdvertisingId():String{
        val appContext = contextWeakReference.get()
        val sharedPref = appContext?.getSharedPreferences("_vpon_adingo", Context.MODE_PRIVATE)
        val advertisingIdKey = "_vpon_advertisingId"
        val adId = sharedPref?.getString(advertisingIdKey,"") ?:""

        return adId
    }

    // matchAll: every permission must be granted; otherwise one is enough
    fun hasPermissions(matchAll:Boolean = true, vararg permissions:String):Boolean{
        // A collected context yields false whatever permissions are asked for.
        val appContext = contextWeakReference.get() ?: return false
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName
        var permissionCount = 0

        val itr = permissions.iterator()
        var permission:String
        while(itr.hasNext()){
            permission = itr.next()
            val grantResult = packageManager.checkPermission(permission, packageName)
            if(grantResult == PackageManager.PERMISSION_GRANTED){
                permissionCount++
            }
        }

        // An empty permission list gives 0 == 0 and so returns true.
        if(permissionCount == permissions.size
            || (permissionCount >0 && !matchAll)
        ){
            return true
        }
        return false
    }

    open fun getCellId():Int {
        val locPermission = getLocationPermissionScore()
        var cellId = 0
        // Needs fine location: a score of 1 (coarse only) returns 0.
        if (locPermission < levelFine) {
            // No permission granted
            return cellId
        }
        if (telephonyManager == null) {
            return cellId
        }

        val cellInfoList = telephonyManager.allCellInfo
        // Takes the first registered GSM, CDMA, WCDMA or LTE cell; other cell types leave 0.
        for(cellInfo in cellInfoList){
            if(cellInfo.isRegistered){
                if(cellInfo is CellInfoGsm){
                    cellId = cellInfo.cellIdentity.cid
                    break
                } else if(cellInfo is CellInfoCdma){
                    cellId = cellInfo.cellIdentity.basestationId
                    break
                } else if(cellInfo is CellInfoWcdma){
                    cellId = cellInfo.cellIdentity.cid
                    break
                } else if(cellInfo is CellInfoLte){
                    cellId = cellInfo.cellIdentity.ci
                    break
                }
            }
        }
        return cellId
    }

    open fun getDisplayMetrics():DisplayMetrics {
        val metrics = DisplayMetrics()
        // Without a window manager the metrics stay at their default values.
        windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics
    }

    fun getOperator(operatorType:String):String {
        // Any type other than simKey reads the network operator.
        val operator = if(operatorType == simKey) telephonyManager!!.simOperator else telephonyManager!!.networkOperator
        return operator
    }

    open fun getInstalledAppPackages():String {
        var packages:String = ""
        val context = contextWeakReference.get() ?: return packages
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        val result = StringBuilder()
        for(info in installedPackages){
            val flags = info.applicationInfo?.flags ?: continue
            // Only non-system packages are listed, joined with "|", e.g. "a.b|c.d".
            if(flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM == 0){
                result.append(info.packageName).append("|")
            }
        }
        // Drops the trailing separator left by the loop; none is found gives "".
        if (result.isNotEmpty()) packages = result .substring(0, result.length -1)
        return packages
    }

    open fun getLocationAreaCode():Int {
        val locPermission = getLocationPermissionScore()
        if (locPermission < levelFine) {
            // No permission granted
            return -1
        }

        var result = -1
        if (telephonyManager == null) {
            return result
        }
        val cellInfoList = telephonyManager.allCellInfo
        // The label lets the break inside `when` leave the loop instead of only the `when` branch.
        mainloop@for(cellInfo in cellInfoList){
            if(cellInfo.isRegistered){
                when (cellInfo){
                    is CellInfoWcdma -> { result = cellInfo.cellIdentity.lac; break@mainloop }
                    is CellInfoCdma -> { result = cellInfo.cellIdentity.basestationId; break@mainloop }
                    is CellInfoGsm -> { result = cellInfo.cellIdentity.lac; break@mainloop }
                    is CellInfoLte -> { result = cellInfo.cellIdentity.tac; break@mainloop }
                    else -> {}
                }

                // CellInfoTdscdma exists only from API 29, so the type check is guarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (cellInfo is CellInfoTdscdma) {
                        result = cellInfo.cellIdentity.lac
                        break@mainloop
                    }
                }
            }
        }
        return result
    }

    open fun getAppPackageName():String {
        val appContext = contextWeakReference.get()
        return appContext?.packageName ?: ""
    }

    open fun getUserAgent(): String {
        val userAgent =
            try {
                WebSettings.getDefaultUserAgent(contextWeakReference.get())
            } catch (ex: Exception) {
                // Falls back to the JVM agent string when the WebView default cannot be read.
                System.getProperty("http.agent")
            }

        return (if (userAgent == null) "" else {
            val stringBuilder = StringBuilder()
            for (element in userAgent) {
                if (element > '\u001f' && element < '\u007f') {
                    stringBuilder.append(element)
                } else {
                    stringBuilder.append(
                        // escape extended-ASCII characters
                        // example: \u00DC
                        String.format(
                            "\\u%04x",
                            element.toInt())
                    )
                }
            }
            stringBuilder
        }).toString()
    }

}
