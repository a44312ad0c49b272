package com.calrilor.play

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.fragment.find.ThemeFragment
import com.calrilor.fragment.find.community.CommunityContentFragment
import com.calrilor.fragment.find.community.CommunityFragment
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.home.liveStream.LiveStreamContentFragment
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.fragment.home.pano.PanoMenuFragment
import com.calrilor.fragment.map.MapFilterFragment
import com.calrilor.fragment.map.SearchMap
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.model.MapModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The How-to-play tab and the screens it and Home open (en), on the server stand-in and the shipped database. */
@RunWith(RobolectricTestRunner::class)
class HowToPlayTest {

    @Before
    fun grant() {
        Host.grantLocation()
    }

    private fun tapRow(list: RecyclerView, i: Int) {
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Host.settle()
    }

    @Test
    fun theTabOpensTilesThemesSpotsAndBanners() {
        val main = Host.start(MainActivity::class.java)
        Host.tap(main, "How to play")
        Host.drain()
        val spots = main.findViewById<RecyclerView>(R.id.scenic_recyclarview)
        assertTrue(Host.waitFor { spots?.isShown == true && spots.childCount > 0 })

        tapRow(main.findViewById(R.id.fun_calrilor_recyclerview), 0)
        assertEquals("https://tour.calrilor.gov.tw/en/discover/calrilor-has-fun?print=1", Host.started(WebContentFragment::class.java).getStringExtra("url"))
        tapRow(main.findViewById(R.id.theme_recyclerview), 2)
        val theme = Host.started(WebContentFragment::class.java)
        assertEquals(main.getString(R.string.how_to_play_theme_03), theme.getStringExtra("title"))
        assertEquals("https://tour.calrilor.gov.tw/en/experience/surfing?print=1", theme.getStringExtra("url"))
        tapRow(spots, 0)
        assertTrue(Host.started(ScenicContentFragment::class.java).hasExtra("model"))
        tapRow(main.findViewById(R.id.food_recyclarview), 0)
        assertEquals(609, (Host.started(ShopContentFragment::class.java).getSerializableExtra("model") as ShopModel).data_id)
        for ((id, screen) in listOf("theme_more" to ThemeFragment::class.java, "live_stream_banner" to LiveStreamFragment::class.java,
                "pano" to PanoMenuFragment::class.java)) {
            Host.tap(main, id)
            Host.started(screen)
        }

        // the page opens in the web view under its title
        val web = Host.start(WebContentFragment::class.java, theme)
        assertTrue(Host.texts(web).contains(theme.getStringExtra("title")))
        assertEquals(theme.getStringExtra("url"), shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun eachThemeOpensItsOwnPage() {
        val themes = Host.start(ThemeFragment::class.java)
        Host.tap(themes, "diving")
        val diving = Host.started(WebContentFragment::class.java)
        assertEquals(themes.getString(R.string.theme_diving), diving.getStringExtra("title"))
        assertTrue(diving.getStringExtra("url")!!.endsWith("/en/discover/diving?print=1"))
        Host.tap(themes, "my_trail")
        assertEquals(themes.getString(R.string.my_theme_trail), Host.started(WebContentFragment::class.java).getStringExtra("title"))
        tapRow(themes.findViewById(R.id.activity_recyclerview), 0)
        assertTrue(Host.started(WebContentFragment::class.java).getStringExtra("url")!!.startsWith("https://guide.example/en/"))
    }

    @Test
    fun liveCamerasShowTheirWeatherAndOpenTheLiveView() {
        val live = Host.start(LiveStreamFragment::class.java)
        val list = live.findViewById<RecyclerView>(R.id.recyclerview)
        // the UV band of the day's weather, whichever it is
        val bands = listOf(R.string.uv_low, R.string.uv_moderate, R.string.uv_high, R.string.uv_very_high, R.string.uv_extreme).map { live.getString(it) }
        assertTrue(Host.texts(live).toString(), Host.waitFor(8000) { list.childCount > 0 && Host.texts(live).any { it in bands } })
        tapRow(list, 0)
        val intent = Host.started(LiveStreamContentFragment::class.java)
        val view = Host.start(LiveStreamContentFragment::class.java, intent)
        assertTrue(Host.waitFor { Host.texts(view).any { it in bands } })
        // directions to the camera in Google Maps
        Host.tap(view, "mapButton")
        assertTrue(Host.nextStarted()!!.data.toString().contains("daddr="))
        assertTrue(shadowOf(view.findViewById<WebView>(R.id.webView)).lastLoadData.data.contains("youtube.com/embed/"))
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun theCommunityListOpensAPost() {
        val community = Host.start(CommunityFragment::class.java)
        val list = community.findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(Host.waitFor { list.childCount > 0 })
        tapRow(list, 0)
        val intent = Host.started(CommunityContentFragment::class.java)
        val post = Host.start(CommunityContentFragment::class.java, intent)
        assertTrue(Host.texts(post).contains((intent.getSerializableExtra("model") as CommunityModel).title))
    }

    @Test
    fun theSearchMapShowsTheChosenStaysAndOpensOne() {
        val filter = Host.start(MapFilterFragment::class.java)
        Host.tap(filter, "submit")
        assertEquals(null, Host.nextStarted())
        Host.tap(filter, filter.getString(R.string.title_stay))
        Host.tap(filter, "submit")
        val intent = Host.started(SearchMap::class.java)
        Host.location(22.7935, 121.1273)
        val map = Host.start(SearchMap::class.java, intent)
        val googleMap = Host.map(map)
        assertTrue(Host.waitFor { googleMap.markers.isNotEmpty() })
        val marker = googleMap.markers.first()
        assertTrue(googleMap.markers.all { (it.tag as MapModel).type == "Stay" })
        // the tap asks the Distance Matrix from here, then opens the info window
        marker.performClick()
        assertTrue(Host.waitFor { marker.isInfoWindowShown })
        marker.performInfoWindowClick()
        assertTrue(Host.started(StayContentFragment::class.java).hasExtra("model"))
    }
}
