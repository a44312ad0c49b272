/*
 * Shows favorite pano photos in a three-column grid inside an activity. onCreate binds the layout
 * and sets up a toolbar with an up button. It then builds PanoPhotoFavoriteViewModel through its
 * factory with a PanoRepository, requests favorites for the language string resource, and observes
 * the favorites LiveData. Each emission installs a new GridAdapter and updates the count label.
 * Tapping a cell opens PanoPhotoContentFragment with that photo.
 */
package com.calrilor.fragment.home.pano

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoPhotoFavoriteBinding
import com.calrilor.databinding.PanoPhotoItemBinding
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoPhotoFavoriteViewModel
import com.calrilor.model.viewModel.PanoPhotoFavoriteViewModelFactor

class PanoPhotoFavoriteFragment: BaseActivity() {
    private lateinit var binding: PanoPhotoFavoriteBinding
    private lateinit var viewModel: PanoPhotoFavoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_photo_favorite)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val repository = PanoRepository()
        val factory = PanoPhotoFavoriteViewModelFactor(repository)
        // The factory is needed because the view model is built with the repository.
        viewModel = ViewModelProvider(this, factory).get(PanoPhotoFavoriteViewModel::class.java)
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        val language = getString(R.string.language)
        // Requesting before observing loses nothing, since LiveData hands its latest value to an
        // observer once the observer becomes active.
        viewModel.getFavorites(language)

        // Every emission replaces both the layout manager and the adapter instead of updating the
        // existing adapter.
        viewModel.favorites.observe(this) {
            //3 columns
            binding.recyclerview.layoutManager = GridLayoutManager(this,3)
            binding.recyclerview.adapter = GridAdapter(it)
            // The count comes from the size of the emitted list.
            binding.count.text = "共 ${it.size} 張照片"
        }

    }

    inner class GridAdapter(private val list: List<PanoPhotoModel>?): RecyclerView.Adapter<GridAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoPhotoItemBinding>(LayoutInflater.from(parent.context),
                R.layout.pano_photo_item,parent,false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.item = list!![position]
            holder.itemView.setOnClickListener {
                val intent = Intent(this@PanoPhotoFavoriteFragment, PanoPhotoContentFragment::class.java)
                // Sent under the "model" key, which the content screen reads back.
                intent.putExtra("model", list!![position])
                startActivity(intent)
            }

        }

        override fun getItemCount(): Int {
          // A null list shows an empty grid.
          return list?.size ?: 0
        }

        inner class ViewHolder(val binding: PanoPhotoItemBinding): RecyclerView.ViewHolder(binding.root)
    }
}
