package com.calrilor.fragment.trigger

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModel
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker

/**
 * Opened from a push message and shows one ScenicModel passed in by the sender intent.
 */
class ScenicTriggerFragment : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get model
        val model = intent.getSerializableExtra("model") as ScenicModel
        setContentView(R.layout.scenic_content)
        val scenicContentFragment = ScenicContentFragment()
        // The provider scopes the view model to this activity, so the factory is only used when no
        // instance exists yet.
        scenicContentFragment.viewModel = ViewModelProvider(this, ScenicViewModelFactory(ScenicRepository(), ImageRepository(), FavoriteRepository())).get(ScenicViewModel::class.java)
        scenicContentFragment.initView(model)
        val navTitle = intent.getStringExtra("nav_title")
        // A missing "nav_title" is sent as an empty label, not null.
        sendTracker("觀看推播訊息", navTitle ?: "")
    }
}
