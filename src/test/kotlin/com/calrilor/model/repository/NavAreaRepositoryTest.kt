package com.calrilor.model.repository

import com.calrilor.Host
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.model.NavAreaModel
import com.calrilor.util.getDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavAreaRepositoryTest {
    @Test
    fun aPointIsCheckedByItsOwnLog() {
        // gps 2 (a shop) has no nav point; gps 3 is Forest Park's
        getDataBase().execSQL("insert into NotificationLog (data_id, content_id, type, lang) values (2, 102, 'GPS', 'zh-tw')")
        getDataBase().execSQL("insert into NotificationLog (data_id, content_id, type, lang) values (3, 103, 'GPS', 'zh-tw')")
        val checked = NavAreaRepository().getAllNavPointList("zh-tw").associate { it.gps_id to it.isCheck }
        assertEquals(mapOf(1 to false, 3 to true), checked)
    }

    /** A shop the local data lacks is dropped with its flag: the rest keep their kind. */
    @Test
    fun shopsAndTheirKindsStayInLine() {
        getDataBase().execSQL("delete from Shop where data_id = 609")
        var detail: NavAreaModel.PointDetail? = null
        NavAreaRepository().getDetail("en", 106) { detail = it }
        assertTrue(Host.waitFor { detail != null })
        assertEquals(listOf(false, true), detail!!.isAccommodaton)
        assertEquals(listOf("Craft Workshop", "Ocean View Hotel"), detail!!.shops.map { (it as? ShopModel)?.name ?: (it as StayModel).name })
    }
}
