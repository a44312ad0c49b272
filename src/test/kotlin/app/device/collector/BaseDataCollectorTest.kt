package app.device.collector

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.event.collector.EventDataCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDataCollectorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun readsOperatorNetworkCellAndPackages() {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimOperator("310260")
        shadowOf(telephony).setNetworkOperator("46692")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val collector = EventDataCollector(app)

        assertEquals("310", collector.getMcc())
        assertEquals("260", collector.getMnc())
        assertEquals("466", collector.getMcc(collector.networkKey))
        assertEquals("92", collector.getMnc(collector.networkKey))
        assertEquals(0, collector.getNetworkScore())
        assertNotNull(collector.getWifiInfo())

        val lte = CellInfoLteBuilder.newBuilder().setRegistered(true)
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(40721).build()).build()
        shadowOf(telephony).setAllCellInfo(listOf(lte))
        assertEquals(collector.levelFull, collector.getLocationPermissionScore())
        assertEquals(40721, collector.getCellId())

        val packageManager = shadowOf(app.packageManager)
        packageManager.removePackage(app.packageName)
        assertEquals("", collector.getInstalledAppPackages())
        for ((name, flags) in listOf("org.example.notes" to 0, "org.example.system" to ApplicationInfo.FLAG_SYSTEM)) {
            packageManager.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
            })
        }
        assertEquals("org.example.notes", collector.getInstalledAppPackages())
    }

    @Test
    fun goesOnWhenTheAdvertisingIdCannotBeRead() {
        val collector = EventDataCollector(app)
        // No Play services here: the loader stores nothing and returns.
        runBlocking(Dispatchers.IO) { AdvertisingIdLoader(collector).load() }
        assertEquals("", collector.getAdvertisingId())
    }
}
