/*
 * Shows the pano movies in a two-column checkable grid and, after a confirmation dialog, removes
 * either the checked movies or all of them, then closes. onCreate gets the view model from a
 * factory given a new repository, requests movies for the language resource, and rebuilds the grid
 * whenever the movie LiveData emits. Item taps flip each movie's checked flag inside the view
 * model's current list and relabel the submit button and counter from the checked count. The
 * submit handler counts the checked items again to pick which removal call to make.
 */
package com.calrilor.fragment.home.pano

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoManagerBinding
import com.calrilor.databinding.PanoManagerItemBinding
import com.calrilor.model.PanoMovieModel
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoManagerViewModel
import com.calrilor.model.viewModel.PanoManagerViewModelFactory

class PanoMovieManagerFragment : BaseActivity() {

    private lateinit var binding: PanoManagerBinding
    private lateinit var viewModel: PanoManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_manager)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        viewModel = ViewModelProvider(this, PanoManagerViewModelFactory(PanoRepository())).get(
            PanoManagerViewModel::class.java
        )

        initList()

        // Each emission installs a new layout manager and adapter rather than notifying the
        // existing adapter.
        viewModel.movie.observe(this, Observer {
            val layoutManager = GridLayoutManager(this, 2)
            binding.recyclerview.layoutManager = layoutManager
            binding.recyclerview.adapter = GridAdapter(viewModel)
        })
        binding.submit.setOnClickListener {
            // The selection count is captured when submit is tapped and reused inside the dialog.
            // Taps before the movie list has loaded are ignored, since its value is null before then.
            val size = viewModel.movie.value?.filter { it.checked }?.size ?: return@setOnClickListener
            val builder = AlertDialog.Builder(this)
            // The title reuses the current button text, so it matches whichever label the last
            // item tap set.
            builder.setTitle("是否" + binding.submit.text + "360影片?")
            builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                // Nothing selected means the button offers to remove every movie
                if (size == 0) {
                    viewModel.removeAllMovie(this)
                } else {
                    viewModel.removeMovie(this)
                }
                // The activity closes as soon as the removal call returns.
                finish()
            }
            builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->}
            builder.show()
        }
    }

    fun initList() {
        // The value of the localized string resource decides which language's movies are
        // requested.
        val language = getString(R.string.language)
        viewModel.getMovie(language)
    }

    inner class GridAdapter(
        private val viewModel: PanoManagerViewModel
    ) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: PanoManagerItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoManagerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.pano_manager_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The non-null assertion holds because this adapter is only created inside the movie
            // observer, after the list has a value.
            val data = viewModel.movie.value!![position]
            holder.binding.item = data
            holder.binding.checkbox.isChecked = data.checked
            holder.itemView.setOnClickListener {
                // The checkbox is flipped first and its state is copied into the list item. This
                // edits the list in place, so no new LiveData emission or grid rebuild follows.
                holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked
                viewModel.movie.value!![position].checked = holder.binding.checkbox.isChecked
                // The count is redone over the whole list on each tap. For example, unchecking the
                // only checked item gives 0 and switches to the remove-all label.
                val size = viewModel.movie.value!!.filter { it.checked }.size
                if (size == 0) {
                    // Here binding is the activity's layout binding, reached through the inner
                    // class, not the item's binding.
                    binding.submit.text = "卸載全部"
                    binding.counterText.text = "請選擇要刪除的 360 景點影像 或 全部卸載"
                } else {
                    binding.submit.text = "卸載"
                    binding.counterText.text = "已選${size}項"
                }
            }
        }

        /**
         * The count is zero until the movie list has loaded.
         */
        override fun getItemCount() = viewModel.movie.value?.size ?: 0
    }
}
