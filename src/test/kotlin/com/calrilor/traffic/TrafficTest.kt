package com.calrilor.traffic

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.fragment.traffic.bus.BusFragment
import com.calrilor.fragment.traffic.bus.BusStopFragment
import com.calrilor.fragment.traffic.bus.BusStopMap
import com.calrilor.fragment.traffic.bus.NearStopDetailFragment
import com.calrilor.fragment.traffic.bus.NearStopFragment
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.parking.ParkingFragment
import com.calrilor.fragment.traffic.rent.RentFragment
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.traffic.parking.ParkingMagiMap
import com.calrilor.fragment.traffic.parking.ParkingMap
import com.calrilor.fragment.traffic.parking.model.IParking
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel
import com.calrilor.fragment.traffic.parking.model.ParkingModel
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The Traffic tab (zh-tw, where the menu offers every entry) on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW-w411dp-h891dp-xxhdpi")
class TrafficTest {

    @Before
    fun grant() {
        // frames come with the clock, so the stop rings' 30-s animations do not carry the clock past the refresh
        ShadowChoreographer.setPaused(true)
        Host.grantLocation()
    }

    private fun trafficTab(): Activity = Host.start(MainActivity::class.java).also { Host.tap(it, "交通") }

    private fun <T : Activity> open(from: Activity, what: String, cls: Class<T>): T {
        Host.tap(from, what)
        return Host.start(cls, Host.started(cls))
    }

    /** Moves the main looper's clock on at once, then gives an answer in flight time to come. */
    private fun clock(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Host.settle(300)
    }

    private fun rows(a: Activity): Int = a.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount ?: -1

    @Test
    fun menuOpensTheTrafficPagesAndTheBusSites() {
        val main = trafficTab()
        for ((entry, path) in listOf("如何抵達" to "zh-tw/traffic/calrilor?print=1", "境內交通" to "zh-tw/static-app-page/traffic/Travel-Calrilor",
                "離島交通" to "zh-tw/static-app-page/island/Travel-Calrilor")) {
            Host.tap(main, entry)
            val page = Host.nextStarted()!!
            assertEquals(WebContentFragment::class.java.name, page.component!!.className)
            assertEquals(entry, page.getStringExtra("title"))
            assertTrue(page.getStringExtra("url")!!, page.getStringExtra("url")!!.endsWith(path))
        }
        Host.tap(main, "台灣好行")
        val site = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.taiwantrip.com.tw/line/17?x=4&y=2", site.dataString)
    }

    @Test
    fun busSearchByKeyboardOpensStopsWithArrivalsAndTheirMap() {
        val bus = open(trafficTab(), "公車", BusFragment::class.java)
        assertTrue(Host.waitFor { rows(bus) == 3 })
        val query = bus.findViewById<SearchView>(R.id.search_bar)
        for (key in listOf("input_8", "input_1", "input_0", "input_3", "input_9")) Host.tap(bus, key)
        assertEquals("81039", query.query.toString())
        assertTrue("no route 81039: empty list", Host.waitFor { rows(bus) == 0 })
        Host.tap(bus, "back")
        Host.tap(bus, "back")
        assertEquals("810", query.query.toString())
        assertTrue(Host.waitFor { rows(bus) == 3 })
        Host.tap(bus, "input_2")
        assertTrue(Host.waitFor { rows(bus) == 1 && "8102" in Host.texts(bus) })
        Host.tap(bus, "clear")
        assertEquals("", query.query.toString())
        Host.tap(bus, "input_2")
        assertTrue(Host.waitFor { "8102" in Host.texts(bus) })

        val stops = open(bus, "8102", BusStopFragment::class.java)
        val list = stops.findViewById<LinearLayout>(R.id.item_content)
        assertTrue(Host.waitFor { list.childCount == 4 })
        assertTrue(Host.texts(stops).containsAll(listOf("轉運站", "博物館", "火車站", "森林公園")))
        Host.tap(stops, "往 轉運站")
        assertTrue(Host.waitFor { Host.texts(stops).indexOf("森林公園") < Host.texts(stops).indexOf("轉運站") })

        val map = open(stops, "btn_location", BusStopMap::class.java)
        assertTrue(Host.map(map).markers.take(4).map { it.title } == listOf("森林公園", "火車站", "博物館", "轉運站"))
    }

