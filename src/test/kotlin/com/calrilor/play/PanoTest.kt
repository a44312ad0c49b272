package com.calrilor.play

import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Host
import com.calrilor.R
import com.calrilor.fragment.home.pano.PanoMenuFragment
import com.calrilor.fragment.home.pano.PanoMovieFragment
import com.calrilor.fragment.home.pano.PanoMovieManagerFragment
import com.calrilor.fragment.home.pano.PanoNewPhotoFragment
import com.calrilor.fragment.home.pano.PanoPhotoContentFragment
import com.calrilor.fragment.home.pano.PanoPhotoMenuFragment
import com.calrilor.fragment.home.pano.PanoSplendidPhotoFragment
import com.calrilor.fragment.shared.DateTimePickerFragment
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.repository.PanoRepository
import com.unity3d.player.UnityPlayerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

/** The 360° menu, movies and photos, on the server stand-in; downloads kept in PanoMovie / PanoPhotoFavorite. */
@RunWith(RobolectricTestRunner::class)
class PanoTest {

    @Test
    fun theMenuOpensMoviesPhotosAndTheCamera() {
        val menu = Host.start(PanoMenuFragment::class.java)
        Host.tap(menu, "movie")
        Host.started(PanoMovieFragment::class.java)
        Host.tap(menu, "photo")
        Host.started(PanoPhotoMenuFragment::class.java)
        Host.tap(menu, "camera")
        assertEquals(2, Host.started(UnityPlayerActivity::class.java).getIntExtra("UNITY_SCENE_INDEX", 0))
    }

