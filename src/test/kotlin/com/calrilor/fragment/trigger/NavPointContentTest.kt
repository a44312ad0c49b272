package com.calrilor.fragment.trigger

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import androidx.test.platform.app.InstrumentationRegistry
import com.calrilor.Host
import com.calrilor.R
import com.calrilor.model.NavAreaModel
import com.calrilor.model.repository.NavAreaRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NavPointContentTest {
    /** A nav point's images, links and audio: the audio is downloaded once to its file and plays. */
    @Test
    fun aNavPointShowsItsImagesLinksAndAudio() {
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        var detail: NavAreaModel.PointDetail? = null
        NavAreaRepository().getDetail("en", 104) { detail = it }
        assertTrue(Host.waitFor { detail != null })
        val audio = File(Environment.getExternalStorageDirectory(), "audio/seaside-guide.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.absolutePath), ShadowMediaPlayer.MediaInfo(185400, 0))

        val screen = Host.start(NavPointContentFragment::class.java,
            Intent(Host.app, NavPointContentFragment::class.java).putExtra("nav_title", "Notification").putExtra("model", detail))
        val play = screen.findViewById<View>(R.id.mediabtn)
        // the download shares AsyncTask's one serial thread with whatever an earlier test left running
        // the range is set once the downloaded file is prepared (the file fills before that)
        assertTrue(Host.waitFor(20000) { screen.findViewById<SeekBar>(R.id.mediabar).max == 185 })
        assertTrue(audio.length() > 0 && play.isEnabled)
        // leaving the screen while it plays pauses it, and back on it the first tap plays again
        val player = NavPointContentFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer
        play.performClick()
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnStop(screen); callActivityOnRestart(screen); callActivityOnStart(screen) }
        assertFalse(player.isPlaying)
        play.performClick()
        assertTrue(player.isPlaying)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.content_img_layout).visibility)

        Host.tap(screen, "Seaside Park website")
        assertEquals("https://tourism.example/zh-tw/scenic/452", Host.nextStarted()!!.dataString)
    }
}
