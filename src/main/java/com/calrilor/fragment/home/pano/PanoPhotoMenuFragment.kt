/*
 * Menu screen for pano photos, written as an activity, with three previews: new, splendid and
 * favorite photos. Each preview is a three-column grid limited to 6 items. A date picker stores a
 * chosen date that the submit button passes to PanoNewPhotoFragment. Constructing the activity
 * ensures the PanoPhotoFavorite table exists, and onCreate wires the binding, view model and three
 * LiveData observers. onResume then requests all three lists, so they reload each time the screen
 * returns to the foreground. Each observer swaps in a new GridAdapter, and its cells open
 * PanoPhotoContentFragment with the tapped model.
 */
package com.calrilor.fragment.home.pano

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.databinding.PanoPhotoItemBinding
import com.calrilor.databinding.PanoPhotoMenuBinding
import com.calrilor.fragment.shared.DateTimePickerFragment
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoPhotoViewModel
import com.calrilor.model.viewModel.PanoPhotoViewModelFactor
import com.calrilor.util.RequestApiClient
import com.calrilor.util.getDataBase
import com.calrilor.util.sendTracker

class PanoPhotoMenuFragment: AppCompatActivity() {
    lateinit var binding: PanoPhotoMenuBinding
    private lateinit var viewModel: PanoPhotoViewModel
    /**
     * Stays empty until the picker reports a date. It is sent as the "date" extra even when empty.
     */
    var dateTimeString = ""

    /**
     * Runs at construction, before onCreate. Because of "if not Exists", the table and any rows
     * already stored survive repeated launches.
     */
    init {
        getDataBase().execSQL("Create table if not Exists PanoPhotoFavorite(id INTEGER primary key, lang TEXT, thumbnail TEXT, normal TEXT, original TEXT, date TEXT)")
    }

    /**
     * Runs after onCreate, so viewModel is already set. Returning from any screen this activity
     * starts reloads all three previews.
     */
    override fun onResume() {
        super.onResume()
        var language = getString(R.string.language)
        // Asks for 6 new photos with an empty second argument, the same call the update button
        // makes.
        viewModel.getNewPhoto(language,"",6)
        language = getString(R.string.language)
        viewModel.getSplendidPhoto(language,6)
        language = getString(R.string.language)
        viewModel.getFavorites(language,6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView( this,R.layout.pano_photo_menu)
        // Sends a fixed tracker label each time the activity is created.
        sendTracker("當我們照在一起")

        binding.lifecycleOwner = this

        val apiService = RequestApiClient.getApiClient().create(PanoApi::class.java)
        val repository = PanoRepository()
        val factory = PanoPhotoViewModelFactor(apiService,repository)
        viewModel = ViewModelProvider(this,factory).get(PanoPhotoViewModel::class.java)
        binding.viewModel = viewModel

        // Clears the label and the stored date before opening the picker, so closing it without a
        // choice leaves no date.
        binding.datetimePicker.setOnClickListener {
            binding.datetimePicker.text = ""
            dateTimeString = ""
            val fragment = DateTimePickerFragment()
            fragment.show(supportFragmentManager, "datePicker")
            fragment.setDateTimeSettingListener(object : DateTimePickerFragment.DateTimeSettingListener{
                // Keeps the visible text and the value sent on submit in step.
                override fun finish(dateTime: String) {
                    binding.datetimePicker.text = dateTime
                    dateTimeString = dateTime
                }
            })
        }

        // Opens the new-photo list with the chosen date, or an empty string if none was picked.
        binding.submit.setOnClickListener {
            val intent = Intent(this, PanoNewPhotoFragment::class.java)
            intent.putExtra("date", dateTimeString)
            startActivity(intent)
        }


        // New and splendid results carry their list in data, while favorites emit the list itself.
        viewModel.newPhoto.observe(this){
            binding.newPhotoRecyclerview.layoutManager = GridLayoutManager(this,3)
            binding.newPhotoRecyclerview.adapter = GridAdapter(it.data)
        }

        viewModel.splendidPhoto.observe(this){
            binding.classicRecyclerview.layoutManager = GridLayoutManager(this, 3)
            binding.classicRecyclerview.adapter = GridAdapter(it.data)
        }

        viewModel.favorites.observe(this){
            binding.favoriteRecyclerview.layoutManager = GridLayoutManager(this, 3)
            binding.favoriteRecyclerview.adapter = GridAdapter(it)
        }


        // Called after binding is assigned, since every listener below uses it.
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
         finish()
        }
        binding.update.setOnClickListener {
            val language = getString(R.string.language)
            // Refreshes only the new-photo preview, not the other two.
            viewModel.getNewPhoto(language,"",6)
        }
        // Unlike submit, this starts the same screen without a "date" extra.
        binding.moreNewPhoto.setOnClickListener {
            startActivity(Intent(this, PanoNewPhotoFragment::class.java))
        }
        binding.moreSplendidPhoto.setOnClickListener {
            startActivity(Intent(this, PanoSplendidPhotoFragment::class.java))
        }
        binding.moreFavorites.setOnClickListener {
            startActivity(Intent(this, PanoPhotoFavoriteFragment::class.java))
        }
    }

    /**
     * Works the same way as the favorite screen's adapter: a null list gives zero cells.
     */
    inner class GridAdapter(private val list: List<PanoPhotoModel>?): RecyclerView.Adapter<GridAdapter.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoPhotoItemBinding>(LayoutInflater.from(parent.context), R.layout.pano_photo_item,parent,false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.item = list!![position]
            holder.itemView.setOnClickListener {
                val intent = Intent(this@PanoPhotoMenuFragment, PanoPhotoContentFragment::class.java)
                // The tapped model is passed under "model" for the content screen.
                intent.putExtra("model", list!![position])
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        inner class ViewHolder(val binding: PanoPhotoItemBinding): RecyclerView.ViewHolder(binding.root)
    }

}
