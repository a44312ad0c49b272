/*
 * Shows a searchable list of shops in one fixed category, fetched through ShopViewModel and drawn
 * by the inner ListAdapter. onCreate builds the view model from three repositories, wires the map
 * button, search bar and list, then calls updateData. updateData packs the keyword, town,
 * category, location and a sort order into a ShopModel.Param and asks the view model to fetch.
 * Each emission of viewModel.data replaces the adapter and the shown count. Search submits,
 * cleared queries and favorite toggles all go back through updateData, so every change refetches
 * the list instead of editing it in place.
 */
package com.calrilor.fragment.traffic.rent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.RentFragmentBinding
import com.calrilor.databinding.ShopListItemBinding
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.shop.viewModel.ShopViewModel
import com.calrilor.fragment.find.shop.viewModel.ShopViewModelFactory
import com.calrilor.fragment.map.MapAllFragment
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.MapModel
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.isInLocate
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class RentFragment : BaseActivity() {
    var listAdapter: ListAdapter? = null
    /**
     * Recomputed on every updateData from the current location; it picks the sort order sent with
     * the request.
     */
    var isInCalrilor = false
    private lateinit var binding: RentFragmentBinding
    private lateinit var viewModel: ShopViewModel
    private var type = ""
    private var current_town = ""
    private var current_cateogry = ""
    private var distance_radius = 0
    private var mapDataList: ArrayList<MapModel>? = null
    /**
     * Holds the last submitted query, reset to an empty string when the search text is cleared.
     */
    var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.rent_fragment)
        // Setting the lifecycle owner lets LiveData referenced by the layout observe with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        // Toolbar
        initToolbar(binding.toolbar)
        setStatusBarExtend(this)
        binding.navTitle.text = "交通出租"

        // Runs before the first updateData, which reads getLocation().value both for the request
        // and for the sort choice.
        initLocation()
        sendTracker("交通", "交通出租")

        val repo = ShopRepository()
        val imgRepo = ImageRepository()
        val favoriteRepo = FavoriteRepository()

        // The factory is needed because ShopViewModel takes the three repositories;
        // ViewModelProvider keeps one instance per activity across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ShopViewModelFactory(repo, imgRepo, favoriteRepo)
        ).get(ShopViewModel::class.java)

        binding.btnLocation.setOnClickListener {
            val mIntent = Intent(this, MapAllFragment::class.java)
            // Passes whatever mapDataList holds at click time, which may be null before any load;
            // the cast selects the Serializable overload of putExtra.
            mIntent.putExtra("list", viewModel.mapDataList.value as Serializable?)
            mIntent.putExtra("nav_title", getString(R.string.shop_location))
            mIntent.putExtra("type", "Shop")
            startActivity(mIntent)
        }

        val searchBar = binding.searchBarLayout
        searchBar.searchBar.queryHint = getString(R.string.search)
        // Clearing the search plate background removes the SearchView's default underline.
        searchBar.searchBar.findViewById<View>(R.id.search_plate).background = null
        searchBar.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                keyword = s
                searchBar.searchBar.clearFocus()
                updateData()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Only an emptied query refetches; for example, clearing "bus" sets keyword to ""
                // and reloads, while ordinary typing waits for submit.
                if (s.isEmpty()) {
                    keyword = ""
                    updateData()
                    searchBar.searchBar.clearFocus()
                }
                return false
            }
        })

        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Fetching before observing is fine, because LiveData hands its latest value to a newly
        // added observer.
        updateData()

        viewModel.data.observe(this,
            { dataModel: List<ShopModel> ->
                binding.recyclerview.adapter = ListAdapter(dataModel)
                binding.dataCount = dataModel.size
            })
    }

    private fun updateData() {
        // Nothing else in this class assigns current_cateogry, so every request uses "94";
        // current_town likewise stays an empty string.
        if (current_cateogry == "") {
            current_cateogry = "94"
        }

        val param = ShopModel.Param().apply {
            this.language = getLang()
            this.keyword = this@RentFragment.keyword
            this.town = this@RentFragment.current_town
            this.category = this@RentFragment.current_cateogry
            this.location = this@RentFragment.getLocation().value
        }

        // Example: if isInLocate accepts the current location, results sort by "Distance";
        // otherwise they sort by "Popularity".
        isInCalrilor = isInLocate(this, getLocation().value)
        if (isInCalrilor) {
            param.sortType = "Distance"
        } else {
            param.sortType = "Popularity"
        }

        viewModel.getData(param)
    }

    inner class ListAdapter(private val list: List<ShopModel>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ShopListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<ShopListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.shop_list_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val shopModel = list[position]
            val imgUrl = viewModel.getCoverImageUrl(shopModel.data_id)
            // A null or empty URL cancels any pending Picasso load on this recycled view, so an
            // older image cannot land on it, and shows the default drawable instead.
            if (imgUrl != null && imgUrl.isNotEmpty()) {
                Picasso.get()
                    .load(imgUrl)
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.img)
            } else {
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }

            holder.binding.title.text = shopModel.name
            val distance = viewModel.getDistance(shopModel, getLocation().value)
            if (distance.isNotEmpty()) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            } else {
                // INVISIBLE keeps the row height stable, while the open time below uses GONE and
                // collapses.
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }

            val opentime = viewModel.getOpentime(shopModel)
            if (opentime.isNotEmpty()) {
                holder.binding.opentime.visibility = View.VISIBLE
                holder.binding.opentime.text = opentime
            } else {
                holder.binding.opentime.visibility = View.GONE
            }

            holder.binding.favorite.setOnClickListener { v ->
                val isChecked = (v as CheckBox).isChecked
                var message = ""
                if (isChecked) {
                    viewModel.addFavorite(shopModel.data_id)
                    sendTracker("我的收藏", shopModel.name, "新增")
                    message = getString(R.string.add_favorite, shopModel.name)
                } else {
                    viewModel.removeFavorite(shopModel.data_id)
                    sendTracker("我的收藏", shopModel.name, "刪除")
                    message = getString(R.string.remove_favorite, shopModel.name)
                }
                // Refetches so the list reflects the change through a new adapter.
                updateData()
            }

            holder.itemView.setOnClickListener {
                val mIntent = Intent(this@RentFragment, ShopContentFragment::class.java)
                // putExtra with the model requires ShopModel to be Serializable or Parcelable;
                // ShopContentFragment receives it under "model".
                mIntent.putExtra("model", shopModel)
                mIntent.putExtra("currentPageName", "發現/好店")
                startActivity(mIntent)
            }
        }
    }
}
