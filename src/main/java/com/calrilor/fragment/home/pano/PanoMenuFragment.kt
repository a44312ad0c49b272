/*
 * Shows a menu screen with a toolbar that has an up button and no title, extends the status bar,
 * and records a tracking event on creation. Each of its three buttons starts a different screen:
 * the movie and photo buttons open pano activities directly. The camera button records its own
 * tracking event first, then launches the Unity player activity with a scene index extra.
 */
package com.calrilor.fragment.home.pano

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoMenuBinding
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.unity3d.player.UnityPlayerActivity

class PanoMenuFragment : BaseActivity() {

    private lateinit var binding: PanoMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_menu)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setStatusBarExtend(this)
        // This runs on every onCreate, so recreating the activity, such as on rotation, records
        // the event again.
        sendTracker("360+專區")

        binding.movie.setOnClickListener {
            startActivity(Intent(this, PanoMovieFragment::class.java))
        }

        binding.photo.setOnClickListener {
            startActivity(Intent(this, PanoPhotoMenuFragment::class.java))
        }

        binding.camera.setOnClickListener {
            sendTracker("AR熱氣球跟我照")
            val intent = Intent(this, UnityPlayerActivity::class.java)
            intent.putExtra("UNITY_SCENE_INDEX", 2)
            startActivity(intent)
        }
    }
}
