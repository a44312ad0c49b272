/*
 * Exposes four LiveData lists that are filled by forwarding requests to an injected IBalloon
 * repository. Each get call starts a fetch, and when the repository's callback fires it replaces
 * the matching LiveData value. Observers see no update if the callback never fires.
 */
package com.calrilor.fragment.home.balloon.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.home.balloon.model.BalloonModel
import com.calrilor.fragment.home.balloon.repo.IBalloon
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.marquee.model.MarqueeModel

class BalloonViewModel (private val repo: IBalloon): ViewModel() {
    var balloon = MutableLiveData<List<BalloonModel>>()
    var marquees = MutableLiveData<List<MarqueeModel>>()
    var liveStream = MutableLiveData<List<LiveStreamModel>>()
    var community = MutableLiveData<List<CommunityModel>>()
    fun getBalloon(lang: String){
        repo.getData(lang) {
                // LiveData.value may only be set on the main thread, so the repository must invoke
                // this callback there.
                balloon.value = it
        }
    }

    fun getLiveStream(lang: String){
        repo.getLiveStream(lang) {
                liveStream.value = it
        }
    }

    fun getMarquee(lang: String){
        repo.getMarquee(lang) {
                marquees.value = it
        }
    }

    fun getCommunity(param: CommunityModel.Param){
        repo.getCommunity(param) {
                community.value = it
        }
    }

}