    @Test
    fun stopsRefreshEvery30sAndAgainAfterComingBack() {
        val route = BusModel.Route().apply { route_id = "8101"; sub_route_uid = "CLR81010"; is_city_bus = true }
        val controller = Robolectric.buildActivity(BusStopFragment::class.java,
            Intent(Host.app, BusStopFragment::class.java).putExtra("model", route)).setup()
        val list = controller.get().findViewById<LinearLayout>(R.id.item_content)
        assertTrue(Host.waitFor { list.childCount == 5 })
        val first = list.getChildAt(0)
        clock(29_000)
        assertSame(first, list.getChildAt(0))
        clock(1_500)
        assertTrue("refreshed after 30 s", Host.waitFor { list.getChildAt(0) !== first })

        controller.pause().stop()
        val hidden = list.getChildAt(0)
        clock(31_000)
        assertSame(hidden, list.getChildAt(0))
        controller.restart().resume()
        assertTrue("refreshed again on return", Host.waitFor { list.getChildAt(0) !== hidden })
    }

    @Test
    fun busMapShowsOnlyTheLatestBuses() {
        val route = BusModel.Route().apply { route_id = "8101"; sub_route_uid = "CLR81010" }
        val stop = BusModel.Stop().apply { StopName = "轉運站"; Nlat = 22.7932; Elong = 121.1229 }
        val bus = { plate: String -> BusModel.BusInfo().apply { PlateNumb = plate; PositionLat = 22.79; PositionLon = 121.12 } }
        val a = Host.start(BusStopMap::class.java, Intent(Host.app, BusStopMap::class.java)
            .putExtra("routeModel", route).putExtra("list", arrayListOf(stop)))
        Host.waitFor(3000) { Host.map(a).markers.size > 1 } // the first refresh's buses (none at night)
        a.setBusMarker(listOf(bus("A-1"), bus("A-2")))
        a.setBusMarker(listOf(bus("A-3")))
        assertEquals(listOf("轉運站", "A-3"), Host.map(a).markers.map { it.title })
    }

    @Test
    fun nearbyStopsAroundTheFixOpenTheRoutesPassing() {
        Host.location(22.7696, 121.1594) // at Forest Park, 4 km from the default centre
        val near = open(trafficTab(), "附近公車站", NearStopFragment::class.java)
        assertTrue(Host.waitFor { rows(near) == 1 && "森林公園" in Host.texts(near) })
        assertTrue(Host.texts(near).any { it.endsWith(" m") })

        val detail = open(near, "森林公園", NearStopDetailFragment::class.java)
        assertTrue(Host.waitFor { rows(detail) == 4 && Host.texts(detail).containsAll(listOf("8102", "8103")) })
    }

