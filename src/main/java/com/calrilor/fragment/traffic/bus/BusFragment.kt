/*
 * Shows a list of bus routes filtered by a keyword, with a search bar, quick-pick buttons and an
 * on-screen numeric keypad, though the class is an activity despite its name. Every input path
 * ends in a call to getData: the buttons and keypad write into the search bar with submit enabled,
 * and the search listener stores the text in keyword first. getData passes the language and
 * keyword to the view model, and its callback swaps in a fresh adapter and updates the bound row
 * count. Tapping a row opens BusStopFragment with that route attached.
 */
package com.calrilor.fragment.traffic.bus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.BusRoutingFragmentBinding
import com.calrilor.databinding.BusRoutingListItemBinding
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModel
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModelFactory
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class BusFragment : BaseActivity() {

    private lateinit var binding: BusRoutingFragmentBinding
    private lateinit var viewModel: BusViewModel
    /**
     * The filter passed to getRoutes. Only the search listener changes it: it is set on submit and
     * reset to empty when the search text is cleared.
     */
    private var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bus_routing_fragment)
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        setStatusBarExtend(this)
        // The factory hands the view model a new BusRepository, so the view model can be built
        // with that dependency.
        viewModel = ViewModelProvider(this, BusViewModelFactory(BusRepository())).get(BusViewModel::class.java)

        sendTracker("公車資訊", "路線列表")

        // search view
        binding.searchBar.queryHint = getString(R.string.search)
        binding.searchBar.findViewById<View>(R.id.search_plate).background = null
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets SearchView carry on with its default submit handling after the
            // keyword is stored and data is reloaded.
            override fun onQueryTextSubmit(query: String): Boolean {
                sendTracker("關鍵字查詢", query)
                keyword = query
                binding.searchBar.clearFocus()
                getData()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only clearing the text reloads the list right away. Non-empty typing waits for a
                // submit, so partial input does not query on every keystroke.
                if (newText.isEmpty()) {
                    keyword = ""
                    getData()
                    binding.searchBar.clearFocus()
                }
                return false
            }
        })

        // list view
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        getData()

        // fast button view
        for(item in 0 until binding.fastButtonArea.childCount){
            val child = binding.fastButtonArea.getChildAt(item)
            val button = child as TextView
            button.setOnClickListener {
                val current = binding.searchBar.query.toString()
                val new = button.text.toString()
                binding.searchBar.setQuery(new, true)
            }
        }

        // input keyboard view
        val numButtonClick = View.OnClickListener {
            // Edits a copy of the current query. For example, "30" becomes "3" after back, while
            // back on an empty query leaves it empty.
            var current = binding.searchBar.query.toString()
            when (it.id) {
                R.id.back -> {
                    if (current.isNotEmpty()) current = current.substring(0, current.length - 1)
                }
                R.id.clear -> {
                    current = ""
                }
                R.id.input_0 -> current += "0"
                R.id.input_1 -> current += "1"
                R.id.input_2 -> current += "2"
                R.id.input_3 -> current += "3"
                R.id.input_4 -> current += "4"
                R.id.input_5 -> current += "5"
                R.id.input_6 -> current += "6"
                R.id.input_7 -> current += "7"
                R.id.input_8 -> current += "8"
                R.id.input_9 -> current += "9"
            }
            // A non-empty result is submitted through onQueryTextSubmit. An empty result comes
            // from clear, or from back on one character, and reaches onQueryTextChange's empty
            // branch instead.
            binding.searchBar.setQuery(current, true)
        }
        binding.input0.setOnClickListener(numButtonClick)
        binding.input1.setOnClickListener(numButtonClick)
        binding.input2.setOnClickListener(numButtonClick)
        binding.input3.setOnClickListener(numButtonClick)
        binding.input4.setOnClickListener(numButtonClick)
        binding.input5.setOnClickListener(numButtonClick)
        binding.input6.setOnClickListener(numButtonClick)
        binding.input7.setOnClickListener(numButtonClick)
        binding.input8.setOnClickListener(numButtonClick)
        binding.input9.setOnClickListener(numButtonClick)
        binding.clear.setOnClickListener(numButtonClick)
        binding.back.setOnClickListener(numButtonClick)
    }

    fun getData() {
        // Each result replaces the whole adapter instead of updating the old one, and dataCount
        // gets the list size for display.
        viewModel.getRoutes(getLang(), keyword) { list ->
            binding.recyclerview.adapter = ListAdapter(list)
            binding.dataCount = list.size // 顯示資料筆數
        }
    }

    /**
     * Binds one route per row, showing its headsign and route_id.
     */
    inner class ListAdapter(private val list: List<BusModel.Route>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: BusRoutingListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = DataBindingUtil.inflate<BusRoutingListItemBinding>(LayoutInflater.from(parent.context), R.layout.bus_routing_list_item, parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            val model = list[position]
            holder.binding.title.text = model.headsign
            holder.binding.number.text = model.route_id

            holder.itemView.setOnClickListener {
                val intent = Intent(this@BusFragment, BusStopFragment::class.java)
                // The cast requires BusModel.Route to be Serializable, or the tap throws
                // ClassCastException. BusStopFragment reads the route back under the "model" key.
                intent.putExtra("model", model as Serializable)
                startActivity(intent)
            }
        }
    }
}
