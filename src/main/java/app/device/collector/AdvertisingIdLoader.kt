package app.device.collector

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

// Reads the advertising id and caches it in shared preferences
internal class AdvertisingIdLoader(
    private val collector: BaseDataCollector
){
    /**
     * Does nothing when the context has already been collected.
     */
    suspend fun load(){
        val context: Context = BaseDataCollector.contextWeakReference.get() ?: return
        try{
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception){
        }
        // Blocking call, so it must run off the main thread; a failure here ends load without
        // storing anything.
        val adInfo = try { AdvertisingIdClient.getAdvertisingIdInfo(context) } catch (e: Exception) { return }
        val adId: String? = adInfo.id
        val adTrackingLimit = adInfo.isLimitAdTrackingEnabled

        val appContext: Context? = BaseDataCollector.contextWeakReference.get()
        val sharedPref = appContext?.getSharedPreferences("_vpon_adingo", Context.MODE_PRIVATE)
        // Keys match those read by BaseDataCollector.getAdvertisingId. apply() writes
        // asynchronously, and the time is stored in epoch milliseconds.
        sharedPref?.edit()
            ?.putString("_vpon_advertisingId", adId)
            ?.putBoolean("_vpon_limit_ad_tracking", adTrackingLimit)
            ?.putLong("_vpon_last_check_time_adid", System.currentTimeMillis())
            ?.apply()
    }
}
