/*
 * Shows a list of scenic spots that can be searched, sorted and filtered. The query state lives in
 * the fragment's fields: keyword, sort type, radius, town and category. Each trigger, whether
 * search text, a sort radio button or a result from the sort or filter screen, calls updateData,
 * which builds a full ScenicModel.Param and asks the view model to fetch. Every emission of the
 * view model's data installs a fresh ListAdapter. Rows get their cover, distance, opening time and
 * favorite state from the view model. Tapping a row opens a detail screen whose OK result redraws
 * that row.
 */
package com.calrilor.fragment.find.scenic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ListLayoutSearchBarSortFliterBinding
import com.calrilor.databinding.ScenicListItemBinding
import com.calrilor.fragment.find.FilterFragment
import com.calrilor.fragment.find.SortFragment
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModel
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.MapModel
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker

class ScenicFragment : BaseFragment() {
    private lateinit var binding: ListLayoutSearchBarSortFliterBinding
    /**
     * Sent to the sort screen and taken back from its result; it stays 0 until that screen returns
     * a value.
     */
    private var distance_radius: Int = 0
    private lateinit var viewModel: ScenicViewModel
    /**
     * "Popularity" and "Distance" match the two radio buttons. Any other value, including the
     * empty string when the sort result has no extra, clears the radio group.
     */
    private var type = ""
    /**
     * Both filter values stay empty until the filter screen returns, and they are replaced
     * wholesale by its extras.
     */
    private var current_town = ""
    private var current_cateogry = ""
    var keyword = ""

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. On RESULT_OK the row at the returned
     * "position" is redrawn. If there is no data or no extra, it falls back to row 0.
     */
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            var position = 0
            if (data!=null) { position = data.getIntExtra("position", 0)}
            binding.recyclerview.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * The list is copied so callers cannot mutate the LiveData's list. The !! throws if
     * mapDataList holds no value yet.
     */
    fun getMapData(): ArrayList<MapModel> {
        return ArrayList(viewModel.mapDataList.value!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The factory is used only when this fragment has no stored ScenicViewModel yet. On reuse,
        // the repositories built here are discarded.
        viewModel = ViewModelProvider(
            this,
            ScenicViewModelFactory(ScenicRepository(), ImageRepository(), FavoriteRepository())
        ).get(ScenicViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ListLayoutSearchBarSortFliterBinding>(
            inflater,
            R.layout.list_layout_search_bar_sort_fliter,
            container,
            false
        )
        // Binding to the view lifecycle stops bound LiveData updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendTracker("景點","列表")

        val searchBarLayout = binding.searchBarLayout
        searchBarLayout.searchBar.queryHint = getString(R.string.search)
        searchBarLayout.searchBar.findViewById<View>(R.id.search_plate).background = null
        searchBarLayout.searchBar.findViewById<View>(R.id.search_close_btn).isEnabled = false
        searchBarLayout.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                sendTracker("關鍵字查詢",query)
                keyword = query
                searchBarLayout.searchBar.clearFocus()
                updateData()

                // Returning false lets SearchView also run its own default handling of the submit.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only emptying the field reloads; typing alone does not query until the user
                // submits.
                if (newText.length==0) {
                    keyword = ""
                    updateData()
                    searchBarLayout.searchBar.clearFocus()
                }
                return false
            }
        })

        view.findViewById<LinearLayout>(R.id.btn_filter).setOnClickListener {
            val intent = Intent(this.activity, FilterFragment::class.java)
            intent.putExtra("tableName","Scenic")
            // The filter result comes back through onActivityResult under filterRequestCode, not
            // through detailLauncher.
            startActivityForResult(intent, Global.Variable.filterRequestCode)
        }

        view.findViewById<LinearLayout>(R.id.btn_sort).setOnClickListener {
            val intent = Intent(this.activity, SortFragment::class.java)
            intent.putExtra("type", type)
            intent.putExtra("distance_radius",distance_radius)
            startActivityForResult(intent, Global.Variable.sortRequestCode)
        }

