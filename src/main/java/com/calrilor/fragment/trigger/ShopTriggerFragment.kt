package com.calrilor.fragment.trigger

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.shop.viewModel.ShopViewModel
import com.calrilor.fragment.find.shop.viewModel.ShopViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker

/**
 * Opened from a push message and shows one ShopModel passed in by the sender intent.
 */
class ShopTriggerFragment : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get model
        val model = intent.getSerializableExtra("model") as ShopModel
        setContentView(R.layout.shop_content)
        val shopContentFragment = ShopContentFragment()
        // The provider scopes the view model to this activity, so the factory is only used when no
        // instance exists yet.
        shopContentFragment.viewModel = ViewModelProvider(this, ShopViewModelFactory(ShopRepository(), ImageRepository(), FavoriteRepository())).get(ShopViewModel::class.java)
        shopContentFragment.initView(model)
        val navTitle = intent.getStringExtra("nav_title")
        // A missing "nav_title" is sent as an empty label, not null.
        sendTracker("觀看推播訊息", navTitle ?: "")
    }
}
