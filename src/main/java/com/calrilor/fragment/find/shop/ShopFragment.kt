/*
 * Shows a list of shops that the user can search, sort and filter. The search bar, the two sort
 * radio buttons and the results from the sort and filter screens each store their choice in a
 * field. Each of them then calls updateData, which gathers every field into one ShopModel.Param
 * and asks the view model for data. Each emission of viewModel.data replaces the RecyclerView
 * adapter. Tapping a row opens the detail screen through detailLauncher, and an OK result
 * refreshes that one row. The view model is created in onCreate, which must come before
 * onViewCreated observes it.
 */
package com.calrilor.fragment.find.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ListLayoutSearchBarSortFliterBinding
import com.calrilor.databinding.ShopListItemBinding
import com.calrilor.fragment.find.FilterFragment
import com.calrilor.fragment.find.SortFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.shop.viewModel.ShopViewModel
import com.calrilor.fragment.find.shop.viewModel.ShopViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.MapModel
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker

import java.io.Serializable

class ShopFragment: BaseFragment() {

    private lateinit var viewModel: ShopViewModel
    private lateinit var binding: ListLayoutSearchBarSortFliterBinding
    /**
     * Sort type. The code sets it to "Popularity" or "Distance", or copies whatever the sort
     * screen returns, with a missing value becoming "".
     */
    private var type = ""
    private var current_town = ""
    private var current_cateogry = ""
    /**
     * Radius handed to the sort screen and copied into every query. It stays 0 until the sort
     * screen returns a value.
     */
    private var distance_radius = 0
    /**
     * Holds the submitted search text. It is reset to "" when the search field is emptied.
     */
    var keyword = ""

    companion object {
        /**
         * The title goes both to setTitle and into the arguments bundle under "title", so it is
         * also stored with the fragment's arguments.
         */
        fun newInstance(title: String): ShopFragment {
            val fragment = ShopFragment()
            fragment.setTitle(title)
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory supplies three fresh repositories. ViewModelProvider scoped to this fragment
        // returns the existing view model if one is already stored, so the repositories are only
        // used on first creation.
        viewModel = ViewModelProvider(this, ShopViewModelFactory(
            ShopRepository(), ImageRepository(), FavoriteRepository())).get(ShopViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because the listeners, the adapter and detailLauncher all
        // reach it later. None of them may run before this method has set it.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout_search_bar_sort_fliter, container, false) as ListLayoutSearchBarSortFliterBinding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Copies the current map list. The !! throws if mapDataList has no value yet.
     */
    val mapData: ArrayList<MapModel> get() = ArrayList(viewModel.mapDataList.value!!)
    /**
     * Registered as a field initializer, because registerForActivityResult has to be called while
     * the fragment is being created. A missing "position" extra falls back to row 0.
     */
    val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val position = result.data?.getIntExtra("position", 0) ?: 0
            binding.recyclerview.adapter?.notifyItemChanged(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendTracker("店家", "列表")
        val searchBarLayout = binding.searchBarLayout
        searchBarLayout.searchBar.queryHint = getString(R.string.search)
        // Removes the underline plate and disables the close button. Clearing the query therefore
        // only happens by deleting the text, which onQueryTextChange handles.
        searchBarLayout.searchBar.findViewById<View>(R.id.search_plate).background = null

        searchBarLayout.searchBar.findViewById<View>(R.id.search_close_btn).isEnabled = false
        searchBarLayout.searchBar.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            // Returning false lets SearchView carry out its default submit handling after the
            // keyword is stored and the data reloaded.
            override fun onQueryTextSubmit(query: String): Boolean {
                sendTracker("關鍵字查詢", query)
                keyword = query
                searchBarLayout.searchBar.clearFocus()
                updateData()
                return false
            }

            // Only an emptied field triggers a reload. Typing does not query on each keystroke,
            // and a new keyword waits for submit.
            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty()) {
                    keyword = ""
                    updateData()
                    searchBarLayout.searchBar.clearFocus()
                }
                return false
            }
        })

        val fragment = this

        view.findViewById<LinearLayout>(R.id.btn_filter).setOnClickListener {
            val intent = Intent(activity, FilterFragment::class.java)
            intent.putExtra("tableName", "Shop")
            // Started with a request code, so its result arrives in onActivityResult rather than
            // through a launcher. The sort screen receives the current type and radius so it can
            // show them.
            fragment.startActivityForResult(
                intent,
                Global.Variable.filterRequestCode
            )
        }
        view.findViewById<LinearLayout>(R.id.btn_sort).setOnClickListener {
            val intent = Intent(activity, SortFragment::class.java)
            intent.putExtra("type", type)
            intent.putExtra("distance_radius", distance_radius)
            fragment.startActivityForResult(
                intent,
                Global.Variable.sortRequestCode
            )
        }


