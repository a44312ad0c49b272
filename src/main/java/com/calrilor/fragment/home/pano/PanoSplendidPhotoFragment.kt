/*
 * Shows a three-column grid of photos loaded through PanoPhotoViewModel and opens a detail screen
 * when a photo is tapped. onCreate gives the view model an API client and a PanoRepository through
 * a factory, requests photos for the language string resource, and observes splendidPhoto. Each
 * emission builds a new GridAdapter over it.data and updates the count label. Pull-to-refresh
 * repeats the same request, so the observer rebuilds the grid. GridAdapter binds each
 * PanoPhotoModel and passes the tapped one as the "model" extra to PanoPhotoContentFragment.
 */
package com.calrilor.fragment.home.pano

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoPhotoFragmentBinding
import com.calrilor.databinding.PanoPhotoItemBinding
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.IPano
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoPhotoViewModel
import com.calrilor.model.viewModel.PanoPhotoViewModelFactor
import com.calrilor.util.RequestApiClient

class PanoSplendidPhotoFragment : BaseActivity() {
    private lateinit var binding: PanoPhotoFragmentBinding
    private lateinit var viewModel: PanoPhotoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_photo_fragment)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val api: PanoApi = RequestApiClient.getApiClient().create(PanoApi::class.java)
        val pano: IPano = PanoRepository()
        val factory = PanoPhotoViewModelFactor(api, pano)
        // ViewModelProvider keeps the same view model instance for this activity across
        // configuration changes, so the factory only builds it the first time.
        viewModel = ViewModelProvider(this, factory)[PanoPhotoViewModel::class.java]
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the bound layout update while
        // this activity is active.
        binding.lifecycleOwner = this

        binding.title.text = "精彩美照"
        viewModel.getSplendidPhoto(getString(R.string.language))
        viewModel.splendidPhoto.observe(this) {
            // Every emission swaps in a fresh layout manager and adapter, so a reply with 12
            // photos shows four full rows of three and a count of 12.
            binding.recyclerview.layoutManager = GridLayoutManager(this, 3);
            binding.recyclerview.adapter = GridAdapter(it.data)
            binding.count.text = "共 " + it.data.size + " 張照片"
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getSplendidPhoto(getString(R.string.language))
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // The shared layout's alert, date picker and update time are not used on this screen
        binding.alert.visibility = View.GONE
        binding.datetimePickerLayout.visibility = View.GONE
        binding.updateTimeLayout.visibility = View.GONE
    }

    /**
     * list may be null, in which case getItemCount reports 0 and onBindViewHolder is never
     * reached.
     */
    inner class GridAdapter(private val list: List<PanoPhotoModel>?) :
        RecyclerView.Adapter<GridAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridAdapter.ViewHolder {
            val binding: PanoPhotoItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pano_photo_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: PanoPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: GridAdapter.ViewHolder, position: Int) {
            holder.binding.item = list!![position]
            holder.itemView.setOnClickListener {
                val intent = Intent(
                    this@PanoSplendidPhotoFragment,
                    PanoPhotoContentFragment::class.java
                )
                // putExtra needs a Parcelable or Serializable overload here, so PanoPhotoModel
                // must implement one of them for this to compile.
                intent.putExtra("model", list!![position])
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }
    }
}