    @Test
    fun aMovieIsDownloadedKeptInPanoMoviePlayedInUnityAndRemoved() {
        val movies = Host.start(PanoMovieFragment::class.java)
        assertTrue(Host.waitFor { Host.find(movies, "Forest Park 360") != null })
        assertTrue(Host.find(movies, "Balloons 360") != null)
        Host.tap(movies, "Forest Park 360")
        assertTrue(Host.waitFor(8000) { PanoRepository().getVersion(11) == 2 })
        assertTrue(File(movies.filesDir, "pano_movie/11/config.json").exists())
        assertFalse(File(movies.filesDir, "pano_movie/11/file.zip").exists())
        assertTrue(Host.waitFor { Host.find(movies, "manage") != null })

        Host.tap(movies, "Forest Park 360")
        val unity = Host.started(UnityPlayerActivity::class.java)
        assertEquals(1, unity.getIntExtra("UNITY_SCENE_INDEX", 0))
        val media = JSONObject(unity.getStringExtra("MESSAGE_FOR_UNITY")!!).getJSONArray("MediaNodes").getJSONObject(0)
        assertTrue(media.getString("MediaURL").startsWith("${movies.filesDir}/pano_movie/11/"))

        Host.tap(movies, "manage")
        val manager = Host.follow()
        assertTrue(manager is PanoMovieManagerFragment)
        assertTrue(Host.waitFor { Host.find(manager, "Forest Park 360") != null })
        Host.tap(manager, "submit")
        (Host.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertEquals(0, PanoRepository().getVersion(11))
        assertFalse(File(movies.filesDir, "pano_movie/11").exists())
    }

    @Test
    fun theMovieTableKeepsOneVersionPerMovieAndLanguage() {
        val repo = PanoRepository()
        val movie = PanoMovieModel.Data().apply { id = 31; ver = 1; title = "Coast"; city = "Luye"; image = "" }
        assertEquals(0, repo.getVersion(31))
        repo.addLocalMovie(movie, "en")
        assertEquals(1, repo.getVersion(31))
        repo.updateLocalMovie(movie.apply { ver = 3 })
        assertEquals(3, repo.getVersion(31))
        assertEquals(listOf(31), repo.getLocalMovie("en").map { it.id })
        assertTrue(repo.getLocalMovie("ja").isEmpty())
        repo.removeLocalMovie(31)
        assertEquals(0, repo.getVersion(31))
    }

    @Test
    fun newPhotosCannotBePickedBeforeJuly2021() {
        val menu = Host.start(PanoPhotoMenuFragment::class.java)
        Host.tap(menu, "datetimePicker")
        val picker = menu.supportFragmentManager.findFragmentByTag("datePicker") as DateTimePickerFragment
        val datePicker = picker.requireView().findViewById<DatePicker>(R.id.datePicker)
        val floor = Calendar.getInstance().apply { timeInMillis = datePicker.minDate }
        assertEquals(listOf(2021, Calendar.JULY, 1), listOf(floor.get(Calendar.YEAR), floor.get(Calendar.MONTH), floor.get(Calendar.DAY_OF_MONTH)))
        datePicker.updateDate(2020, 0, 1)
        assertEquals(2021, datePicker.year)

        datePicker.updateDate(2022, 2, 4)
        picker.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        Host.settle()
        val chosen = menu.findViewById<android.widget.TextView>(R.id.datetimePicker).text.toString()
        assertTrue(chosen, chosen.matches(Regex("2022/03/04 \\d\\d:00")))
        Host.tap(menu, "submit")
        assertEquals(chosen, Host.started(PanoNewPhotoFragment::class.java).getStringExtra("date"))

        // none of the photos was taken by then; without a date, all up to now show
        val count = { a: android.app.Activity -> a.findViewById<android.widget.TextView>(R.id.count).text.toString() }
        val before = Host.start(PanoNewPhotoFragment::class.java,
            Intent(Host.app, PanoNewPhotoFragment::class.java).putExtra("date", chosen))
        assertTrue(Host.waitFor { count(before) == "共 0 張照片" })
        val all = Host.start(PanoNewPhotoFragment::class.java)
        assertTrue(Host.waitFor { count(all).isNotEmpty() && count(all) != "共 0 張照片" })
    }

    @Test
    fun thePhotoMenuShowsItsThreeGridsAndOpensTheirPages() {
        val menu = Host.start(PanoPhotoMenuFragment::class.java)
        val grid = { id: Int -> menu.findViewById<RecyclerView>(id).adapter?.itemCount ?: -1 }
        assertTrue(Host.waitFor { grid(R.id.new_photo_recyclerview) > 0 && grid(R.id.classic_recyclerview) > 0 })
        assertEquals(0, grid(R.id.favorite_recyclerview))
        Host.tap(menu, "more_splendid_photo")
        Host.started(PanoSplendidPhotoFragment::class.java)
        menu.findViewById<RecyclerView>(R.id.new_photo_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Host.started(PanoPhotoContentFragment::class.java).getSerializableExtra("model") is PanoPhotoModel)
    }

    @Test
    fun aPhotoIsFavouredDownloadedToTheGalleryAndPlayed() {
        val menu = Host.start(PanoPhotoMenuFragment::class.java)
        val grid = menu.findViewById<RecyclerView>(R.id.classic_recyclerview)
        assertTrue(Host.waitFor { (grid.adapter?.itemCount ?: 0) > 0 })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val photo = Host.follow() as AppCompatActivity
        val model = photo.intent.getSerializableExtra("model") as PanoPhotoModel

        Host.tap(photo, "favorite")
        assertEquals(listOf(model.id), PanoRepository().getPhotoFavorite("en", 999).map { it.id })
        assertTrue(Host.texts(photo).contains("取消我的最愛"))
        Host.tap(photo, "favorite")
        assertTrue(PanoRepository().getPhotoFavorite("en", 999).isEmpty())

        Host.tap(photo, "download")
        val dialog = Host.dialog() as AlertDialog
        assertFalse(Host.texts(photo).contains(photo.getString(R.string.exit_app)))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val file = File(photo.filesDir, "pano_photo/${model.id}/PanoPhoto${model.id}.jpg")
        assertTrue(Host.waitFor { shadowOf(photo.contentResolver).insertStatements.isNotEmpty() })
        assertTrue(file.length() > 0)
        assertEquals(file.name, shadowOf(photo.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))

        Host.tap(photo, "play")
        assertTrue(Host.waitFor { shadowOf(Host.app).peekNextStartedActivity() != null })
        val unity = Host.started(UnityPlayerActivity::class.java)
        val node = JSONObject(unity.getStringExtra("MESSAGE_FOR_UNITY")!!).getJSONArray("MediaNodes").getJSONObject(0)
        assertEquals(file.absolutePath, node.getString("MediaURL"))
    }
}
