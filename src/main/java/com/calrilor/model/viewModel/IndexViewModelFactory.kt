/*
 * Creates IndexViewModel instances for ViewModelProvider. The factory holds the eight data sources
 * and passes them unchanged, in the constructor's order, to each new view model. Any other
 * requested class is rejected.
 */
package com.calrilor.model.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrilor.fragment.find.community.repo.CommunityApi
import com.calrilor.fragment.find.event.repo.EventApi
import com.calrilor.fragment.find.shop.repo.IShop
import com.calrilor.fragment.other.update.repo.IUpdate
import com.calrilor.model.api.BannerApi
import com.calrilor.model.api.NewsApi
import com.calrilor.model.api.WeatherApi
import com.calrilor.model.repository.IImage

class IndexViewModelFactory(private val newsApi: NewsApi,
                            private val eventApi: EventApi,
                            private val bannerApi: BannerApi,
                            private val communityApi: CommunityApi,
                            private val weatherApi: WeatherApi,
                            private val shopRepo: IShop,
                            private val updateRepo: IUpdate,
                            private val imageRepo: IImage) : ViewModelProvider.Factory{
    /**
     * isAssignableFrom is true when modelClass is IndexViewModel or one of its supertypes. A
     * request for ViewModel itself therefore also returns an IndexViewModel, and the unchecked
     * cast succeeds. Any unrelated class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IndexViewModel::class.java))
            return IndexViewModel(newsApi, eventApi, bannerApi, communityApi, weatherApi,
                shopRepo,
                updateRepo,
                imageRepo
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
