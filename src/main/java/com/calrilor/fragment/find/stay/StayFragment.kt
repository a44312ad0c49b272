/*
 * Shows a list of stays that can be searched, sorted and filtered, and lets the user mark
 * favorites and open a detail screen. The search bar, sort radio buttons and sort and filter
 * screens each change one of the fragment's state fields and then call updateData. updateData
 * packs every field into a single StayModel.Param and passes it to the view model. Results come
 * back through viewModel.data, whose observer installs a new ListAdapter. The first query waits
 * for the initLocation callback, and a result from the detail screen rebinds the one row it names.
 */
package com.calrilor.fragment.find.stay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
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
import com.calrilor.databinding.StayListItemBinding
import com.calrilor.fragment.find.FilterFragment
import com.calrilor.fragment.find.SortFragment
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.stay.viewModel.StayViewModel
import com.calrilor.fragment.find.stay.viewModel.StayViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.MapModel
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker
import java.io.Serializable

class StayFragment : BaseFragment() {
    private lateinit var viewModel: StayViewModel
    /**
     * Sort key sent with each query. The radio buttons set it to "Popularity" or "Distance", and
     * the sort screen can set any string it returns. It stays empty until onViewCreated sets the
     * default.
     */
    private var type = ""
    private var current_town: String = ""
    private var current_cateogry: String = ""
    var keyword: String = ""
    /**
     * Stays 0 until the sort screen returns a radius. It is also sent back to the sort screen each
     * time that screen opens.
     */
    private var distance_radius: Int = 0
    /**
     * Both price bounds stay 0 until the filter screen returns them, and a missing extra is read
     * as 0.
     */
    private var price_max = 0
    private var price_min = 0
    private lateinit var binding: ListLayoutSearchBarSortFliterBinding

    /**
     * Copies the view model's map list into a new ArrayList. It must not be read before
     * mapDataList has a value, because !! throws on null.
     */
    val mapData: ArrayList<MapModel>
        get() = ArrayList(viewModel.mapDataList.value!!)

