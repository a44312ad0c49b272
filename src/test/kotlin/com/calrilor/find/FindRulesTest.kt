package com.calrilor.find

import android.location.Location
import com.calrilor.Host
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.CommunityRepository
import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.fragment.find.coupon.repo.CouponRepository
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.EventRepository
import com.calrilor.fragment.find.event.repo.IEvent
import com.calrilor.fragment.find.event.viewModel.EventViewModel
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.news.repo.NewsRepository
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.fragment.find.tour.repo.TourRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The rules the Find lists rest on: the repositories' filter and sort queries, the radius, the month grouping. */
@RunWith(RobolectricTestRunner::class)
class FindRulesTest {
    // between Seaside Park (22.787, 121.152) and Forest Park (22.770, 121.160), 14 km south of Luye Terrace
    private val here = Location("gps").apply { latitude = 22.78; longitude = 121.155 }

    private fun scenic(block: ScenicModel.Param.() -> Unit) =
        ScenicRepository().getAll(ScenicModel.Param().apply { language = "en"; sortType = "Popularity"; block() }).map { it.name }

    @Test
    fun scenicFilterQueries() {
        assertEquals(listOf("Seaside Park", "Luye Terrace", "Forest Park"), scenic {})
        assertEquals(listOf("Seaside Park"), scenic { category = "13" })
        assertEquals(listOf("Seaside Park", "Forest Park"), scenic { category = "'11', 13,"; town = "950" })
        assertEquals(listOf("Luye Terrace"), scenic { town = "955" })
        assertEquals(listOf("Forest Park"), scenic { keyword = "Forest" })
        assertEquals(emptyList<String>(), scenic { keyword = "no such place" })
    }

    @Test
    fun scenicSortAndRadius() {
        assertEquals(listOf("Forest Park", "Luye Terrace", "Seaside Park"), scenic { sortType = "Title" })
        assertEquals(listOf("Seaside Park", "Forest Park", "Luye Terrace"), scenic { sortType = "Distance"; location = here })
        assertEquals(listOf("Seaside Park", "Forest Park"), scenic { sortType = "Distance"; distanceRadius = 5000; location = here })
        // without a location the radius cannot apply and the query order stays
        assertEquals(3, scenic { sortType = "Distance"; distanceRadius = 5000 }.size)
        // no sort chosen: nearest first with a location, most popular first without
        assertEquals(listOf("Seaside Park", "Forest Park", "Luye Terrace"), scenic { sortType = ""; location = here })
        assertEquals(listOf("Seaside Park", "Luye Terrace", "Forest Park"), scenic { sortType = "" })
    }

    @Test
    fun shopAndStayRadiusAndPrice() {
        fun shops(radius: Int) = ShopRepository().getAll(ShopModel.Param().apply { language = "en"; distanceRadius = radius; location = here }).map { it.name }
        assertEquals(listOf("Craft Workshop", "Rice Noodle House", "Station Scooter Rental"), shops(0)) // 2.4, 2.8 and 3.0 km away
        assertEquals(listOf("Craft Workshop"), shops(2600))

        fun stays(lo: Int, hi: Int) = StayRepository().getAll(StayModel.Param().apply { min = lo; max = hi }).map { it.data_id }
        assertEquals(setOf(2001, 2002), stays(0, 0).toSet())
        assertEquals(listOf(2001), stays(4001, 5000))
        assertEquals(setOf(2001, 2002), stays(1001, 2000).toSet())
        assertEquals(emptyList<Int>(), stays(0, 1000))
    }

    @Test
    fun eventsGroupedByMonth() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        fun event(title: String, begin: String, end: String) = EventModel().apply { this.title = title; date_begin = begin; date_end = end }
        var answer = listOf(event("spring", "$year-03-10", "$year-05-02"), event("june", "$year-06-01", "$year-06-30"),
            event("winter", "$year-11-20", "${year + 1}-01-10"))
        val viewModel = EventViewModel(object : IEvent {
            override fun getData(lang: String, callback: (List<EventModel>) -> Unit) = callback(answer)
        })
        viewModel.getData("zh-tw")
        val titles = viewModel.list.value!!.map { if (it.isHead) "[${it.title}]" else it.title }
        assertEquals(listOf("[1月]", "[2月]", "[3月]", "spring", "[4月]", "spring", "[5月]", "spring", "[6月]", "june",
            "[7月]", "[8月]", "[9月]", "[10月]", "[11月]", "winter", "[12月]", "winter"), titles)

        answer = emptyList()
        viewModel.getData("zh-tw")
        assertEquals(0, viewModel.list.value!!.size)
    }

    @Test
    fun listsGetAnEmptyAnswerWhenTheServerCannotBeReached() {
        // each list page hides its loading overlay on an answer, so a failure must answer as well
        val answers = mutableListOf<List<Any>>()
        Host.offline(CommunityRepository()).getData(CommunityModel.Param()) { answers.add(it) }
        Host.offline(NewsRepository()).getData(NewsModel.Param()) { answers.add(it) }
        Host.offline(TourRepository()).getData(TourModel.Param()) { answers.add(it) }
        Host.offline(EventRepository()).getData("zh-tw") { answers.add(it) }
        Host.offline(CouponRepository()).getData(CouponModel.Param()) { answers.add(it) }
        assertTrue(Host.waitFor { answers.size == 5 })
        assertTrue(answers.all { it.isEmpty() })
    }
}
