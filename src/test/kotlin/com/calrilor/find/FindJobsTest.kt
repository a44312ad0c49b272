package com.calrilor.find

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Global
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.fragment.FindFragment
import com.calrilor.fragment.find.FilterFragment
import com.calrilor.fragment.find.FilterTourFragment
import com.calrilor.fragment.find.SortFragment
import com.calrilor.fragment.find.coupon.CouponContentFragment
import com.calrilor.fragment.find.event.EventContentFragment
import com.calrilor.fragment.find.news.NewsContentFragment
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.tour.TourContentFragment
import com.calrilor.fragment.map.MapAllFragment
import com.calrilor.fragment.map.MapFragment
import com.calrilor.fragment.traffic.bus.NearStopFragment
import com.calrilor.util.getDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

/** The Find tab's jobs as a user reaches them: tab, page, row, detail, map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FindJobsTest {
    private lateinit var main: MainActivity
    private lateinit var find: FindFragment

    @Before
    fun grant() {
        Global.Variable.locale = Locale.getDefault() // as a new process sets it, from the test's qualifiers
        Host.grantLocation()
    }

    /** Starts the app's tab shell, opens the Find tab and returns the page [name]'s view. */
    private fun page(name: String, tab: String = "Explore"): View {
        main = Host.start(MainActivity::class.java)
        Host.tap(main, tab)
        find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        find.pager!!.currentItem = find.fragmentIndexMap[name]!!
        Host.settle()
        return find.fragmentGroup[find.fragmentIndexMap[name]!!].requireView()
    }

    private fun list(root: View) = Host.views(root).filterIsInstance<RecyclerView>().first()

    /** Each shown row's texts. */
    private fun rows(root: View): List<String> = list(root).let { rv ->
        (0 until rv.childCount).map { i ->
            Host.views(rv.getChildAt(i)).filter { it is TextView && it.isShown && it.text.isNotBlank() }.joinToString(" | ") { (it as TextView).text }
        }
    }

    private fun titles(root: View) = list(root).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }

    private fun tapRow(root: View, text: String) {
        val rv = list(root)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> Host.views(row).any { it is TextView && it.text.toString() == text } }.performClick()
        Host.settle()
    }

    private fun tapIn(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        Host.settle()
    }

    /** Plays the screen the app started for a result and hands its result back to [from]. */
    private fun <T : Activity> answer(from: Activity, cls: Class<T>, play: (T) -> Unit) {
        val request = Host.nextStarted()!!
        assertEquals(cls.name, request.component!!.className)
        val screen = Host.start(cls, request)
        play(screen)
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Host.settle()
    }

    private fun history(id: Int) = getDataBase().rawQuery("select table_name from History where data_id = ?", arrayOf("$id")).use { c ->
        if (c.moveToFirst()) c.getString(0) else null
    }

    @Test
    fun scenicListSearchesSortsWithinARadiusAndKeepsFavourites() {
        Host.location(22.90, 121.14) // 1.5 km from Luye Terrace, 13 km from the parks
        val scenic = page("Scenic")
        assertTrue(Host.waitFor { titles(scenic) == listOf("Seaside Park", "Luye Terrace", "Forest Park") })

        tapIn(scenic, R.id.btn_sort)
        answer(main, SortFragment::class.java) { Host.tap(it, "5km"); Host.tap(it, "sort_submit") }
        assertTrue(Host.waitFor { titles(scenic) == listOf("Luye Terrace") })
        assertTrue(scenic.findViewById<RadioButton>(R.id.sort_radio_comment).isChecked)

        tapIn(scenic, R.id.sort_radio_papular)
        scenic.findViewById<SearchView>(R.id.search_bar).setQuery("Forest", true)
        assertTrue(Host.waitFor { titles(scenic) == listOf("Forest Park") })

        val heart = list(scenic).getChildAt(0).findViewById<CheckBox>(R.id.favorite)
        heart.performClick()
        Host.settle()
        assertTrue(list(scenic).getChildAt(0).findViewById<CheckBox>(R.id.favorite).isChecked)
    }

    @Test
    fun scenicDetailShowsTheSpotRecordsTheVisitAndOpensTheMapWithDirections() {
        Host.location(22.90, 121.14)
        val scenic = page("Scenic")
        Host.waitFor { titles(scenic).isNotEmpty() }
        tapRow(scenic, "Seaside Park")
        val detail = Host.start(ScenicContentFragment::class.java, Host.started(ScenicContentFragment::class.java))
        assertTrue(Host.texts(detail).contains("Coastal walkways and lawns by the sea."))
        assertEquals("Scenic", history(705))
        assertTrue(Host.waitFor { Host.texts(detail).contains("Weekend market at the Seaside Park") })
        assertTrue(Host.waitFor { detail.findViewById<RecyclerView>(R.id.vpon_recommend_recyclerview).let { it.isShown && it.childCount > 0 } })
        shadowOf(Host.app).grantPermissions(Manifest.permission.CALL_PHONE)
        Host.tap(detail, "content_btn_phone")
        Host.tap(detail, "OK")
        assertEquals("tel:089-000001", Host.nextStarted()!!.data.toString())

        Host.tap(detail, "content_btn_map")
        val mapIntent = Host.started(MapFragment::class.java)
        assertEquals("Scenic", mapIntent.getStringExtra("category"))
        assertEquals("22.7870,121.1520", mapIntent.getStringExtra("point"))
        val map = Host.start(MapFragment::class.java, mapIntent)
        Host.tap(map, "start_navigation")
        val directions = Host.nextStarted()!!
        assertEquals("com.google.android.apps.maps", directions.component!!.packageName)
        assertTrue(directions.data.toString().contains("daddr=22.787000, 121.152000"))
    }

    @Test
    @Config(qualifiers = "zh-rTW-w411dp-h891dp")
    fun stayListFiltersByPriceAndItsDetailOpensMapAndNearbyStops() {
        val stay = page("Stay", "探索")
        assertTrue(Host.waitFor { titles(stay).toSet() == setOf("海景旅館", "稻田民宿") })

        tapIn(stay, R.id.btn_filter)
        answer(main, FilterFragment::class.java) { Host.tap(it, "4001-5000"); Host.tap(it, "filter_submit") }
        assertTrue(Host.waitFor { titles(stay) == listOf("海景旅館") })

        tapRow(stay, "海景旅館")
        val detail = Host.start(StayContentFragment::class.java, Host.started(StayContentFragment::class.java))
        assertEquals("Stay", history(2001))
        Host.tap(detail, "content_btn_map")
        assertEquals("Stay", Host.started(MapFragment::class.java).getStringExtra("category"))
        Host.tap(detail, "content_btn_bus")
        val stops = Host.started(NearStopFragment::class.java)
        assertEquals("22.7880" to "121.1500", stops.getStringExtra("latitude") to stops.getStringExtra("longitude"))
    }

    @Test
    fun shopRowOpensItsDetailWhoseMapShowsAShop() {
        val shop = page("Shop")
        assertTrue(Host.waitFor { titles(shop).toSet() == setOf("Rice Noodle House", "Craft Workshop", "Station Scooter Rental") })
        tapRow(shop, "Craft Workshop")
        val intent = Host.started(ShopContentFragment::class.java)
        assertEquals("Craft Workshop", (intent.getSerializableExtra("model") as ShopModel).name)
        val detail = Host.start(ShopContentFragment::class.java, intent)
        Host.tap(detail, "content_btn_map")
        assertEquals("Shop", Host.started(MapFragment::class.java).getStringExtra("category"))
    }

    @Test
    fun couponRowShowsItsTitleAndCoverAndOpensItsDetail() {
        val coupon = page("Coupon")
        val today = java.time.LocalDate.now()
        assertTrue(Host.waitFor { "Coast Cafe: two coffees for one | Coast Cafe | ${today.minusDays(5)} ~ ${today.plusDays(40)}" in rows(coupon) })
        assertTrue(Host.waitFor { list(coupon).getChildAt(0).findViewById<ImageView>(R.id.img).drawable.javaClass.simpleName == "PicassoDrawable" })
        tapRow(coupon, "Coast Cafe: two coffees for one")
        val detail = Host.start(CouponContentFragment::class.java, Host.started(CouponContentFragment::class.java))
        assertTrue(Host.texts(detail).contains("Coast Cafe: two coffees for one"))
        Host.tap(detail, "share")
        assertTrue(Host.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/en/promotion/details/801"))
    }

    @Test
    fun newsListSearchesAndOpensTheArticle() {
        val news = page("News")
        assertTrue(Host.waitFor { rows(news).size == 5 })
        news.findViewById<SearchView>(R.id.search_bar).setQuery("bike", true)
        assertTrue(Host.waitFor { rows(news).size == 1 })
        tapRow(news, "Coastal bike path reopened")
        val article = Host.start(NewsContentFragment::class.java, Host.started(NewsContentFragment::class.java))
        assertTrue(Host.texts(article).contains("Coastal bike path reopened"))
    }

    @Test
    @Config(qualifiers = "zh-rTW-w411dp-h891dp")
    fun tourDetailListsTheDaysStopsAndOpensOne() {
        val tour = page("Tour", "探索")
        assertTrue(Host.waitFor { rows(tour).any { it.contains("市區一日遊") } })
        tapIn(tour, R.id.btn_filter)
        answer(main, FilterTourFragment::class.java) { Host.tap(it, "filter_number_of_day_2"); Host.tap(it, "filter_submit") }
        assertTrue(Host.waitFor { rows(tour).size == 1 && rows(tour)[0].contains("熱氣球與手作二日遊") })
        tour.findViewById<SearchView>(R.id.search_bar).setQuery("市區", true)
        assertTrue(Host.waitFor { rows(tour).isEmpty() })
        tapIn(tour, R.id.btn_filter)
        answer(main, FilterTourFragment::class.java) { Host.tap(it, "filter_number_of_day_all"); Host.tap(it, "filter_submit") }
        assertTrue(Host.waitFor { rows(tour).size == 1 })
        tapRow(tour, "市區一日遊")
        val detail = Host.start(TourContentFragment::class.java, Host.started(TourContentFragment::class.java))
        Host.tap(detail, "米苔目小館")
        assertEquals(132, (Host.started(ShopContentFragment::class.java).getSerializableExtra("model") as ShopModel).data_id)
        Host.tap(detail, "森林公園")
        assertEquals(313, (Host.started(ScenicContentFragment::class.java).getSerializableExtra("model") as ScenicModel).data_id)
    }

    @Test
    @Config(qualifiers = "zh-rTW-w411dp-h891dp")
    fun eventListOpensAtThisMonthsHeaderAndOpensTheEvent() {
        val event = page("Event", "探索")
        val month = "${Calendar.getInstance().get(Calendar.MONTH) + 1}月"
        assertTrue(Host.waitFor { rows(event).let { r -> month in r && r.drop(r.indexOf(month) + 1).take(2).any { it.contains("熱氣球嘉年華") } } })
        val thisMonth = rows(event).let { r -> r.drop(r.indexOf(month) + 1).takeWhile { !it.matches(Regex("\\d+月")) } }
        assertTrue(thisMonth.toString(), thisMonth.any { it.contains("溫泉季") })
        tapRow(event, "熱氣球嘉年華")
        val detail = Host.start(EventContentFragment::class.java, Host.started(EventContentFragment::class.java))
        Host.tap(detail, "content_location_info")
        assertEquals("22.9130,121.1360", Host.started(MapFragment::class.java).getStringExtra("point"))
    }

    @Test
    fun mapOfTheListMeasuresATappedPointAndOpensIt() {
        Host.location(22.90, 121.14)
        val scenic = page("Scenic")
        Host.waitFor { titles(scenic).size == 3 }
        Host.tap(main, "btn_location")
        val all = Host.start(MapAllFragment::class.java, Host.started(MapAllFragment::class.java))
        val markers = Host.map(all).markers
        assertEquals(setOf("Seaside Park", "Luye Terrace", "Forest Park"), markers.map { it.title }.toSet())
        val luye = markers.first { it.title == "Luye Terrace" }
        luye.performClick()
        assertTrue(Host.waitFor(10000) {
            Host.views(all.window.decorView).any { it.id == R.id.gallery_map_item_distance && it.isShown && (it as TextView).text.isNotBlank() }
        })
        luye.performInfoWindowClick()
        assertEquals(736, (Host.started(ScenicContentFragment::class.java).getSerializableExtra("model") as ScenicModel).data_id)
    }
}
