/*
 * Shows the details of one panorama photo, passed in as a serialized PanoPhotoModel, and lets the
 * user toggle it as a favorite, save it to the phone's gallery, or open it in the Unity player.
 * Saving and playing both go through downloadPhoto, which shows a loading overlay and asks the
 * photo view model to fetch the image into a per-photo file under the app's files directory. Once
 * the fetch ends, it passes the file on to the gallery copy or the player. onCreate must set the
 * model, both view models and fileRoot before initView runs, because the listeners and
 * getLocalImage read them.
 */
package com.calrilor.fragment.home.pano

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoPhotoContentBinding
import com.calrilor.model.PanoConfigModel
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoPhotoFavoriteViewModel
import com.calrilor.model.viewModel.PanoPhotoFavoriteViewModelFactor
import com.calrilor.model.viewModel.PanoPhotoViewModel
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.unity3d.player.UnityPlayerActivity
import java.io.File
import java.io.FileInputStream

class PanoPhotoContentFragment : BaseActivity() {

    private lateinit var model: PanoPhotoModel
    private lateinit var binding: PanoPhotoContentBinding
    private lateinit var favoriteViewModel: PanoPhotoFavoriteViewModel
    private lateinit var viewModel: PanoPhotoViewModel
    private lateinit var fileRoot: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.pano_photo_content
        )
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The activity fails at startup if the "model" extra is missing or is not a
        // PanoPhotoModel.
        model = intent.getSerializableExtra("model") as PanoPhotoModel
        sendTracker("當我們照在一起", model.id.toString())

        favoriteViewModel =
            ViewModelProvider(this, PanoPhotoFavoriteViewModelFactor(PanoRepository())).get(
                PanoPhotoFavoriteViewModel::class.java
            )

        // The same factory type also builds this second view model, each with its own new
        // PanoRepository.
        viewModel =
            ViewModelProvider(this, PanoPhotoFavoriteViewModelFactor(PanoRepository())).get(
                PanoPhotoViewModel::class.java
            )
        // Base folder for getLocalImage; for example, id 7 maps to
        // filesDir/pano_photo/7/PanoPhoto7.jpg.
        fileRoot = File(filesDir.path + "/pano_photo")
        initView()
    }

    private fun initView() {
        binding.item = model

        binding.download.setOnClickListener {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("下載照片")
            alert.setPositiveButton("確認下載") { _: DialogInterface?, _: Int ->
                this.downloadPhoto(model) { file: File ->
                    this.saveImageToGallery(file)
                }
            }
            alert.setNegativeButton("取消下載") { dialog: DialogInterface?, _: Int -> }
            alert.show()
        }

        // The status is seeded before observing, so the observer's first call draws the correct
        // icon, title and click action.
        favoriteViewModel.favoriteStatus.apply {
            value = favoriteViewModel.isFavorite(model.id)
        }
        // Each change replaces the favorite button's listener, so a click always does the opposite
        // of the state being shown. After adding or removing, the status is read back from the
        // view model rather than flipped, so the screen follows what isFavorite reports.
        favoriteViewModel.favoriteStatus.observe(this) {
            if (it) {
                binding.favoriteImg.setImageResource(R.drawable.icon_pano_favorite_checked)
                binding.favoriteTitle.text = "取消我的最愛"
                binding.favorite.setOnClickListener {
                    favoriteViewModel.removeFavorite(model.id)
                    favoriteViewModel.favoriteStatus.apply {
                        value = favoriteViewModel.isFavorite(model.id)
                    }
                }
            } else {
                binding.favoriteImg.setImageResource(R.drawable.icon_pano_favorite_unchecked)
                binding.favoriteTitle.text = "加入我的最愛"
                binding.favorite.setOnClickListener {
                    // The language string resource is stored along with the model when it is added
                    // as a favorite.
                    val language = this@PanoPhotoContentFragment.getString(R.string.language)
                    favoriteViewModel.addFavorite(language, model)
                    favoriteViewModel.favoriteStatus.apply {
                        value = favoriteViewModel.isFavorite(model.id)
                    }
                }
            }
        }

        // Playing uses the same local file path as downloading, so both actions fetch into one
        // file per photo id.
        binding.play.setOnClickListener {
            this.downloadPhoto(model) { file ->
                openPlayer(file)
            }
        }

        binding.report.setOnClickListener {
            var url = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link"
            openBrowser(url)
        }
    }

    /**
     * Builds a player config with a single media node that points at the local file path. It
     * serializes the config with Gson and starts UnityPlayerActivity with that JSON and scene
     * index 1 as extras.
     */
    fun openPlayer(file: File) {
        var model = PanoConfigModel()
        var node = PanoConfigModel.MediaNode()
        node.MediaType = 1
        node.MediaURL = file.absolutePath
        node.MediaRotationY = 180.0
        model.MediaNodes.add(node)
        model.IsSpecialEffectsAllowed = true
        var json = Gson().toJson(model)
        val intent = Intent(this, UnityPlayerActivity::class.java)
        intent.putExtra("MESSAGE_FOR_UNITY", json)
        intent.putExtra("UNITY_SCENE_INDEX", 1)
        startActivity(intent)
    }

    private fun getLocalImage(id: Int): File {
        return File(fileRoot.absolutePath + "/" + id + "/" + "PanoPhoto$id.jpg")
    }

    /**
     * Shows the overlay, then lets the view model fetch into the per-id file. Its callback may
     * arrive off the main thread, so the UI work is posted with runOnUiThread. A null result only
     * hides the overlay: the callback is skipped and no message is shown.
     */
    private fun downloadPhoto(model: PanoPhotoModel, callBack: (file: File) -> Unit) {
        val file = getLocalImage(model.id)
        binding.loadingLayout.visibility = View.VISIBLE
        viewModel.downloadPhoto(file, model) {
            runOnUiThread {
                binding.loadingLayout.visibility = View.GONE
                if (it != null) callBack(it)
            }
        }
    }

    /**
     * Inserts a new MediaStore image row and copies the file's bytes into it. The toast is shown
     * even when nothing was written.
     */
    fun saveImageToGallery(file: File) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // From Android 10 (Q), RELATIVE_PATH places the image under Pictures/Calrilor360Photo/;
            // older versions record the source path in DATA instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "Pictures/Taitung360Photo/"
                )
            } else {
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
            }
            // The MIME type is given explicitly and is not derived from the file name.
            put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
        }
        // insert can return null, and then no output stream is opened and no bytes are copied.
        val uri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val output = uri?.let { this.contentResolver.openOutputStream(it) }
        if (output != null) {
            // The nested use calls close both the input file and the MediaStore output stream,
            // even if copyTo throws.
            FileInputStream(file).use { input -> output.use { input.copyTo(it) } }
        }
        Toast.makeText(this, "此照片已下載至手機", Toast.LENGTH_SHORT).show()
    }

    // Copies every EXIF attribute named by an ExifInterface TAG_* constant from the old file to the new one
    private fun saveExif(oldFilePath: String, newFilePath: String) {
        val oldExif = ExifInterface(oldFilePath)
        val newExif = ExifInterface(newFilePath)
        val attributes = ExifInterface::class.java.fields
        for (attribute in attributes) {
            val name = attribute.name
            if (!TextUtils.isEmpty(name) && name.startsWith("TAG")) {
                val tag = attribute.get(ExifInterface::class.java).toString()
                val value = oldExif.getAttribute(tag)
                if (value != null) {
                    newExif.setAttribute(tag, value)
                }
            }
        }
        newExif.saveAttributes()
    }
}