    @Test
    fun parkingListsAndMapsWithInfoWindowsAndDirections() {
        Host.location(22.7950, 121.1290) // by the railway station
        val parking = open(trafficTab(), "停車場", ParkingFragment::class.java)
        assertTrue("${Host.texts(parking)}", Host.waitFor { "Station Square Parking" in Host.texts(parking) })
        Host.tap(parking, "map")
        val magiRun = Robolectric.buildActivity(ParkingMagiMap::class.java, Host.started(ParkingMagiMap::class.java)).setup()
        val magiMap = magiRun.get()
        val magi = Host.map(magiMap)
        assertTrue(Host.waitFor { magi.markers.any { it.title == "Station Square Parking" } })
        magi.markers.first { it.title == "Station Square Parking" }.performClick()
        Host.settle(500)
        Host.tap(magiMap, "Station Square Parking")
        Host.tap(magiMap, Host.app.getString(R.string.start_navigation))
        assertTrue(Host.nextStarted()!!.dataString!!.startsWith("http://maps.google.com/maps?daddr=22.7952, 121.1285"))

        Host.tap(parking, "即時剩餘車位")
        assertTrue(Host.waitFor { "火車站停車場" in Host.texts(parking) })
        val lots = Host.texts(parking)
        assertTrue(lots.indexOf("火車站停車場") < lots.indexOf("海濱公園停車場"))
        Host.tap(parking, "map")
        val lotRun = Robolectric.buildActivity(ParkingMap::class.java, Host.started(ParkingMap::class.java)).setup()
        val lotMap = lotRun.get()
        val lotsOnMap = Host.map(lotMap)
        assertTrue(Host.waitFor { lotsOnMap.markers.size == 3 })
        lotsOnMap.markers.first { it.title == "森林公園停車場" }.performClick()
        Host.settle(500)
        assertTrue("森林公園停車場" in Host.texts(lotMap))

        // turned (recreated): the kept lists come back before the new maps are ready, and are marked on them
        ShadowChoreographer.setPaused(false) // the new windows are attached on a frame
        val lotsTurned = Host.map(lotRun.recreate().get())
        val magiTurned = Host.map(magiRun.recreate().get())
        assertTrue(Host.waitFor { lotsTurned.markers.any { it.title == "森林公園停車場" } && magiTurned.markers.any { it.title == "Station Square Parking" } })
    }

    @Test
    fun routeAndNearbyStopSearchesGetAnEmptyAnswerWhenTheServerCannotBeReached() {
        // the list then shows no rows for the new keyword or place instead of the last answer's
        val answers = mutableListOf<List<Any>>()
        val bus = Host.offline(BusRepository())
        bus.getRoutes("zh-tw", "8102") { answers.add(it) }
        bus.getNearbyStop("zh-tw", 22.7696, 121.1594, "", 0.5f) { answers.add(it) }
        assertTrue(Host.waitFor { answers.size == 2 })
        assertTrue(answers.all { it.isEmpty() })
    }

    @Test
    @Config(qualifiers = "en")
    fun rentShopsOpenByIntentAndOpenAShop() {
        val rent = Host.start(RentFragment::class.java)
        assertTrue(Host.waitFor { rows(rent) == 1 && "Station Scooter Rental" in Host.texts(rent) })
        rent.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shop = Host.nextStarted()!!
        assertEquals(ShopContentFragment::class.java.name, shop.component!!.className)
        assertEquals(4101, (shop.getSerializableExtra("model") as ShopModel).data_id)
    }

    private class Lots(val answer: List<ParkingModel>) : IParking {
        override fun getList(param: ParkingModel.Param, callback: (List<ParkingModel>) -> Unit) = callback(answer)
        override fun getMagiList(param: ParkingMagiModel.Param, callback: (List<ParkingMagiModel>) -> Unit) = callback(listOf())
        override fun getMagiList(param: ParkingMagiModel.Param, bottomLeft: LatLng, topRight: LatLng, callback: (List<ParkingMagiModel>) -> Unit) = callback(listOf())
    }

    @Test
    fun lotsSortByDistanceFromTheFixOnlyWithAFix() {
        val lot = { id: String, at: String -> ParkingModel().apply { this.id = id; coordinate = at } }
        val answer = listOf(lot("far", "22.7705,121.1590"), lot("none", ""), lot("near", "22.7950,121.1295"), lot("mid", "22.7865,121.1515"))
        val here = Location("gps").apply { latitude = 22.7946; longitude = 121.1290 }
        val vm = ParkingViewModel(Lots(answer))
        vm.getData(ParkingModel.Param(), here)
        assertEquals(listOf("near", "mid", "far"), vm.list.value!!.map { it.id })
        vm.getData(ParkingModel.Param())
        assertEquals(listOf("far", "none", "near", "mid"), vm.list.value!!.map { it.id })
    }
}
