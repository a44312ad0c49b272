package com.calrilor.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calrilor.Global
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.fragment.FindFragment
import com.calrilor.fragment.find.ThemeFragment
import com.calrilor.fragment.find.community.CommunityContentFragment
import com.calrilor.fragment.find.community.CommunityFragment
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.event.EventContentFragment
import com.calrilor.fragment.find.event.EventFragment
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.news.NewsContentFragment
import com.calrilor.fragment.find.news.NewsFragment
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.ScenicFragment
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.ShopFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.StayFragment
import com.calrilor.fragment.find.tour.TourFragment
import com.calrilor.fragment.home.WeatherFragment
import com.calrilor.fragment.home.exchange.ExchangeMenu
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.fragment.home.pano.PanoMenuFragment
import com.calrilor.fragment.home.summerTravel.SummerTravelMenu
import com.calrilor.fragment.map.MapFilterFragment
import com.calrilor.fragment.other.java.MyTravelFragment
import com.calrilor.fragment.other.notificationHistory.NotificationHistoryFragment
import com.calrilor.fragment.other.update.UpdateFragment
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.fragment.traffic.bus.BusFragment
import com.calrilor.fragment.traffic.parking.ParkingFragment
import com.calrilor.model.WeatherModel
import com.calrilor.service.GeofenceTransitionsIntentService
import com.calrilor.util.getDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.Locale

/** The Home tab (IndexFragment) as the user reaches it, on the server stand-in and the shipped database. */
@RunWith(RobolectricTestRunner::class)
/** A wide screen, so the horizontal strips lay out all their items. */
@Config(qualifiers = "zh-rTW-w1024dp-h1600dp")
class HomeTest {