        // Both listeners act only on checked == true. The button that the group unchecks therefore
        // does not cause a second load. They also fire when onActivityResult checks a button that
        // was not already checked.
        binding.sortRadioPapular.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                type = "Popularity"
                updateData()
            }
        }

        binding.sortRadioComment.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                type = "Distance"
                updateData()
            }
        }

        // Each new list replaces the adapter outright rather than updating the existing one.
        viewModel.data.observe(viewLifecycleOwner) {
            binding.recyclerview.adapter = ListAdapter(it)
        }

        // The default sort is set before the first load, but no radio button is checked here. The
        // first query is issued only from the callback passed to initLocation.
        type = "Popularity"
        initLocation {
            updateData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled sort or filter screen leaves all query state unchanged.
        if (resultCode==Activity.RESULT_CANCELED) return

        if (requestCode==Global.Variable.sortRequestCode) {
            // Missing extras reset type to "" and radius to 0 rather than keeping the old values.
            // For example, a result with no "type" clears the radio group.
            type = data?.getStringExtra("type") ?: ""
            distance_radius = data?.getIntExtra("distance_radius",0) ?: 0
            when(type) {
                "Popularity" -> { binding.sortRadioPapular.isChecked = true }
                "Distance" -> {  binding.sortRadioComment.isChecked = true }
                else -> { binding.sortRadioGroup.clearCheck() }
            }
            updateData()
        }
        else if (requestCode==Global.Variable.filterRequestCode) {
            // A filter result without these extras clears both filters.
            current_cateogry = data?.getStringExtra("category") ?: ""
            current_town = data?.getStringExtra("town") ?: ""
            updateData()
        }
    }

    /**
     * Every field is read on each call, so any trigger sends the complete current state. The
     * location is whatever getLocation().value holds at that moment.
     */
    private fun updateData() {
        val param = ScenicModel.Param().apply {
            language = getLang()
            town = current_town
            category = current_cateogry
            sortType = type
            distanceRadius = distance_radius
            // The qualified name is needed because inside apply a bare keyword refers to Param's
            // own property, which would make this a self-assignment.
            keyword = this@ScenicFragment.keyword
            location = getLocation().value
        }

        viewModel.getData(param)
    }

    inner class ListAdapter(
        private val list: List<ScenicModel>,
    ) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding: ScenicListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.scenic_list_item,
                parent,
                false
            )
            return ViewHolder(itemBinding)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]

            val url = viewModel.getCoverImageUrl(item.data_id)
            if (url.isNullOrEmpty()) {
                // When there is no URL, the pending request is cancelled so that an earlier load
                // cannot finish into this recycled ImageView.
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            } else {
                Picasso.get().load(url).placeholder(R.drawable.not_found_list_default).into(holder.binding.img)
            }

            holder.binding.title.text = item.name

            val distance = viewModel.getDistance(item, getLocation().value)
            if (distance.isNotEmpty()) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            } else {
                // INVISIBLE keeps the distance area's space so rows stay aligned, whereas an empty
                // opening time below uses GONE.
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }

            val opentime = viewModel.getOpentime(item)
            if (opentime.isNotEmpty()) {
                holder.binding.opentime.visibility = View.VISIBLE
                holder.binding.opentime.text = opentime
            } else {
                holder.binding.opentime.visibility = View.GONE
            }

            // isChecked is set programmatically before the click listener is attached. An
            // OnClickListener does not fire on that assignment, so binding never adds or removes a
            // favorite.
            holder.binding.favorite.isChecked = viewModel.isFavorite(item.data_id)
            holder.binding.favorite.setOnClickListener {
                // By the time the click listener runs, the CheckBox has already toggled, so
                // isChecked is the new state.
                val checked = (it as CheckBox).isChecked
                val title: String
                if (checked) {
                    viewModel.addFavorite(item.data_id)
                    sendTracker("我的收藏",item.name,"新增")
                    title = getString(R.string.add_favorite,item.name)
                } else {
                    viewModel.removeFavorite(item.data_id)
                    sendTracker("我的收藏",item.name,"刪除")
                    title = getString(R.string.remove_favorite,item.name)
                }
                // Rebinding the row reloads isFavorite from the view model, so the checkbox
                // reflects what the view model stored.
                notifyItemChanged(position)
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(this@ScenicFragment.activity, ScenicContentFragment::class.java)
                intent.putExtra("model",item)
                intent.putExtra("currentPageName","發現/景點")
                // The position travels to the detail screen so that detailLauncher knows which row
                // to redraw when it gets back an OK result.
                intent.putExtra("position", position)
                detailLauncher.launch(intent)
            }
        }

        inner class ViewHolder(val binding: ScenicListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The title goes both into the property and into the arguments Bundle. Only the arguments
         * are restored when the framework recreates the fragment.
         */
        fun newInstance(title:String) : ScenicFragment {
            return ScenicFragment().apply {
                this.title = title

                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
        }
    }
}
