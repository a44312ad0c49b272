package com.calrilor.member

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.calrilor.Global
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.service.PushFixture
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.home.exchange.ExchangeViewPager
import com.calrilor.fragment.map.MyNavPointMapAllFragment
import com.calrilor.fragment.other.About
import com.calrilor.fragment.other.LanguageFragment
import com.calrilor.fragment.other.PolicyFragment
import com.calrilor.fragment.other.QAFragment
import com.calrilor.fragment.other.favorite.FavoriteFragment
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.fragment.other.fcmHistory.FCMHistoryFragment
import com.calrilor.fragment.other.history.HistoryFragment
import com.calrilor.fragment.other.java.MyTravelEditFragment
import com.calrilor.fragment.other.java.MyTravelFragment
import com.calrilor.fragment.other.java.MyTravelMapFragment
import com.calrilor.fragment.other.notificationHistory.NotificationHistoryFragment
import com.calrilor.fragment.other.update.UpdateFragment
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.fragment.trigger.NavPointContentFragment
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.fragment.trigger.StayTriggerFragment
import com.calrilor.model.NavAreaModel
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.util.addHistory
import com.calrilor.util.getDataBase
import com.mobeta.android.dslv.DragSortListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The Member tab's jobs as a user reaches them, on the shipped database and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    /** MainActivity applies this process-wide locale, which keeps the first test's language otherwise. */
    @Before
    fun freshProcess() {
        Global.Variable.locale = Locale.getDefault()
    }

    private val db get() = getDataBase()

    private fun count(sql: String, vararg args: String) = db.rawQuery(sql, args).use { it.count }

    private fun started(): Intent = Host.nextStarted() ?: throw AssertionError("nothing was started")

    private fun waitStarted(): Intent {
        var intent: Intent? = null
        Host.waitFor(8000) { intent = Host.nextStarted(); intent != null }
        return intent ?: throw AssertionError("nothing was started")
    }

    private fun memberTab(tab: String): Activity {
        val main = Host.start(MainActivity::class.java)
        Host.tap(main, tab)
        Host.drain()
        return main
    }

    private fun opens(main: Activity, what: String): Intent { Host.tap(main, what); return started() }

    private fun heart(activity: Activity, title: String) =
        (Host.find(activity, title)!!.parent.parent as View).findViewById<CheckBox>(R.id.favorite)

    @Test
    fun memberTabOpensEachScreenAndCountsUnreadNotifications() {
        db.execSQL("insert into NotificationLog (data_id, content_id, name, isCheck, lang) values (3, 104, 'Seaside Park', 0, 'en')")
        db.execSQL("insert into NotificationLog (data_id, content_id, name, isCheck, lang) values (1, 101, '海濱公園', 0, 'zh-tw')")
        val main = memberTab("Me")
        assertEquals("1", (Host.find(main, "member_notification_counter") as android.widget.TextView).text.toString())

        mapOf(
            "member_favorite_layout" to FavoriteFragment::class.java, "member_history_layout" to HistoryFragment::class.java,
            "member_setting_copyright" to About::class.java, "member_setting_language" to LanguageFragment::class.java,
            "member_notification_layout" to NotificationHistoryFragment::class.java, "member_update" to UpdateFragment::class.java,
            "member_map_layout" to MyNavPointMapAllFragment::class.java, "member_fcm_notification_layout" to FCMHistoryFragment::class.java,
            "member_my_tour_layout" to MyTravelFragment::class.java
        ).forEach { (id, screen) -> assertEquals(id, screen.name, opens(main, id).component?.className) }

        val policy = opens(main, "member_policy")
        assertEquals(WebContentFragment::class.java.name, policy.component?.className)
        assertEquals("https://tourism.example/en/static-app-page/privacy/Travel-Calrilor", policy.getStringExtra("url"))
        val share = opens(main, "member_share_layout")
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.calrilor"))
        assertEquals("com.calrilor", opens(main, "member_setting_notification").getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertEquals("package:com.calrilor", opens(main, "member_setting_location").dataString)
        // Q&A and gifts are zh-tw only
        assertEquals(null, Host.find(main, "member_qa_layout"))
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun zhTwPolicyQuestionsAndRedeemedGifts() {
        val main = memberTab("會員")
        assertEquals(PolicyFragment::class.java.name, opens(main, "member_policy").component?.className)
        assertEquals(QAFragment::class.java.name, opens(main, "member_qa_layout").component?.className)
        val gifts = opens(main, "member_gift_layout")
        assertEquals(ExchangeViewPager::class.java.name, gifts.component?.className)
        assertEquals("Redeemed", gifts.getStringExtra("pageName"))
        listOf(PolicyFragment::class.java, QAFragment::class.java).forEach { assertFalse(Host.start(it).isFinishing) }
    }

    @Test
    fun favouritesOpenADetailAndRemoveOne() {
        FavoriteRepository().apply { add(CategoryType.SCENIC, 705); add(CategoryType.SHOP, 609); add(CategoryType.STAY, 2101) }
        val screen = Host.start(FavoriteFragment::class.java)
        Host.drain()
        assertTrue(Host.texts(screen).containsAll(listOf("Seaside Park", "Rice Noodle House", "Ocean View Hotel")))
        assertTrue(heart(screen, "Seaside Park").isChecked)

        Host.tap(screen, "Ocean View Hotel")
        val detail = started()
        assertEquals(StayContentFragment::class.java.name, detail.component?.className)
        assertEquals(2101, (detail.getSerializableExtra("model") as StayModel).data_id)

        heart(screen, "Seaside Park").performClick()
        Host.settle()
        assertFalse(FavoriteRepository().isFavorite(CategoryType.SCENIC, 705))
        assertFalse("Seaside Park" in Host.texts(screen))
    }

    @Test
    fun historyOpensADetailTogglesTheHeartAndClearsItsLanguage() {
        addHistory(705, "Scenic")
        db.execSQL("insert into History (data_id, table_name, language) values (452, 'Scenic', 'zh-tw')")
        val screen = Host.start(HistoryFragment::class.java)
        Host.drain()
        assertTrue("Seaside Park" in Host.texts(screen))

        val heart = heart(screen, "Seaside Park")
        assertFalse(heart.isChecked)
        heart.performClick()
        assertTrue(FavoriteRepository().isFavorite(CategoryType.SCENIC, 705))
        heart.performClick()
        assertFalse(FavoriteRepository().isFavorite(CategoryType.SCENIC, 705))

        Host.tap(screen, "Seaside Park")
        val detail = started()
        assertEquals(ScenicContentFragment::class.java.name, detail.component?.className)
        assertEquals(705, (detail.getSerializableExtra("model") as ScenicModel).data_id)

        Host.tap(screen, "btn_delete")
        assertEquals(0, count("select * from History where language = 'en'"))
        assertEquals(1, count("select * from History where language = 'zh-tw'"))
        assertFalse("Seaside Park" in Host.texts(screen))
        assertTrue(Host.texts(screen).contains(screen.getString(R.string.error_empty_data)))
    }

    @Test
    fun languageRestartsMainActivityInTheChosenOne() {
        val screen = Host.start(LanguageFragment::class.java)
        Host.drain()
        Host.tap(screen, "日本語")
        assertEquals(Locale.JAPANESE, Global.Variable.locale)
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }

    @Test
    fun notificationHistoryOpensTheNotifiedScreenWithItsModel() {
        db.execSQL("insert into NotificationLog (data_id, content_id, name, template_id, trigged_time, lang) values (1, 101, 'Seaside Park', 8, '2026-12-01 10:00:00', 'en')")
        db.execSQL("insert into NotificationLog (data_id, content_id, name, template_id, trigged_time, lang) values (9, 999, 'Gone', 8, '2026-11-01 10:00:00', 'en')")
        val screen = Host.start(NotificationHistoryFragment::class.java)
        Host.drain()
        // a content the server no longer has opens nothing
        Host.tap(screen, "Gone")
        assertFalse(Host.waitFor(2000) { Host.nextStarted() != null })
        Host.tap(screen, "Seaside Park")
        val trigger = waitStarted()
        assertEquals(ScenicTriggerFragment::class.java.name, trigger.component?.className)
        assertEquals(705, (trigger.getSerializableExtra("model") as ScenicModel).data_id)

        Host.tap(screen, "btn_delete")
        assertEquals(0, count("select * from NotificationLog"))
        assertFalse("Seaside Park" in Host.texts(screen) || "Gone" in Host.texts(screen))
    }

    @Test
    fun pushHistoryOpensTheStayScreenWithItsModelAndClears() {
        PushFixture.appRanOnce()
        db.execSQL("insert into FCMLog (content_id, name, isCheck, isClear, trigged_time, template_id, lang) values (107, 'Ocean View Hotel', 0, 0, '2026-12-01 10:00:00', 9, 'en')")
        val screen = Host.start(FCMHistoryFragment::class.java)
        Host.drain()
        Host.tap(screen, "Ocean View Hotel")
        val trigger = waitStarted()
        assertEquals(StayTriggerFragment::class.java.name, trigger.component?.className)
        assertEquals(2101, (trigger.getSerializableExtra("model") as StayModel).data_id)

        Host.tap(screen, "btn_delete")
        assertFalse("Ocean View Hotel" in Host.texts(screen))
    }

    @Test
    fun visitedPointsMapOpensAPointsScreen() {
        Host.grantLocation()
        Host.location(22.78, 121.155)
        val screen = Host.start(MyNavPointMapAllFragment::class.java)
        Host.drain()
        assertTrue(Host.texts(screen).contains(screen.getString(R.string.progress_not_go, 1)))
        val marker = screen.map.markers.single()
        assertEquals("Seaside Park", marker.title)
        // the window opens once the distance is known, and a tap on it opens the point's screen
        marker.performClick()
        assertTrue("the info window opens", Host.waitFor(8000) { marker.isInfoWindowShown })
        marker.performInfoWindowClick()
        val point = waitStarted()
        assertEquals(NavPointContentFragment::class.java.name, point.component?.className)
        assertEquals(104, (point.getSerializableExtra("model") as NavAreaModel.PointDetail).id)
    }

    @Test
    fun updateRewritesTheTablesAndStoresTheVersion() {
        db.execSQL("update DBVer set db_ver_en = '20250101'")
        // no shop row is newer than this: the shop answer is empty and changes nothing
        db.execSQL("update Shop set date_modified = '2027-01-01 00:00:00' where language = 'en'")
        val screen = Host.start(UpdateFragment::class.java)
        assertTrue("the update ends", Host.waitFor(15000) { screen.isFinishing })
        assertEquals("20260101", db.rawQuery("select db_ver_en, db_ver from DBVer", null).use { it.moveToFirst(); it.getString(0) })
        assertEquals(1, count("select * from Scenic where data_id = 735 and language = 'en' and name = 'Hot Spring Trail'"))
        assertEquals(1, count("select * from Accommodation where data_id = 2102 and language = 'en'"))
        assertEquals(0, count("select * from Shop where data_id = 529 and language = 'en'"))
        assertEquals(1, count("select * from Shop where data_id = 609 and language = 'en'"))
    }

    @Test
    fun tripEditorSchedulesFavouritesOnceAndSavesTheOrder() {
        db.insert("Travel", null, ContentValues().apply { put("title", "Weekend"); put("day", "2"); put("date", "2026/12/20") })
        db.execSQL("insert into TravelSchedul (travel_id, unit_id, unit_type, day) values (1, 705, 'Scenic', 1)")
        FavoriteRepository().apply { add(CategoryType.SCENIC, 705); add(CategoryType.STAY, 2101) }

        val trips = Host.start(MyTravelFragment::class.java)
        Host.drain()
        Host.tap(trips, "Weekend")
        val opened = started()
        val editIntent = Intent(opened).setClass(trips, MyTravelEditFragment::class.java)
        Host.start(MyTravelEditFragment::class.java, editIntent).finish()
        val editor = Host.start(MyTravelEditFragment::class.java, editIntent)
        Host.settle(500)
        // the stay favourite is scheduled once (unscheduled), however often the editor opens
        assertEquals(1, count("select * from TravelSchedul where unit_id = 2101"))

        // rows: Day 1, Seaside Park, Day 2, Unscheduled, Ocean View Hotel; the hotel moves under Day 2
        val drop = MyTravelEditFragment::class.java.getDeclaredField("onDrop").apply { isAccessible = true }.get(editor) as DragSortListView.DropListener
        drop.drop(0, 2) // a header stays
        drop.drop(4, 3)
        Host.tap(editor, "mytravel_save_btn")
        assertEquals(1, count("select * from TravelSchedul where unit_id = 705 and unit_type = 'Scenic' and day = 1"))
        assertEquals(1, count("select * from TravelSchedul where unit_id = 2101 and unit_type = 'Accommodation' and day = 2"))
        assertEquals(2, count("select * from TravelSchedul where travel_id = 1"))

        // the saved trip opens its contents: a stop opens its screen, and the trip shows on the map
        Host.tap(trips, "Weekend")
        val contents = Host.follow()
        assertTrue(Host.texts(contents).containsAll(listOf("Seaside Park", "Ocean View Hotel")))
        Host.tap(contents, "Ocean View Hotel")
        val stop = started()
        assertEquals(StayTriggerFragment::class.java.name, stop.component?.className)
        assertEquals(2101, (stop.getSerializableExtra("model") as StayModel).data_id)
        // the trip map shows my location, which needs the permission granted at the app's start
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.tap(contents, "mytravel_map_btn")
        assertEquals(MyTravelMapFragment::class.java.name, Host.follow().javaClass.name)
    }
}