    @Before
    fun grant() {
        // MainActivity applies this process-wide locale, which keeps the first test's language otherwise
        Global.Variable.locale = Locale.getDefault()
        shadowOf(Host.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    /** The home screen once [ready] holds, with the starts made while loading dropped. */
    private fun home(ready: (MainActivity) -> Boolean = { list(it, R.id.news_recyclerview).childCount > 0 }): MainActivity {
        val main = Host.start(MainActivity::class.java)
        assertTrue("home screen loaded", Host.waitFor(10000) { ready(main) })
        Host.drain()
        return main
    }

    private fun list(main: MainActivity, id: Int) = main.findViewById<RecyclerView>(id)

    private fun shown(main: MainActivity, id: Int) = main.findViewById<View>(id).isShown

    /** Taps row [i] of a list and returns the started intent, which must open [screen]. */
    private fun tapRow(main: MainActivity, id: Int, i: Int, screen: Class<*>): Intent {
        list(main, id).getChildAt(i).performClick()
        Host.settle()
        return Host.started(screen)
    }

    private fun tapId(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        Host.settle()
    }

    private fun browsed(url: String) {
        val intent = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    /** The Find tab shows, on the page put under [name]. */
    private fun onFindPage(main: MainActivity, name: String, page: Class<*>) {
        Host.settle()
        assertEquals(1, main.tabLayout.selectedTabPosition)
        val find = main.tabLayout.getTabAt(1)!!.tag as FindFragment
        assertEquals(find.fragmentIndexMap[name], find.pager!!.currentItem)
        assertTrue(page.isInstance(find.fragmentGroup[find.pager!!.currentItem]))
        main.tabLayout.getTabAt(0)!!.select()
        Host.settle()
    }

    @Test
    fun latestNewsOpensTheDetailAndAllNewsTheNewsPage() {
        val main = home()
        assertEquals(3, list(main, R.id.news_recyclerview).adapter!!.itemCount)
        val model = tapRow(main, R.id.news_recyclerview, 1, NewsContentFragment::class.java).getSerializableExtra("model") as NewsModel
        assertTrue(Host.views(list(main, R.id.news_recyclerview).getChildAt(1)).any { (it as? android.widget.TextView)?.text == model.title })
        tapId(main, R.id.index_all_news)
        onFindPage(main, "News", NewsFragment::class.java)
    }

    /** The month filter: events of this month and those spanning it (even across New Year) show; next month's do not. */
    @Test
    fun thisMonthsEventsOpenTheDetailAndAllEventsTheEventPage() {
        val main = home { list(it, R.id.event_recyclerview).childCount > 0 }
        val texts = Host.texts(main)
        for (title in listOf("熱氣球嘉年華", "海岸音樂會", "溫泉季")) assertTrue(title, title in texts)
        assertFalse("部落豐年祭" in texts)
        Host.tap(main, "海岸音樂會")
        assertEquals("海岸音樂會", (Host.started(EventContentFragment::class.java).getSerializableExtra("model") as EventModel).title)
        tapId(main, R.id.index_all_event)
        onFindPage(main, "Event", EventFragment::class.java)
    }

    @Test
    fun bannersHotRecommendationsAndBulletinShow() {
        // the hot pager takes the id "pager" once filled (IndexFragment.getRecommend)
        val hotPager = { main: MainActivity -> Host.views(main.findViewById(R.id.recommend_layout)).filterIsInstance<ViewPager>().first() }
        val main = home { (hotPager(it).adapter?.count ?: 0) > 0 && shown(it, R.id.bulletin) }
        val banner = Host.views(main.findViewById(R.id.index_banner)).filterIsInstance<ViewPager>().first()
        assertEquals(3, banner.adapter!!.count)
        val hot = hotPager(main)
        assertEquals(2, hot.adapter!!.count)
        Host.views(hot).first { it.id == R.id.img && (it.parent as View).left == hot.scrollX }.performClick()
        browsed("https://tour.calrilor.gov.tw/zh-tw/attractions/313")
        assertTrue(main.findViewById<android.widget.TextView>(R.id.bulletin).text.isNotBlank())
    }

    @Test
    fun communityFeedOpensAPostAndTheList() {
        val main = home { list(it, R.id.community_recyclerview).childCount > 0 }
        val model = tapRow(main, R.id.community_recyclerview, 0, CommunityContentFragment::class.java).getSerializableExtra("model") as CommunityModel
        assertTrue(model.title.isNotEmpty())
        tapId(main, R.id.index_all_community)
        Host.started(CommunityFragment::class.java)
    }

    /** Outside zh-tw the feed is a web page and "all" opens the account in the browser. */
    @Test
    @Config(qualifiers = "en-w1024dp-h1600dp")
    fun communityFeedInEnglishIsAWebPage() {
        val main = home()
        assertEquals("https://portal.example/zh-tw/static-app-page/instagram/travel-feed",
            shadowOf(main.findViewById<WebView>(R.id.communtiy_content)).lastLoadedUrl)
        tapId(main, R.id.index_all_community)
        browsed("https://www.instagram.com/example_travel/")
    }

    @Test
    fun slowFoodShopsOpenTheDetailAndMoreTheShopPage() {
        val main = home { list(it, R.id.shop_recyclerview).childCount > 0 }
        val model = tapRow(main, R.id.shop_recyclerview, 0, ShopContentFragment::class.java).getSerializableExtra("model") as ShopModel
        assertTrue(model.name.isNotEmpty())
        tapId(main, R.id.index_all_shop)
        onFindPage(main, "Shop", ShopFragment::class.java)
    }

    @Test
    fun vponRecommendationsOpenTheDetailAsRecommended() {
        val main = home { list(it, R.id.vpon_recommend_recyclerview).childCount > 0 }
        assertTrue(shown(main, R.id.vpon_recommend_layout))
        val intent = tapRow(main, R.id.vpon_recommend_recyclerview, 0, ScenicContentFragment::class.java)
        assertEquals("Home", intent.getStringExtra("currentPageName"))
        assertTrue(intent.getBooleanExtra("isRecommended", false))
        assertTrue(intent.hasExtra("model"))
    }

    @Test
    fun quickLinksOpenTheFindPagesAndTheirScreens() {
        val main = home()
        for ((id, name, page) in listOf(
            Triple(R.id.index_link_scenic, "Scenic", ScenicFragment::class.java),
            Triple(R.id.index_link_shop, "Shop", ShopFragment::class.java),
            Triple(R.id.index_link_stay, "Stay", StayFragment::class.java),
            Triple(R.id.index_link_tour, "Tour", TourFragment::class.java),
            Triple(R.id.index_link_event, "Event", EventFragment::class.java))) {
            tapId(main, id)
            onFindPage(main, name, page)
        }
        for ((id, screen) in listOf(
            R.id.index_link_my_tour to MyTravelFragment::class.java, R.id.index_link_theme to ThemeFragment::class.java,
            R.id.index_link_bus to BusFragment::class.java, R.id.index_link_parking to ParkingFragment::class.java,
            R.id.index_link_live to LiveStreamFragment::class.java, R.id.index_link_search_map to MapFilterFragment::class.java,
            R.id.notification to NotificationHistoryFragment::class.java, R.id.exchange to ExchangeMenu::class.java,
            R.id.pano to PanoMenuFragment::class.java)) {
            tapId(main, id)
            Host.started(screen)
        }
        tapId(main, R.id.faq)
        assertEquals("https://portal.example/customer-service/", Host.started(WebContentFragment::class.java).getStringExtra("url"))
        tapId(main, R.id.balloon)
        browsed("https://festival.example/zh-tw")
    }

    @Test
    fun summerTravelResult1001SwitchesToTheEventPage() {
        val main = home()
        tapId(main, R.id.summer_travel)
        val intent = Host.started(SummerTravelMenu::class.java)
        shadowOf(main).receiveResult(intent, 1001, null)
        Host.settle(600)
        onFindPage(main, "Event", EventFragment::class.java)
    }

    /** A fix the geocoder does not place in the county gives the default coordinates' forecast. */
    @Test
    @Config(qualifiers = "en-w1024dp-h1600dp")
    fun weatherTileOpensTheWeeksForecast() {
        Host.location(22.9130, 121.1360)
        val main = home { shown(it, R.id.weather_layout) }
        assertEquals(main.getString(R.string.zipcode_950), main.findViewById<android.widget.TextView>(R.id.weather_county).text)
        tapId(main, R.id.weather_layout)
        val intent = Host.started(WeatherFragment::class.java)
        @Suppress("UNCHECKED_CAST")
        assertEquals(7, (intent.getSerializableExtra("model") as List<WeatherModel.WeekWeather>).size)
        val week = Host.start(WeatherFragment::class.java, intent)
        assertTrue(week.findViewById<RecyclerView>(R.id.reycyler_view).adapter!!.itemCount >= 7)
        assertTrue(Host.texts(week).any { it.matches(Regex("-?\\d+°C ~ -?\\d+°C")) })
    }

    /** The update is offered only while the server's db-version differs from DBVer. */
    @Test
    @Config(qualifiers = "en-w1024dp-h1600dp")
    fun aNewerDatabaseIsOfferedOnlyWhenTheVersionsDiffer() {
        val db = getDataBase()
        for (version in listOf("20260101", "20250101")) {
            db.execSQL("update DBVer set db_ver_en = ?", arrayOf(version))
            Host.start(MainActivity::class.java)
            val offered = Host.waitFor(5000) { generateSequence { Host.nextStarted() }.any { it.component?.className == UpdateFragment::class.java.name } }
            assertEquals(version != "20260101", offered)
        }
        db.execSQL("update DBVer set db_ver_en = ?", arrayOf("20260101"))
    }

    /** With a fix, the trigger points are refreshed from the server and their geofences set. */
    @Test
    fun aFixStartsTheLocationNotifications() {
        val db = getDataBase()
        db.execSQL("delete from LocationNotification where gps_id = ?", arrayOf(2))
        Host.location(22.7870, 121.1520)
        home {
            db.rawQuery("select gps_id from LocationNotification where gps_id = ?", arrayOf("2")).use { c -> c.count == 1 }
        }
        assertTrue(generateSequence { shadowOf(Host.app).nextStartedService }
            .any { it.component?.className == GeofenceTransitionsIntentService::class.java.name })
    }

    /** The launch event goes out only after the policy was agreed to (the licence is still refused). */
    @Test
    fun analyticsSendsTheLaunchOnlyWithConsent() {
        home()
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("event not sent: launch") })
        Host.app.getSharedPreferences("policy", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit()
        home()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("event not sent: launch") })
    }
}
