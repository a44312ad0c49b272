/*
 * Loads the content for one screen from several sources: news, week weather, a bulletin, events,
 * banners, recommendations and community entries come from Retrofit calls. Shop and image lookups
 * are passed straight to repositories. Results reach the UI in two ways. getNews and getWeather
 * hand their lists to a callback from onResponse. The other fetch methods set a MutableLiveData
 * field for the UI to observe. All onFailure handlers are empty, so a failed request leaves each
 * callback uncalled and each field at its previous value. asyncDbVersion compares the online and
 * local database versions and keeps both for later reads.
 */
package com.calrilor.model.viewModel

import android.content.Context
import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.calrilor.Global
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.CommunityApi
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.EventApi
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.other.update.repo.IUpdate
import com.calrilor.model.BannerModel
import com.calrilor.model.BaseListResponse
import com.calrilor.model.BulletinModel
import com.calrilor.model.WeatherModel
import com.calrilor.model.api.BannerApi
import com.calrilor.model.api.NewsApi
import com.calrilor.model.api.WeatherApi
import com.calrilor.model.repository.IImage
import com.calrilor.util.isInLocate

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IndexViewModel( private val newsApi: NewsApi,
                         private val eventApi: EventApi,
                         private val bannerApi: BannerApi,
                         private val communityApi: CommunityApi,
                      private val weatherApi: WeatherApi,
                      private val shopRepo: IShop,
                      private val updateRepo: IUpdate,
                      private val imageRepo: IImage) : ViewModel(){

    /**
     * Each field changes only when its matching get method receives a response. bulletin holds a
     * single item, while the others hold the whole response body, which Retrofit gives as null for
     * an unsuccessful HTTP status.
     */
    var bulletin = MutableLiveData<BulletinModel>()
    var event = MutableLiveData<BaseListResponse<EventModel>>()
    var banner = MutableLiveData<BaseListResponse<BannerModel>>()
    var recommend = MutableLiveData<BaseListResponse<BannerModel>>()
    var community = MutableLiveData<BaseListResponse<CommunityModel>>()

    /**
     * Both start empty and keep the last pair compared by asyncDbVersion, so reads before its
     * callback runs see empty strings.
     */
    var onlineDbVerson = ""
    var localDbVerson = ""
    /**
     * The local version for lang is read only after the online version arrives. The callback gets
     * true whenever the two strings differ, in either direction. Equal values, including two empty
     * strings, give false.
     */
    fun asyncDbVersion(lang: String, callback: (Boolean) -> Unit) {
        updateRepo.getOnlineDbVersion {
            onlineDbVerson = it
            this.localDbVerson = updateRepo.getDbVersion(lang)
            callback(onlineDbVerson != localDbVerson)
        }
    }
    /**
     * The callback runs only when the response has a body with non-null data. With no body, with
     * null data or on failure it never runs, so callers can't count on it to end a loading state.
     */
    fun getNews(lang: String, callback: (List<NewsModel>) -> Unit) {
        newsApi.get(lang,"", 0, 3).enqueue(object : Callback<BaseListResponse<NewsModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<NewsModel>>,
                response: Response<BaseListResponse<NewsModel>>
            ) {
                response.body()?.let {
                    (it.data)?.let { news -> callback(news) }
                }
            }

            override fun onFailure(call: Call<BaseListResponse<NewsModel>>, t: Throwable) {

            }

        })
    }
    /**
     * The request uses the Global.Variable default coordinates unless isInLocate accepts the given
     * location. The !! reads need location to be non-null whenever isInLocate returns true.
     */
    fun getWeather(context: Context, location: Location?, callback: (List<WeatherModel.WeekWeather>) -> Unit) {
        var w_latitude: Double = Global.Variable.default_latitude
        var w_longitude: Double = Global.Variable.default_longitude
        if (isInLocate(context, location)) {
            w_latitude = location!!.latitude;
            w_longitude = location!!.longitude;
        }
        weatherApi.getWeekWeather(w_latitude, w_longitude).enqueue(object : Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                // Unlike getNews, the callback runs on every response. It gets an empty list when
                // the body is null.
                val weather = ArrayList<WeatherModel.WeekWeather>()
                response.body()?.let {
                    for (w in it) {
                        // Each array element is cast to JsonObject, so a non-object element throws
                        // here, and the callback is never reached.
                        weather.add(GsonBuilder().create().fromJson(w as JsonObject, object : TypeToken<WeatherModel.WeekWeather>(){}.type))
                    }
                }
                callback(weather)
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
            }

        })
    }
    /**
     * Only the first bulletin in the response is published. An empty list, null data or a missing
     * body leaves the previous value in place.
     */
    fun getBulletin(lang: String) {
        newsApi.getBulletin(lang).enqueue(object : Callback<BaseListResponse<BulletinModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<BulletinModel>>,
                response: Response<BaseListResponse<BulletinModel>>
            ) {
                response.body()?.let {
                    it.data?.let {
                        it.firstOrNull()?.let {
                            bulletin.value = it

                        }
                    }
                }

            }

            override fun onFailure(call: Call<BaseListResponse<BulletinModel>>, t: Throwable) {

            }

        })
    }
    fun getEvent(lang: String) {
        eventApi.get(lang).enqueue(object : Callback<BaseListResponse<EventModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<EventModel>>,
                response: Response<BaseListResponse<EventModel>>
            ) {
                // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12, which matches the
                // month parsed from the date strings. Both values come from the device's default
                // time zone and calendar.
                var current_events = ArrayList<EventModel>()
                val current = Calendar.getInstance()
                val month = current.get(Calendar.MONTH) + 1
                val year = current.get(Calendar.YEAR)
                response.body()?.let {
                    it.data?.let {
                        for(model in it) {
                            // Dates are split on "-" with year first and month second; a date
                            // without a numeric month throws. An event is kept if it begins in the
                            // current month and year. It is also kept if its begin and end months
                            // (counted with their years) bracket the current month. Example: in
                            // 2026-12, 2026-11 to 2027-01 is kept; 2025-11 to 2025-12 is not.
                            val yearBegin = model.date_begin.split("-")[0].toInt()
                            val monthBegin = model.date_begin.split("-")[1].toInt()
                            val yearEnd = model.date_end.split("-")[0].toInt()
                            val monthEnd = model.date_end.split("-")[1].toInt()
                            if(monthBegin == month && yearBegin == year) {
                                current_events.add(model)
                            } else if(yearEnd * 12 + monthEnd >= year * 12 + month && yearBegin * 12 + monthBegin <= year * 12 + month) {
                                current_events.add(model)
                            }
                        }
                    }
                }
                // The filtered list replaces the data inside the response body before publishing,
                // so observers see only current events. When the body is null, event is set to
                // null.
                response.body()?.data = current_events
                event.value = response.body()
            }

            override fun onFailure(call: Call<BaseListResponse<EventModel>>, t: Throwable) {

            }

        })
    }
    /**
     * The body is published unchanged, with no filtering, so observers must handle a null value.
     */
    fun getBanner(lang: String) {
        bannerApi.getBanner(lang).enqueue(object : Callback<BaseListResponse<BannerModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<BannerModel>>,
                response: Response<BaseListResponse<BannerModel>>
            ) {
                banner.value = response.body()

            }

            override fun onFailure(call: Call<BaseListResponse<BannerModel>>, t: Throwable) {

            }

        })
    }
    /**
     * Works the same way as getBanner but uses the recommend endpoint, and its result goes to the
     * separate recommend field.
     */
    fun getRecommend(lang: String) {
        bannerApi.getRecommend(lang).enqueue(object : Callback<BaseListResponse<BannerModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<BannerModel>>,
                response: Response<BaseListResponse<BannerModel>>
            ) {
                recommend.value = response.body()

            }

            override fun onFailure(call: Call<BaseListResponse<BannerModel>>, t: Throwable) {

            }

        })
    }
    /**
     * The body is published unchanged, including null for an unsuccessful response.
     */
    fun getCommunity(lang: String) {
        communityApi.get(lang, "","",8).enqueue(object : Callback<BaseListResponse<CommunityModel>> {
            override fun onResponse(
                call: Call<BaseListResponse<CommunityModel>>,
                response: Response<BaseListResponse<CommunityModel>>
            ) {
                community.value = response.body()

            }

            override fun onFailure(call: Call<BaseListResponse<CommunityModel>>, t: Throwable) {
            }

        })
    }
    /**
     * getSlowFood passes the callback through to the repository. getTop returns its list directly,
     * so it runs on the caller's thread for as long as the repository takes.
     */
    fun getSlowFood(lang: String, callback: (List<ShopModel>) -> Unit) = shopRepo.getSlowFood(lang, callback)
    fun getTop(lang: String, latitude: Double, longitude: Double, limit: Int): List<ShopModel> = shopRepo.getTop(lang, latitude, longitude, limit)

    /**
     * Both ask the image repository about a "Shop" item. The cover uses the "thumbnail" variant
     * and may be null, while the full list uses "original".
     */
    fun getShopCoverImageUrl(id: Int): String? = imageRepo.getImage(id, "Shop", "thumbnail")
    fun getShopImages(id: Int): List<String> = imageRepo.getImages(id, "Shop", "original")
}
