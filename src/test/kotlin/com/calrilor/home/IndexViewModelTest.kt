package com.calrilor.home

import android.os.Handler
import android.os.Looper
import com.calrilor.Host
import com.calrilor.fragment.find.community.repo.CommunityApi
import com.calrilor.fragment.find.event.repo.EventApi
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.other.update.repo.UpdateRepository
import com.calrilor.model.api.BannerApi
import com.calrilor.model.api.NewsApi
import com.calrilor.model.api.WeatherApi
import com.calrilor.model.repository.ImageRepository
import com.calrilor.model.viewModel.IndexViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.time.YearMonth

/** The rules under the Home tab's data, with the server's answer given (or the server down). */
@RunWith(RobolectricTestRunner::class)
class IndexViewModelTest {

    /** Every request is answered with [body], or fails as with the server down when it is null. */
    private fun viewModel(body: String?): IndexViewModel {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (body == null) throw IOException("server down")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("https://tourism.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        return IndexViewModel(retrofit.create(NewsApi::class.java), retrofit.create(EventApi::class.java),
            retrofit.create(BannerApi::class.java), retrofit.create(CommunityApi::class.java), retrofit.create(WeatherApi::class.java),
            ShopRepository(), UpdateRepository(), ImageRepository())
    }

    private fun event(title: String, begin: YearMonth, end: YearMonth) =
        """{"title": "$title", "date_begin": "$begin-10", "date_end": "$end-20"}"""

    /** An event is this month's when its months, counted with their years, take in the current one. */
    @Test
    fun eventsOfTheCurrentMonth() {
        val now = YearMonth.now()
        val events = listOf(
            event("begins now", now, now),
            event("spans now", now.minusMonths(1), now.plusMonths(1)),
            event("a year ago", now.minusYears(1), now.minusYears(1)),
            event("next month", now.plusMonths(1), now.plusMonths(1)))
        val model = viewModel("""{"success": true, "data": [${events.joinToString()}]}""")
        model.getEvent("zh-tw")
        Host.waitFor { model.event.value != null }
        assertEquals(listOf("begins now", "spans now"), model.event.value!!.data.map { it.title })
    }

    /** With the server down nothing is published or called back, so the screen keeps its empty blocks. */
    @Test
    fun serverDownLeavesEverythingEmpty() {
        val model = viewModel(null)
        val answers = ArrayList<Any>()
        model.getNews("zh-tw") { answers.add(it) }
        model.getWeather(Host.app, null) { answers.add(it) }
        model.getEvent("zh-tw")
        model.getBanner("zh-tw")
        Host.settle(500)
        assertEquals(emptyList<Any>(), answers)
        assertNull(model.event.value)
        assertNull(model.banner.value)
    }
}
