/*
 * Shows a list of parking lots near a coordinate and lets the user open a lot's link or start
 * navigation to it. onCreate gets the ParkingViewModel and observes its list and error LiveData.
 * onViewCreated sets up pull-to-refresh and location, and both of these, like onResume, load
 * through updateData. updateData sends a query Param to the ViewModel, and the list observer then
 * hides the spinner and installs a fresh adapter. The adapter reads rows back from the ViewModel's
 * current list value.
 */
package com.calrilor.fragment.traffic.parking.page

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ParkingMagiListItemBinding
import com.calrilor.databinding.ParkingPageBinding
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel
import com.calrilor.fragment.traffic.parking.model.ParkingRepository
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel
import com.calrilor.fragment.traffic.parking.model.ParkingViewModelFactory
import com.calrilor.util.openBrowser

class ParkingMagi : BaseFragment() {

    /**
     * Assigned in onCreateView. The observers and updateData write to it, so they must only run
     * once the view exists.
     */
    private lateinit var binding: ParkingPageBinding
    private lateinit var viewModel: ParkingViewModel

    companion object {

        /**
         * Only "title" is put in the arguments. A "location" double array, which updateData
         * prefers when present, would have to be added by the caller.
         */
        fun newInstance(title: String): ParkingMagi {
            val fragment = ParkingMagi()
            fragment.setTitle(title)

            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only after a location value exists. The first load comes from the initLocation
        // callback in onViewCreated.
        if (getLocation().value != null) {
            updateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = ViewModelProvider(this, ParkingViewModelFactory(ParkingRepository())).get(ParkingViewModel::class.java)

        // Each emission sets the count, hides the spinner and replaces the adapter. An empty list
        // also sets the not-found text.
        this.viewModel.getMagiList().observe(this, Observer {
            binding.dataCount = it.size
            binding.loading.visibility = View.GONE

            if (it.isEmpty()) {
                binding.notFoundText.text = "介接來源無停車場資料，請至服務設施頁面中查詢"
            }
            binding.recyclerview.adapter = ListAdapter(it)
        })
        // The value is a string resource id. The !! throws if null is ever posted.
        this.viewModel.errorMessage.observe(this, Observer {
            binding.dataCount = 0
            binding.loading.visibility = View.GONE
            binding.notFoundText.text = getString(it!!)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.parking_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.swipeRefreshLayout.let {
            // The refresh indicator is cleared right away, not when data arrives. The loading view
            // shown by updateData covers the wait.
            it.setOnRefreshListener {
                updateData()
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        initLocation { updateData() }
    }

    private fun updateData() {
        val param = ParkingMagiModel.Param().also {
            // Coordinates are resolved in this order: the "location" argument read as [latitude,
            // longitude], then the current location, then Global defaults. Each fallback applies
            // per coordinate, so with no argument and a null location both values come from the
            // defaults.
            if (arguments?.getDoubleArray("location") != null) {
                it.latitude = arguments?.getDoubleArray("location")!![0]
                it.longitude = arguments?.getDoubleArray("location")!![1]
            } else {
                it.latitude = getLocation().value?.latitude ?: Global.Variable.default_latitude
                it.longitude = getLocation().value?.longitude ?: Global.Variable.default_longitude
            }
        }

        this.binding.loading.visibility = View.VISIBLE
        viewModel.getMagiData(param)
    }

    /**
     * Rows and the count come from the ViewModel's list value, not from the constructor list. Both
     * hold the list emitted to the observer that built this adapter.
     */
    inner class ListAdapter(private val list: List<ParkingMagiModel>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ParkingMagiListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ParkingMagiListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.parking_magi_list_item,
        parent,
        false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // With no value yet this yields 0, so the list renders empty instead of failing.
            return viewModel.getMagiList().value?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // item is nullable here. The link listener below dereferences it with !!, while the
            // dialog uses safe calls.
            val item = viewModel.getMagiList().value?.get(position)

            holder.binding.apply {
                viewModel = this@ParkingMagi.viewModel
                this.item = item
                // The row binding receives the current location next to the item.
                location = this@ParkingMagi.location.value
            }

            holder.binding.parkingListLink.setOnClickListener {
                openBrowser(requireActivity(), item!!.url)
            }
            holder.itemView.setOnClickListener {
                // The dialog message is the address, a blank line, then the current price
                // description. Missing parts appear as "null".
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setTitle(item?.name)
                    .setMessage(String.format("%s \n\n%s", item?.address, item?.currentPrice?.fullDescription))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton("前往Google地圖") { _, _ ->
                        val uri = Uri.parse("http://maps.google.com/maps?daddr=${item?.lat}, ${item?.lng}&dirflg=d")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.`package` = "com.google.android.apps.maps"
                        startActivity(intent)
                    }
                    .show()
            }
        }

    }

}
