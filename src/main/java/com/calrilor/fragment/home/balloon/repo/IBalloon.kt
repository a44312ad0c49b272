/*
 * Declares the data sources used by BalloonViewModel. Each method takes a language or a query
 * parameter and reports its result list asynchronously through a callback rather than a return
 * value.
 */
package com.calrilor.fragment.home.balloon.repo

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.home.balloon.model.BalloonModel
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.marquee.model.MarqueeModel

interface IBalloon {
    fun getData(lang: String, callback: (List<BalloonModel>) -> Unit)
    fun getLiveStream(lang: String, callback: (List<LiveStreamModel>) -> Unit)
    fun getMarquee(lang: String, callback: (List<MarqueeModel>) -> Unit)
    fun getCommunity(param: CommunityModel.Param, callback: (List<CommunityModel>) -> Unit)
}