    companion object {
        // The title is kept in two places: once through setTitle and once in the arguments bundle
        // under "title".
        fun newInstance(title: String): StayFragment {
            val fragment = StayFragment()
            fragment.setTitle(title)
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment. The factory, with its three new repositories,
        // is only used when no view model for this scope exists yet.
        viewModel = ViewModelProvider(this, StayViewModelFactory(
                StayRepository(),
                ImageRepository(),
                FavoriteRepository()
        )).get(
                StayViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout_search_bar_sort_fliter, container, false)
        // Binds the layout's LiveData to the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendTracker("住宿", "列表")
        val searchBarBinding = binding.searchBarLayout
        searchBarBinding.searchBar.queryHint = getString(R.string.search)
        searchBarBinding.searchBar.findViewById<View>(R.id.search_plate).background = null
        // With the close button disabled, the query can only be cleared by deleting its text. That
        // reaches onQueryTextChange with an empty string.
        searchBarBinding.searchBar.findViewById<View>(R.id.search_close_btn).isEnabled = false
        searchBarBinding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                sendTracker("關鍵字查詢", query)
                keyword = query
                searchBarBinding.searchBar.clearFocus()
                updateData()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only an emptied query reloads. While the user is typing, keyword keeps the last
                // submitted value.
                if (newText.length == 0) {
                    keyword = ""
                    updateData()
                    searchBarBinding.searchBar.clearFocus()
                }
                return false
            }
        })

        val btn_filter = view.findViewById<LinearLayout>(R.id.btn_filter)
        btn_filter.setOnClickListener {
            val intent = Intent(activity, FilterFragment::class.java)
            intent.putExtra("tableName", "Stay")
            // Uses the older startActivityForResult, so the result is handled in onActivityResult
            // under filterRequestCode.
            startActivityForResult(intent, Global.Variable.filterRequestCode)
        }

        val btn_sort = view.findViewById<LinearLayout>(R.id.btn_sort)
        btn_sort.setOnClickListener {
            val intent = Intent(activity, SortFragment::class.java)
            // Sends the current sort type and radius, so a cancelled sort screen leaves both
            // fields unchanged.
            intent.putExtra("type", type)
            intent.putExtra("distance_radius", distance_radius)
            startActivityForResult(intent, Global.Variable.sortRequestCode)
        }
        binding.recyclerview.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        //Sort RadioButtons
        binding.sortRadioPapular.setOnCheckedChangeListener { _, b: Boolean ->
            if (b) {
                // This listener also runs when onActivityResult checks this button in code. In
                // that case updateData runs here and again after the when block.
                type = "Popularity"
                updateData()
            }
        }
        binding.sortRadioComment.setOnCheckedChangeListener { _, b: Boolean ->
            if (b) {
                // The button named "Comment" selects the "Distance" sort.
                type = "Distance"
                updateData()
            }
        }

        // Each new list gets a fresh ListAdapter; the old adapter is not updated in place.
        viewModel.data.observe(viewLifecycleOwner, { list: List<StayModel> ->
            binding.recyclerview.adapter = ListAdapter(list)
        })

        // The default sort is set before the first query. That query runs only from the
        // initLocation callback, so it can include a location.
        type = "Popularity"
        initLocation { updateData() }
    }

    //region LauncherForResult for Detail
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val i = data?.getIntExtra("position", 0)?: 0
            binding.recyclerview.adapter?.notifyItemChanged(i)
        }
    }

    /**
     * The adapter is an inner class so it can reach viewModel, location and detailLauncher. Its
     * list is fixed for the adapter's whole life.
     */
    inner class ListAdapter(private val list: List<StayModel>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
            val binding = DataBindingUtil.inflate<StayListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.stay_list_item,
                    parent,
                    false)

            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]

            val imgUrl = viewModel.getCoverImageUrl(model.data_id)
            if (!imgUrl.isNullOrEmpty()) {
                Picasso.get().load(imgUrl).placeholder(R.drawable.not_found_list_default).into(holder.binding.img)
            }
            else {
                // Cancelling any pending load stops a recycled view from later showing the image
                // of an earlier row.
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource((R.drawable.not_found_list_default))
            }
            holder.binding.title.text = model.name
            val distance = viewModel.getDistance(model, location.value)
            if(distance.isNotEmpty()) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            }
            else {
                // INVISIBLE keeps the row's space for the distance. An empty opening time below
                // uses GONE instead, which removes its space.
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }
            val opentime = viewModel.getOpentime(model)
            if(opentime.isNotEmpty()) {
                holder.binding.opentime.visibility = View.VISIBLE
                holder.binding.opentime.text = opentime
            }
            else {
                holder.binding.opentime.visibility = View.GONE
            }
            holder.binding.favorite.isChecked = viewModel.getFavorite(model.data_id)
            holder.binding.favorite.setOnClickListener {
                // By the time the click is delivered, the CheckBox has already toggled, so
                // isChecked is the new state.
                val isChecked = (it as CheckBox).isChecked
                val msg: String
                if (isChecked) {
                    viewModel.addFavorite(model.data_id)
                    sendTracker("我的收藏", model.name, "新增")
                    msg = getString(R.string.add_favorite, model.name)
                }
                else {
                    viewModel.removeFavorite(model.data_id)
                    sendTracker("我的收藏", model.name, "刪除")
                    msg = getString(R.string.remove_favorite, model.name)
                }
                // Rebinding the row reads the favorite state back from the view model. The
                // position used was captured when the row was bound.
                notifyItemChanged(position)
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, StayContentFragment::class.java)
                intent.putExtra("model", model as Serializable)
                intent.putExtra("currentPageName", "發現/住宿")
                // The position travels to the detail screen and back, so detailLauncher knows
                // which row to refresh.
                intent.putExtra("position", position)
                detailLauncher.launch(intent)
            }
        }

        inner class ViewHolder(val binding: StayListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
    //endregion

    //region Sort, Search, Filter Module

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_CANCELED is accepted.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == Global.Variable.sortRequestCode) {
                // A missing type becomes "", which clears the radio group in the when block below.
                // A missing radius becomes 0.
                type = data?.getStringExtra("type") ?: ""
                distance_radius = data?.getIntExtra("distance_radius", 0) ?: 0
                when(type) {
                    "Popularity" -> binding.sortRadioPapular.isChecked = true
                    "Distance" -> binding.sortRadioComment.isChecked = true
                    else -> binding.sortRadioGroup.clearCheck()
                }

                updateData()
            }
            else if (requestCode == Global.Variable.filterRequestCode) {
                // A filter result replaces all four filter fields. Any extra that is absent resets
                // its field to "" or 0.
                current_cateogry = data?.getStringExtra("category") ?: ""
                current_town = data?.getStringExtra("town") ?: ""
                price_max = data?.getIntExtra("price_max", 0) ?: 0
                price_min = data?.getIntExtra("price_min", 0) ?: 0

                updateData()
            }
        }
    }

    /**
     * Builds the query from all current state, so keyword, town, category, sort and radius
     * combine, with the price range the filter returned.
     */
    private fun updateData() {
        val param = StayModel.Param()
        param.language = getLang()
        param.town = current_town
        param.category = current_cateogry
        param.sortType = type
        param.distanceRadius = distance_radius
        param.keyword = keyword
        // The location is read when updateData is called, not when the query is built elsewhere.
        param.location = getLocation().value
        param.max = price_max
        param.min = price_min

        // Nothing is returned here. The results arrive later through the viewModel.data observer.
        viewModel.getData(param)
    }

    //endregion
}
