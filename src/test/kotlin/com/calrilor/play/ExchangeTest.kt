package com.calrilor.play

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.calrilor.Global
import com.calrilor.Host
import com.calrilor.R
import com.calrilor.fragment.home.exchange.ExchangeConfirm
import com.calrilor.fragment.home.exchange.ExchangeContent
import com.calrilor.fragment.home.exchange.ExchangeCountDown
import com.calrilor.fragment.home.exchange.ExchangeMenu
import com.calrilor.fragment.home.exchange.ExchangeRedeemed
import com.calrilor.fragment.home.exchange.ExchangeResult
import com.calrilor.fragment.home.exchange.ExchangeViewPager
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.summerTravel.SummerTravelMenu
import com.calrilor.fragment.shared.WebContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The gift exchange and the summer-travel menu (zh-tw only), on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW")
class ExchangeTest {

    /** The device id the exchange sends as uuid; a new one each run, so each run starts with the server's 50 points. */
    @Before
    fun device() {
        Settings.Secure.putString(Host.app.contentResolver, Settings.Secure.ANDROID_ID, "play${System.nanoTime()}")
        // the locale a new process starts with (the object keeps the first test's otherwise)
        Global.Variable.locale = Locale.getDefault()
    }

    private fun gifts(type: ExchangeType): List<ExchangeModel> {
        var list: List<ExchangeModel>? = null
        ExchangeRepository().getList("zh-tw", type) { list = it }
        assertTrue(Host.waitFor { list != null })
        return list!!
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun anOnSiteGiftIsExchangedForTheCountdownWithItsBarcode() {
        val menu = Host.start(ExchangeMenu::class.java)
        Host.tap(menu, "collection")
        assertEquals(3, Host.nextStarted()!!.getIntExtra("UNITY_SCENE_INDEX", 0))
        Host.tap(menu, "exchange")
        val pager = Host.follow()
        assertTrue(pager is ExchangeViewPager)
        assertTrue(Host.texts(pager).toString(), Host.waitFor { Host.find(pager, "森林公園紀念徽章") != null && text(pager, R.id.total_point) == "50" })

        Host.tap(pager, "森林公園紀念徽章")
        val content = Host.follow()
        assertTrue(content is ExchangeContent)
        assertTrue(Host.waitFor { content.findViewById<View>(R.id.submit).isShown })
        Host.tap(content, "submit")
        val confirm = Host.follow()
        assertTrue(confirm is ExchangeConfirm)
        Host.tap(confirm, "submit")
        assertTrue(Host.waitFor { confirm.isFinishing })
        val countDown = Host.follow()
        assertTrue(countDown is ExchangeCountDown)
        val barcode = text(countDown, R.id.code_text)
        assertTrue(barcode.startsWith("CLR1001"))
        assertTrue(countDown.findViewById<View>(R.id.barcode).isShown)

        // the redeemed page lists it with its barcode, and the points went down by the gift's 10
        val redeemed = gifts(ExchangeType.Redeemed).single()
        assertEquals(barcode, redeemed.barcode)
        var point = -1
        ExchangeRepository().getPoint("zh-tw") { point = it }
        assertTrue(Host.waitFor { point == 40 })
    }

    @Test
    fun aCouponResultShowsTheBarcodeTheServerIssued() {
        val coupon = gifts(ExchangeType.Coupon).first { it.bonus <= 50 }
        val confirm = Host.start(ExchangeConfirm::class.java,
            android.content.Intent(Host.app, ExchangeConfirm::class.java).putExtra("model", coupon))
        Host.tap(confirm, "submit")
        assertTrue(Host.waitFor { confirm.isFinishing })
        val result = Host.follow()
        assertTrue(result is ExchangeResult)
        assertTrue(text(result, R.id.barcode_text).startsWith("CLR" + coupon.id))
    }

    @Test
    fun theDetailOffersTheExchangeOnlyWithStockAndEnoughPoints() {
        val all = { gifts(ExchangeType.OnSite) + gifts(ExchangeType.Coupon) }
        fun shown(model: ExchangeModel): String {
            val content = Host.start(ExchangeContent::class.java,
                android.content.Intent(Host.app, ExchangeContent::class.java).putExtra("model", model))
            assertTrue(Host.waitFor { content.findViewById<TextView>(R.id.total_point).text.isNotEmpty() })
            return listOf("submit", "not_enough_points", "out_of_stock").single { Host.find(content, it) != null }
        }
        assertEquals("not_enough_points", shown(all().first { it.bonus > 50 }))
        assertEquals("out_of_stock", shown(all().first { it.bonus <= 50 }.apply { exchanged = true }))
        assertEquals("out_of_stock", shown(all().first { it.bonus <= 50 }.apply { percentage = 0 }))
        assertEquals("submit", shown(all().first { it.bonus <= 50 }))
    }

    @Test
    fun aRefusedExchangeStaysOnTheConfirmation() {
        // a gift worth more than the points: remaining refuses, so nothing is exchanged
        val dear = gifts(ExchangeType.Coupon).first { it.bonus > 50 }
        val confirm = Host.start(ExchangeConfirm::class.java,
            android.content.Intent(Host.app, ExchangeConfirm::class.java).putExtra("model", dear))
        Host.tap(confirm, "submit")
        Host.settle(1500)
        assertFalse(confirm.isFinishing)
        assertNull(Host.nextStarted())

        // exchanging a gift the server does not know answers false and no barcode
        var answer: Pair<Boolean, String>? = null
        ExchangeRepository().exchange("zh-tw", 999999) { ok, code -> answer = ok to code }
        assertTrue(Host.waitFor { answer != null })
        assertEquals(false to "", answer)
        assertTrue(gifts(ExchangeType.Redeemed).isEmpty())
    }

    @Test
    fun theRedeemedPageOpensTheRedeemedGift() {
        val cheap = gifts(ExchangeType.OnSite).first { it.bonus <= 50 }
        var done = false
        ExchangeRepository().exchange("zh-tw", cheap.id) { ok, _ -> done = ok }
        assertTrue(Host.waitFor { done })
        val run = org.robolectric.Robolectric.buildActivity(ExchangeViewPager::class.java).setup()
        run.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 2
        Host.settle()
        // turned (recreated): the pages come back through their empty constructor
        val pager = run.recreate().get()
        Host.settle()
        pager.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 2
        // the third page's list (the gift shows on the on-site page as well)
        val page = pager.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:2")!!
        val list = Host.views(page.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        assertTrue(Host.waitFor { list.childCount == 1 })
        list.getChildAt(0).performClick()
        Host.settle()
        val redeemed = Host.follow()
        assertTrue(redeemed is ExchangeRedeemed)
        assertTrue((redeemed.intent.getSerializableExtra("model") as ExchangeModel).barcode.startsWith("CLR" + cheap.id))
        assertTrue(Host.texts(redeemed).contains(cheap.title))
    }

    @Test
    fun summerTravelListsTheSeasonsEventsAndOpensItsPages() {
        val menu = Host.start(SummerTravelMenu::class.java)
        val list = menu.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_recyclerview)
        assertTrue(Host.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        // the season's events, each once, without the calendar's month header rows
        val adapter = list.adapter as SummerTravelMenu.EventAdapter
        val items = (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).also { h -> adapter.bindViewHolder(h, it) }.binding.item!! }
        assertTrue(items.none { it.isHead } && items.distinct().size == items.size)
        // the carousel shows the running event as it is scrolled along
        assertTrue(list.childCount > 0)
        assertTrue((0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); Host.settle(); "溫泉季" in Host.texts(menu) })
        for ((id, path) in listOf("coupon" to "coupons", "tour" to "tours", "coupon_map" to "map")) {
            Host.tap(menu, id)
            val web = Host.nextStarted()!!
            assertEquals(WebContentFragment::class.java.name, web.component!!.className)
            assertEquals("https://tour.example/travel-fair/zh-tw/$path?embed=1", web.getStringExtra("url"))
        }
        Host.tap(menu, "all_event")
        assertEquals(1001, shadowOf(menu).resultCode)
        assertTrue(menu.isFinishing)
    }
}
