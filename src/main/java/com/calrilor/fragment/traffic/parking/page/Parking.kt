/*
 * Shows nearby parking lots in a list that refreshes when the location is first known, on resume,
 * and on swipe-to-refresh. onCreate sets up the ViewModel and registers observers on the
 * fragment's own lifecycle. The observers write to the binding, which onCreateView assigns, so
 * results must arrive only after the view exists. updateData builds the query, shows the loading
 * view and asks the ViewModel for data. Each list result replaces the adapter, and tapping a row
 * with a coordinate offers to start driving directions in the maps app.
 */
package com.calrilor.fragment.traffic.parking.page

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ParkingPageBinding
import com.calrilor.fragment.traffic.parking.model.ParkingModel
import com.calrilor.fragment.traffic.parking.model.ParkingRepository
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel
import com.calrilor.fragment.traffic.parking.model.ParkingViewModelFactory

class Parking : BaseFragment() {
    private lateinit var binding: ParkingPageBinding
    private lateinit var viewModel: ParkingViewModel

    companion object {
        /**
         * The title is set on the field and also saved in the arguments under "title".
         */
        fun newInstance(title: String): Parking {
            val fragment = Parking()
            fragment.title = title
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again only once a location exists; the first fetch comes from the initLocation
        // callback in onViewCreated.
        if (location.value != null) updateData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ParkingViewModelFactory(ParkingRepository())).get(ParkingViewModel::class.java)
        // Each result hides the loading view and sets a new adapter; an empty list also shows the
        // not-found message.
        viewModel.list.observe(this) {
            binding.dataCount = it.size
            binding.loading.visibility = View.GONE
            if (it.isEmpty()) {
                binding.notFoundText.text = "介接來源無停車場資料，請至服務設施頁面中查詢"
            }
            binding.recyclerview.adapter = ListAdapter(it)
        }
        // The value is a string resource id; an error also sets the count to zero and hides the
        // loading view.
        viewModel.errorMessage.observe(this) {
            binding.dataCount = 0
            binding.loading.visibility = View.GONE
            binding.notFoundText.text = getString(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.parking_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh spinner is cleared at once, so the loading view, not the spinner, shows that
        // a fetch is in progress.
        binding.swipeRefreshLayout.setOnRefreshListener {
            updateData()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.recyclerview.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        initLocation {
            updateData()
        }
    }

    private fun updateData() {
        val param = ParkingModel.Param()

        // The query position comes first from a "location" double array in the arguments (index 0
        // latitude, index 1 longitude), then from the current location, then from the global
        // defaults.
        val locationArray = arguments?.getDoubleArray("location")
        param.latitude = locationArray?.get(0) ?: location.value?.latitude ?: Global.Variable.default_latitude
        param.longitude = locationArray?.get(1) ?: location.value?.longitude ?: Global.Variable.default_longitude

        binding.loading.visibility = View.VISIBLE
        // The current location is passed separately and is used only to sort; when it is null the
        // list keeps the repository's order.
        viewModel.getData(param, location.value)
    }

    /**
     * Reads a fixed list; a new adapter is built for every emission instead of updating this one.
     */
    inner class ListAdapter(
            private val list: List<ParkingModel>
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.parking_list_item, parent, false))
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.apply {
                // Gives the row binding the ViewModel, the item and the current location read at
                // bind time.
                viewModel = this@Parking.viewModel
                this.item = item
                location = this@Parking.location.value
            }
            holder.itemView.setOnClickListener {
                // Rows without a comma in the coordinate do nothing when tapped; "25.03,121.56" is
                // split into latitude and longitude text.
                if (item.coordinate.contains(",")) {
                    val latitude = item.coordinate.split(",")[0]
                    val longitude = item.coordinate.split(",")[1]

                    AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                            .setMessage(getString(R.string.navication_to_destination, item.name))
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.ok) { _: DialogInterface, _: Int ->
                                //跳轉Google地圖
                                val uri = Uri.parse("http://maps.google.com/maps?daddr=$latitude, $longitude&dirflg=d")
                                // Setting the package sends the directions URI to the maps app
                                // instead of letting the system choose a handler.
                                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                    `package` = "com.google.android.apps.maps"
                                }
                                startActivity(intent)
                            }.show()
                }
            }
        }

        inner class ViewHolder(val binding: com.calrilor.databinding.ParkingListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
