/*
 * Lists 360 movies by category and downloads, unzips and launches them in a Unity player. onCreate
 * builds the view model, and each emission of its movie list rebuilds a vertical CategoryAdapter.
 * Each category row holds its own horizontal ItemAdapter. onResume asks the view model for both
 * the remote list and the locally stored list. Tapping a movie whose stored version equals its
 * listed version reads its config.json and starts UnityPlayerActivity; any other tap starts a
 * DownloadAsync. The download writes to fileRoot/<id>/, extracts there and records the movie. The
 * shared downloadingMovie field allows only one download at a time.
 */
package com.calrilor.fragment.home.pano

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.databinding.PanoMovieCategoryItemBinding
import com.calrilor.databinding.PanoMovieFragmentBinding
import com.calrilor.databinding.PanoMovieItemBinding
import com.calrilor.model.BaseListResponse
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoMovieViewModel
import com.calrilor.model.viewModel.PanoMovieViewModelFactory
import com.calrilor.util.RequestApiClient
import com.calrilor.util.sendTracker
import com.unity3d.player.UnityPlayerActivity

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class PanoMovieFragment : AppCompatActivity() {
    private lateinit var viewModel: PanoMovieViewModel
    private lateinit var binding: PanoMovieFragmentBinding
    private lateinit var fileRoot: File
    /**
     * The last started task, kept so onDestroy can cancel it.
     */
    private var downloadAsync: DownloadAsync? = null
    /**
     * Non-null from the moment download() starts a task until onPostExecute runs. Item clicks
     * check it to refuse a second download.
     */
    private var downloadingMovie: PanoMovieModel.Data? = null

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) interrupts the worker thread, and AsyncTask then skips onPostExecute, so
        // the UI is not touched after the activity is gone.
        downloadAsync?.cancel(true)
    }

    /**
     * Runs on every return to the foreground, for example from the Unity player or the manager
     * screen. The remote list, icons and the manage button are refreshed from current data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMovie(getString(R.string.language))
        viewModel.getLocalMovie(getString(R.string.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_movie_fragment)
        sendTracker("360+漫遊台東")
        // Root of per-movie folders in app-private storage. Each movie's files live in
        // pano_movie/<id>/.
        fileRoot = File(filesDir.path + "/pano_movie")
        val apiService = RequestApiClient.getApiClient().create(PanoApi::class.java)
        val panoRepository: IPano = PanoRepository()
        val factory: ViewModelProvider.Factory =
            PanoMovieViewModelFactory(
                apiService,
                panoRepository
            )

        viewModel = ViewModelProvider(this, factory).get(
            PanoMovieViewModel::class.java
        )
        // Each emission replaces the whole adapter rather than updating rows. It reads
        // viewModel.movie.value, which is the same list the observer receives.
        viewModel.movie.observe(this, Observer {
            binding.recyclerview.adapter = CategoryAdapter(viewModel.movie.value?.data)
            binding.recyclerview.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        })
        // The manage button shows only while at least one movie is stored locally.
        viewModel.localMovie.observe(this, Observer {
            if (it.isNotEmpty())
                binding.manage.visibility = View.VISIBLE
            else
                binding.manage.visibility = View.GONE
        })

        binding.manage.setOnClickListener {
            startActivity(Intent(this, PanoMovieManagerFragment::class.java))
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Outer list: one row per category. A null list gives zero rows.
     */
    inner class CategoryAdapter(private val list: List<PanoMovieModel>?) :
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoMovieCategoryItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.pano_movie_category_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list?.get(position)
            holder.binding.item = item
            // Each category row gets a new horizontal ItemAdapter over that category's movies.
            holder.binding.recyclerview.adapter = ItemAdapter(item?.data)
            holder.binding.recyclerview.layoutManager = LinearLayoutManager(this@PanoMovieFragment).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        inner class ViewHolder(val binding: PanoMovieCategoryItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Inner list of movies. Row clicks either play a stored movie or start its download.
     */
    inner class ItemAdapter(private val list: List<PanoMovieModel.Data>?) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoMovieItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.pano_movie_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list?.get(position)
            holder.binding.item = item
            // Picasso is only called for a non-empty image URL, and the placeholder shows until
            // the load completes.
            if(item!!.image.isNotEmpty())
                Picasso.get().load(item.image).placeholder(R.drawable.not_found_default).into(holder.binding.imageView)
            // A movie counts as downloaded only when the stored version equals the listed version.
            // An older stored copy shows the download icon and is downloaded again on click.
            if (viewModel.getVersion(item.id) == item.ver) {
                holder.binding.icon.setImageResource(R.drawable.icon_download_complete)
            }
            else {
                holder.binding.icon.setImageResource(R.drawable.icon_download)
            }
            holder.itemView.setOnClickListener {
                // Only one download runs at a time. downloadingMovie is set when the download is
                // started and cleared in onPostExecute.
                if(downloadingMovie != null)
                {
                    val toast = Toast.makeText(
                        this@PanoMovieFragment,
                        downloadingMovie!!.title+" \n正在下載中，請稍後...",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                else
                {
                    if (viewModel.getVersion(item.id) == item.ver) {
                        // Same folder DownloadAsync extracts into, so config.json and the videos
                        // sit side by side.
                        val rootPath = "${fileRoot.absolutePath}/${item.id}/"

                        val fis = FileInputStream("${rootPath}config.json")
                        // available() sizes the buffer for the whole local file, so one read loads
                        // the full config.
                        val buffer = ByteArray(fis.available())
                        fis.read(buffer)
                        fis.close()
                        val json = String(buffer, charset("UTF-8"))
                        // The parsed config and the folder path go to the view model. Its result
                        // is handed to Unity as a string extra.
                        val data = viewModel.parserJsonConfig(JSONObject(json), rootPath)
                        sendTracker("360+漫遊台東", item.title)
                        val intent = Intent(
                            this@PanoMovieFragment,
                            UnityPlayerActivity::class.java
                        )
                        intent.putExtra("MESSAGE_FOR_UNITY", data.toString())
                        // Scene index 1 is passed together with the message to
                        // UnityPlayerActivity.
                        intent.putExtra("UNITY_SCENE_INDEX", 1)
                        startActivity(intent)
                    }
                    else
                    {
                        download(holder, item)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        inner class ViewHolder(val binding: PanoMovieItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Hides the status icon while downloading and sets downloadingMovie before the task starts, so
     * taps arriving meanwhile see the lock.
     */
    private fun download(holder: ItemAdapter.ViewHolder, item: PanoMovieModel.Data) {
        holder.binding.icon.visibility = View.GONE
        downloadingMovie = item
        downloadAsync = DownloadAsync(item, holder.binding)
        // The task runs on its own cached pool, not AsyncTask's default serial executor.
        val executor = Executors.newCachedThreadPool()
        downloadAsync!!.executeOnExecutor(executor, "")
    }

    inner class DownloadAsync(
        private val model: PanoMovieModel.Data,
        private val binding: PanoMovieItemBinding
    ) : AsyncTask<String, String, String>() {
        /**
         * Only the second progress value is shown. It carries either the MB counter or the
         * extraction percent text.
         */
        override fun onProgressUpdate(vararg values: String?) {
            binding.size.text = values[1]
        }

        override fun doInBackground(vararg params: String?): String {
            val folder = File("${fileRoot.absolutePath}/${model.id}/")
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // Opened before the request, so the finally block below always closes it, even when
            // the request fails.
            val os = FileOutputStream("${fileRoot.absolutePath}/${model.id}/file.zip")
            val output = BufferedOutputStream(os)
            val request = Request.Builder()
                .url(model.download)
                .get()

            // Only the connect timeout is raised (10 minutes). Read and write timeouts keep OkHttp
            // defaults.
            val okHttpClient = OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.MINUTES) //設定連線超時
                .build()

            try {
                // use closes the response on every exit. A non-2xx status returns "error", and
                // onPostExecute then restores the download icon.
                okHttpClient.newCall(request.build()).execute().use { response ->
                    if (!response.isSuccessful) return "error"
                    val bis = BufferedInputStream(response.body?.byteStream())
                    val data = ByteArray(1024)
                    var total: Long = 0

                    // Views may only be changed on the main thread, so the size row is shown
                    // through runOnUiThread from this worker thread.
                    this@PanoMovieFragment.runOnUiThread {
                        binding.sizeLayout.visibility = View.VISIBLE
                    }

                    var count = bis.read(data)
                    while (count != -1) {
                        total += count
                        // Example: after 5,242,880 of 20,971,520 bytes, the first value is
                        // 524288000 / 20971520 = 25. The second is "5.00 Mb / 20.00 Mb".
                        publishProgress(
                            "${(total * 100 / response.body!!.contentLength())}",
                            String.format(
                                "%.2f Mb / %.2f Mb",
                                (total / 1024L / 1024F),
                                response.body!!.contentLength() / 1024L / 1024F
                            )
                        )

                        output.write(data, 0, count)
                        count = bis.read(data)
                    }
                    output.flush()
                }
            } catch (e: IOException) {
                // On a network or file error, extraction and the view model update are skipped,
                // and the movie keeps its earlier version.
                return "error"
            } finally {
                output.close()
            }

            val path = "${fileRoot.absolutePath}/${model.id}/"
            val zipFile = "${path}file.zip"
            val fis = FileInputStream(zipFile)
            val bFis = BufferedInputStream(fis)
            val zipIs = ZipInputStream(bFis)
            val buf = ByteArray(4096)
            // Sum of the uncompressed sizes of all entries. Only extracted entries add to total2,
            // so the percent is measured against every entry. Example: 100 of 400 bytes gives 25%.
            val totalSize = getZipSize("${path}file.zip")
            var total2: Long = 0
            try {
                var entry = zipIs.nextEntry
                while (entry != null) {
                    val filename = entry.name
                    // only the numbered videos and the config file are extracted
                    if (filename.matches("[0-9]{0,2}.mp4".toRegex()) || filename == "config.json") {
                        // Entries are written directly into the movie folder under their entry
                        // name, replacing any earlier copy.
                        val fos = FileOutputStream("$path$filename")
                        var count = zipIs.read(buf) // reading a zip entry
                        while (count > 0) {
                            total2 +=count
                            publishProgress("100", "解壓縮中: ${(total2 * 100) / totalSize}%")

                            fos.write(buf, 0, count)
                            count = zipIs.read(buf)
                        }
                        fos.close()
                    }
                    // Finishes the current entry before nextEntry moves to the next one, for both
                    // extracted and skipped entries.
                    zipIs.closeEntry()
                    entry = zipIs.nextEntry
                }
            } catch (e: FileNotFoundException) {
                zipIs.closeEntry()
            }
            zipIs.close()

            // A stored version of 0 is treated as "not stored yet" and adds the movie. Otherwise
            // the existing record is updated, so the next getVersion call matches model.ver.
            if(viewModel.getVersion(model.id) == 0)
                viewModel.addMovie(model, getString(R.string.language))
            else
                viewModel.updateMovie(model)

            // The archive is removed once its contents are extracted. Only the extracted files
            // stay in the folder.
            val zFile = File("${path}file.zip")
            if (zFile.exists()) {
                zFile.delete()
            }
            return ""
        }

        /**
         * Runs on the main thread after doInBackground returns. It releases the one-download lock
         * and restores the icon: the download icon for "error", the complete icon for "".
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            downloadingMovie = null
            binding.sizeLayout.visibility = View.GONE
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(
                if (result == "error") R.drawable.icon_download else R.drawable.icon_download_complete
            )
            // Reloads the local list so the manage button appears after the first stored movie.
            viewModel.getLocalMovie(getString(R.string.language))
        }

        /**
         * Reads the archive's central directory through ZipFile to total the uncompressed entry
         * sizes without extracting anything.
         */
        fun getZipSize(path: String): Long {
            var sz: Long = 0
            val zFile = ZipFile(path)
            val e = zFile.entries()
            while (e.hasMoreElements()) {
                val en = e.nextElement()
                sz += en.size
            }
            zFile.close()
            return sz
        }
    }
}