        binding.recyclerview.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // Acts only on the button being checked. The listener also fires when onActivityResult
        // checks the button from code.
        binding.sortRadioPapular.setOnCheckedChangeListener{ buttonView, isChecked ->
            if(isChecked) {
                type = "Popularity"
                updateData()
            }
        }

        binding.sortRadioComment.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                type = "Distance"
                updateData()
            }
        }

        // Each new list builds a fresh ListAdapter tied to viewLifecycleOwner, so every emission
        // rebinds the whole list.
        viewModel.data.observe(viewLifecycleOwner) {
            binding.recyclerview.adapter = ListAdapter(it)
        }

        // Sets the default sort before the first query. The initial updateData is passed as the
        // block to initLocation, so location.value can be read there.
        type = "Popularity"
        initLocation{updateData()}
    }

    inner class ListAdapter(private val list: List<ShopModel>):
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = DataBindingUtil.inflate<ShopListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.shop_list_item,
                parent,
                false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Rows look up the cover URL, distance, open time and favorite state through the view
         * model at bind time, not from the list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list.get(position)
            val url = viewModel.getCoverImageUrl(item.data_id)
            // With no URL, any pending Picasso load for this recycled view is cancelled. This
            // stops an earlier row's image from replacing the placeholder.
            if(url!=null && url.isNotEmpty()) {
                Picasso.get().load(url)
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.img)
            } else {
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }

            holder.binding.title.text = item.name

            val distance = viewModel.getDistance(item, location.value)
            if(distance.isNotEmpty()) {
                // An empty distance uses INVISIBLE, which keeps the row layout steady. An empty
                // open time below uses GONE and collapses its space.
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            } else {
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }

            val opentime = viewModel.getOpentime(item)
            if(opentime.isNotEmpty()) {
                holder.binding.opentime.visibility = View.VISIBLE
                holder.binding.opentime.text = opentime
            } else {
                holder.binding.opentime.visibility = View.GONE
            }
            holder.binding.favorite.isChecked = viewModel.isFavorite(item.data_id)
            holder.binding.favorite.setOnClickListener {
                val text: String
                // The CheckBox has already toggled when the click arrives, so isChecked is the new
                // state. notifyItemChanged then rebinds the row, which reads isFavorite again.
                val isChecked = (it as CheckBox).isChecked
                if(isChecked) {
                    viewModel.addFavorite(item.data_id)
                    sendTracker("我的收藏", item.name, "新增")
                    text = getString(R.string.add_favorite, item.name)
                } else {
                    viewModel.removeFavorite(item.data_id)
                    sendTracker("我的收藏", item.name, "刪除")
                    text = getString(R.string.remove_favorite, item.name)
                }
                this@ListAdapter.notifyItemChanged(position)
            }
            val fragment = this@ShopFragment
            holder.itemView.setOnClickListener{
                val intent = Intent(activity, ShopContentFragment::class.java)
                // The position is captured at bind time and returned by the detail screen, so
                // detailLauncher can refresh that row.
                intent.putExtra("model", item as Serializable)
                intent.putExtra("currentPageName", "發現/好店")
                intent.putExtra("position",position)
                fragment.detailLauncher.launch(intent)
            }
        }

        inner class ViewHolder(val binding: ShopListItemBinding):
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Any result other than RESULT_CANCELED is applied. For sort, a type other than the two known
     * ones clears the radio group. For filter, a missing category or town becomes "".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            if(requestCode == Global.Variable.sortRequestCode) {
                type = data?.getStringExtra("type") ?: ""
                distance_radius = data?.getIntExtra("distance_radius", 0) ?: 0
                if(type == "Popularity") binding.sortRadioPapular.isChecked = true
                else if(type == "Distance") binding.sortRadioComment.isChecked = true
                else binding.sortRadioGroup.clearCheck()
                updateData()
            } else if(requestCode == Global.Variable.filterRequestCode) {
                current_cateogry = data?.getStringExtra("category") ?: ""
                current_town = data?.getStringExtra("town") ?: ""
                updateData()
            }
        }
    }

    /**
     * Builds a new Param from every field on each call, so the latest search, sort, filter,
     * language and location always travel together.
     */
    private fun updateData() {
        val param = ShopModel.Param()
        param.language = lang
        param.town = current_town
        param.category = current_cateogry
        param.sortType = type
        param.distanceRadius = distance_radius
        param.keyword = keyword
        param.location = location.value
        viewModel.getData(param)
    }
}
