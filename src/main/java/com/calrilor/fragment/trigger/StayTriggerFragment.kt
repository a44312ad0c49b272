package com.calrilor.fragment.trigger

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.stay.viewModel.StayViewModel
import com.calrilor.fragment.find.stay.viewModel.StayViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker

/**
 * Opened from a push message and shows one StayModel passed in by the sender intent.
 */
class StayTriggerFragment : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get model
        val model = intent.getSerializableExtra("model") as StayModel
        setContentView(R.layout.stay_content)
        val stayContentFragment = StayContentFragment()
        // The provider scopes the view model to this activity, so the factory is only used when no
        // instance exists yet.
        stayContentFragment.viewModel = ViewModelProvider(this, StayViewModelFactory(StayRepository(), ImageRepository(), FavoriteRepository())).get(StayViewModel::class.java)
        stayContentFragment.initView(model)
        val navTitle = intent.getStringExtra("nav_title")
        // A missing "nav_title" is sent as an empty label, not null.
        sendTracker("觀看推播訊息", navTitle ?: "")
    }
}
