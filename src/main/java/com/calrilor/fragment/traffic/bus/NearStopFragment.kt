/*
 * Shows bus stops near a point as a list, optionally filtered by a search keyword, and opens a
 * detail screen for a tapped stop. onCreate sets the point from intent extras, or from the first
 * location fix when there are no extras, and wires up the search bar. Each change of point or
 * keyword calls getData, which asks BusViewModel for stops and installs a fresh ListAdapter. The
 * latitude, longitude and keyword fields are the shared state that getData reads both when it
 * sends a request and when it checks the answer.
 */
package com.calrilor.fragment.traffic.bus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.NearStopFragmentBinding
import com.calrilor.databinding.NearStopListItemBinding
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModel
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModelFactory
import com.calrilor.util.getDistance
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.text.DecimalFormat

/**
 * Despite the Fragment suffix this is an Activity. Searches run around the point passed in, else the
 * device's fix once it arrives (the default coordinates until then); row distances use the device location.
 */
class NearStopFragment : BaseActivity() {
    private lateinit var binding: NearStopFragmentBinding
    private lateinit var viewModel: BusViewModel
    /**
     * Empty until a search is submitted, and set back to empty when the search text is cleared.
     */
    private var keyword: String = ""
    private var latitude = Global.Variable.default_latitude.toString()
    private var longitude = Global.Variable.default_longitude.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.near_stop_fragment)
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        binding.navTitle.text = getString(R.string.nearby_bus_stop)
        viewModel = ViewModelProvider(this, BusViewModelFactory(BusRepository()))[BusViewModel::class.java]
        sendTracker("\u5468\u908a\u516c\u8eca", "\u5217\u8868")
        // The fix moves the search point only when no latitude extra was passed, so a
        // caller-chosen point is never replaced by the device position.
        initLocation { fix ->
            if (fix != null && intent.getStringExtra("latitude") == null) {
                latitude = fix.latitude.toString()
                longitude = fix.longitude.toString()
                getData()
            }
        }
        if (intent.getStringExtra("latitude") != null) {
            latitude = intent.getStringExtra("latitude") ?: ""
            longitude = intent.getStringExtra("longitude") ?: ""
        }
        with(binding.searchBarLayout) {
            searchBar.queryHint = getString(R.string.search)
            searchBar.findViewById<View>(R.id.search_plate).background = null
            searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    sendTracker("\u95dc\u9375\u5b57\u67e5\u8a62", query)
                    keyword = query
                    searchBar.clearFocus()
                    getData()
                    return false
                }

                // Typing alone sends no request; only clearing the box drops the keyword and
                // reloads the unfiltered list, while a new filter waits for submit.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText.isEmpty()) {
                        keyword = ""
                        getData()
                        searchBar.clearFocus()
                    }
                    return false
                }
            })
        }
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this@NearStopFragment, DividerItemDecoration.VERTICAL))
        // The first load uses the point from the extras or the default coordinates; a later fix
        // starts another load, and its answer supersedes this one.
        getData()
    }

    fun getData() {
        // Every result creates a new adapter instead of updating the old one, so the list and
        // dataCount always come from the same response.
        // An answer for a point or keyword since replaced (the default point before the fix) is dropped.
        val query = listOf(latitude, longitude, keyword)
        // The radius goes out as 0.5 in the radius query parameter, and the callback receives the
        // stop list for this point and keyword.
        viewModel.getNearStop(getLang(), latitude.toDouble(), longitude.toDouble(), keyword, 0.5f) {
            if (query != listOf(latitude, longitude, keyword)) return@getNearStop
            binding.recyclerview.adapter = ListAdapter(it)
            binding.dataCount = it.size
        }
    }

    inner class ListAdapter(private val list: List<BusModel.NearStop>) :
            RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.near_stop_list_item,
                            parent,
                            false
                    )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            holder.binding.title.text = data.StopName
            // Both branches set the visibility because row views are recycled, so a row that once
            // showed a distance would otherwise keep it after the location is lost; INVISIBLE
            // rather than GONE keeps every row the same height.
            if (location.value != null) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                val distance = getDistance(location.value!!.latitude, location.value!!.longitude, data.Latitude, data.Longitude)
                val dec = DecimalFormat("###.#")
                // The labels treat getDistance as metres: 1234.5 becomes 1.2345 and formats as
                // "1.2 km", 850.27 formats as "850.3 m", and exactly 1000 stays "1000 m" because
                // the test is strictly greater.
                if (distance > 1000) {
                    holder.binding.distance.text = "${dec.format(distance / 1000)} km"
                } else {
                    holder.binding.distance.text = "${dec.format(distance)} m"
                }
            } else {
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }
            // The whole stop is handed over under "model", so BusModel.NearStop has to be
            // Parcelable or Serializable for this putExtra overload to exist.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@NearStopFragment, NearStopDetailFragment::class.java)
                intent.putExtra("model", data)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding: NearStopListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
