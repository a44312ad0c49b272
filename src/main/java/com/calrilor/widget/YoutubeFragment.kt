/*
 * Fragment that embeds a YouTube player for one video, whose id arrives in the "url" argument.
 * Creating the fragment starts player initialization tied to the host activity. On success the
 * video loads, and leaving fullscreen forces portrait. On failure, a dialog offers to open the
 * video's watch page in a browser instead. Playback resumes in onResume once a player exists.
 */
package com.calrilor.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.calrilor.R
import com.calrilor.util.AESCrypt
import com.calrilor.util.openBrowser

class YoutubeFragment : YouTubePlayerSupportFragment() {
    /**
     * Null until onInitializationSuccess runs, which lets onResume skip play before then.
     */
    internal var youTubePlayer: YouTubePlayer? = null

    /**
     * An instance method, so it needs an existing fragment to call. The returned fragment is a
     * separate one, and the context argument is not used.
     */
    fun newInstance(context: Activity, url: String): YoutubeFragment {

        // 設置參數
        val bundle = Bundle()
        bundle.putString("url", url)
        val fragment = YoutubeFragment()
        fragment.arguments = bundle
        // Initialization starts in onCreate and is bound to the activity the fragment is attached to.
        // The dialog and the orientation change use that activity.

        return fragment
    }

    private fun init(activity: Activity) {

        // Youtube 初始化
        initialize(AESCrypt.decrypt("ECEE3AF58110BD7793FFDFC40183BB595E02FDDA4FD2E9CEFD6B051FA7DAB399456C04C05DB114077627C01C8D723D8E"), object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationFailure(provider: YouTubePlayer.Provider, errorResult: YouTubeInitializationResult) {
                // 出現異常時, 開啟影片網址
                val dialog = AlertDialog.Builder(activity)
                dialog.setTitle(R.string.video_failed)
                dialog.setMessage(R.string.video_failed_content)
                dialog.setPositiveButton(R.string.ok) { _, _ ->
                    val url = arguments!!.getString("url")!!
                    activity.openBrowser("https://www.youtube.com/watch?v=$url")
                }
                dialog.setNegativeButton(R.string.cancel, null)
                dialog.show()
            }

            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                youTubePlayer = player
                youTubePlayer!!.setOnFullscreenListener { isFullscreen ->
                    if (!isFullscreen)
                        // Only leaving fullscreen is handled; entering fullscreen leaves
                        // orientation to the player.
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Uses the same argument as the failure path, passed as a video id.
                youTubePlayer!!.loadVideo(arguments!!.getString("url"))

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is created while not attached.
        init(activity!!)
    }

    override fun onResume() {
        super.onResume()
        // Initialization completes asynchronously, so on the first resume the player can still be
        // null and nothing plays here; loadVideo starts playback later.
        youTubePlayer?.play()
    }
}
