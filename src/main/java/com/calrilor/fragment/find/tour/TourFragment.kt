/*
 * Shows a searchable, filterable list of tours backed by TourViewModel. onCreate builds the view
 * model before onViewCreated reads it, and onViewCreated observes its list, wires the search bar
 * and filter button, and starts the first load. The keyword, type and day fields are shared state:
 * every search or filter result rebuilds a TourModel.Param from all three and calls updateData,
 * which shows the loading layout until the list emits. Tapping a row opens TourContentFragment
 * with the tapped model as an extra.
 */
package com.calrilor.fragment.find.tour

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ListLayoutSearchBarFliterBinding
import com.calrilor.databinding.TourListItemBinding
import com.calrilor.fragment.find.FilterTourFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.fragment.find.tour.repo.TourRepository
import com.calrilor.fragment.find.tour.viewModel.TourViewModel
import com.calrilor.fragment.find.tour.viewModel.TouriewModelFactory
import com.calrilor.util.sendTracker

import java.io.Serializable

class TourFragment : BaseFragment() {
    private lateinit var viewModel: TourViewModel
    private lateinit var binding: ListLayoutSearchBarFliterBinding
    /**
     * These three fields persist between requests, so a new search keeps the current filter and a
     * new filter keeps the current keyword.
     */
    private var keyword = ""
    private var current_numberOfDay = 0
    private var current_type = ""
    companion object {
        /**
         * The title goes to setTitle and is also stored in the arguments bundle under "title".
         */
        fun newInstance(title: String): TourFragment {
            val myFragment = TourFragment()
            myFragment.setTitle(title)
            val args = Bundle()
            args.putString("title", title)
            myFragment.arguments = args
            return myFragment

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout_search_bar_fliter, container, false)
        // Tying bindings to the view lifecycle stops bound LiveData from updating a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendTracker("行程", "列表")
        // Each emission hides the loading layout, updates the count, and swaps in a new
        // ListAdapter over the whole list.
        viewModel.list.observe(viewLifecycleOwner, Observer {
            binding.loadingLayout.visibility  = View.GONE
            binding.setDataCount(it.size)
            binding.recyclerview.adapter = ListAdapter(it)
            if (binding.recyclerview.itemDecorationCount == 0)
                binding.recyclerview.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        })

        binding.searchBarLayout.searchBar.setQueryHint(getString(R.string.search))
        binding.searchBarLayout.searchBar.apply {
            findViewById<View>(R.id.search_plate).background = null
            // With the close button disabled, the query can only be cleared by deleting text,
            // which onQueryTextChange handles.
            findViewById<View>(R.id.search_close_btn).isEnabled = false
            setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchBarSubmit(query)
                    // Returning false leaves SearchView to run its own default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Only a change to empty text triggers a reload, resetting the stored keyword;
                    // other typing waits for submit.
                    if(newText.isEmpty())
                        searchBarSubmit("")
                    return false
                }

            })
        }

        // Runs after the observer is registered, so the first result reaches the list.
        updateData()
        binding.recyclerview.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        binding.btnFilter.setOnClickListener {
            val intent = Intent(activity, FilterTourFragment::class.java)
            // This request code is what onActivityResult matches to accept the filter result.
            startActivityForResult(intent, Global.Variable.filterRequestCode)
        }
        viewModel.list.observe(viewLifecycleOwner, Observer {
            binding.recyclerview.adapter = ListAdapter(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because the lateinit viewModel is read in onViewCreated; scoping
        // to this fragment keeps it across configuration changes.
        this.viewModel = ViewModelProvider(
                this,
                TouriewModelFactory(TourRepository(), ScenicRepository(),ShopRepository(), StayRepository())
        )
                .get(TourViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result except RESULT_CANCELED is accepted; if data is null, type becomes "" and
        // numberOfDay becomes 0.
        if (requestCode == Global.Variable.filterRequestCode && resultCode != Activity.RESULT_CANCELED) {
            current_type = data?.getStringExtra("type") ?: ""
            current_numberOfDay = data?.getIntExtra("numberOfDay", 0) ?: 0
            updateData()
        }
    }

    private fun searchBarSubmit(query: String)
    {
        // Stored so later filter changes still search with this keyword.
        this.keyword = query
        // Clearing focus hides the keyboard after a search.
        binding.searchBarLayout.searchBar.clearFocus()
        updateData()
    }

    private fun updateData()
    {
        // Every request carries all current criteria plus the language string from resources.
        val param = TourModel.Param().apply {
            categoryId = current_type
            day = current_numberOfDay
            lang = getString(R.string.language)
            keyword = this@TourFragment.keyword
        }
        viewModel.getData(param)
        // Stays visible until the list observer hides it on the next emission.
        binding.loadingLayout.visibility  = View.VISIBLE
    }

    /**
     * Declared inner so row clicks can use the fragment's activity and startActivity.
     */
    inner class ListAdapter(private val list: List<TourModel>): RecyclerView.Adapter<ListAdapter.ViewHolder>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = DataBindingUtil.inflate<TourListItemBinding>(LayoutInflater.from(parent.context), R.layout.tour_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.binding.item = model

            holder.itemView.setOnClickListener {
                val intent = Intent(this@TourFragment.activity, TourContentFragment::class.java)
                // The cast throws ClassCastException at runtime unless TourModel implements
                // Serializable.
                intent.putExtra("model", model as Serializable)
                startActivity(intent)
            }
        }

        inner class ViewHolder(val binding: TourListItemBinding): RecyclerView.ViewHolder(binding.root)
    }
}
