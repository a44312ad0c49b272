/*
 * Lists community posts with a search bar. Submitting a query, or clearing the field, stores the
 * term in keyword and calls updateData, which builds a CommunityModel.Param and asks
 * CommunityViewModel to load. Each list emitted by viewModel.list hides the loading overlay,
 * replaces the whole adapter and updates the count. Tapping a row opens CommunityContentFragment
 * with that item in the intent.
 */
package com.calrilor.fragment.find.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.CommunityFragmentBinding
import com.calrilor.databinding.CommunityListItemBinding
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.find.community.repo.CommunityRepository
import com.calrilor.fragment.find.community.viewModel.CommunityViewModel
import com.calrilor.fragment.find.community.viewModel.CommunityViewModelFactory
import com.calrilor.util.setStatusBarExtend

class CommunityFragment: BaseActivity() {

    private lateinit var binding: CommunityFragmentBinding

    /**
     * The search term that updateData reads on every request; an empty string requests the
     * unfiltered list.
     */
    private var keyword = ""

    private lateinit var viewModel: CommunityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.community_fragment)
        setStatusBarExtend(this)
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        viewModel = ViewModelProvider(this, CommunityViewModelFactory(CommunityRepository())).get(CommunityViewModel::class.java)
        val searchBarBinding = binding.listLayoutSearchBar.searchBarLayout
        searchBarBinding.searchBar.queryHint = getString(R.string.search)
        // search_plate is the SearchView's inner plate view, and clearing its background removes
        // the default underline.
        searchBarBinding.searchBar.findViewById<View>(R.id.search_plate).background = null

        searchBarBinding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                keyword = query
                searchBarBinding.searchBar.clearFocus()
                updateData()

                // Returning false leaves the SearchView to apply its own default submit handling
                // after the reload starts.
                return false
            }
            // Typing alone never triggers a search; only submitting or emptying the field does.
            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the search field reloads the unfiltered list
                if (newText.isEmpty()) {
                    keyword = ""
                    searchBarBinding.searchBar.clearFocus()
                    updateData()
                }
                return false
            }
        })

        // The initial load uses the empty keyword, so the first list shown is unfiltered.
        updateData()

        // Every emission creates a new adapter instead of updating the old one, so the list is
        // always replaced wholesale.
        viewModel.list.observe(this) {
            binding.loadingLayout.visibility = View.GONE
            binding.listLayoutSearchBar.recyclerview.adapter = ListAdapter(it)
            binding.listLayoutSearchBar.setDataCount(it.size)
        }
    }

    private fun updateData() {
        val param = CommunityModel.Param()
        param.lang = getString(R.string.language)
        param.keyword = keyword
        // Every request, whether searched or not, asks for at most 20 posts.
        param.limit = 20
        viewModel.getData(param)
        // The overlay is shown after the request is issued and is hidden only in the list
        // observer. A request that never emits leaves it visible.
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * This is an inner class so the row click handler can use the activity as the Intent context.
     */
    inner class ListAdapter(private val list: List<CommunityModel>): RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: CommunityListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityFragment.ListAdapter.ViewHolder {
            return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.community_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: CommunityFragment.ListAdapter.ViewHolder, position: Int) {
            val item = list[position]
            holder.binding.item = item
            holder.itemView.setOnClickListener {
                val intent = Intent(this@CommunityFragment, CommunityContentFragment::class.java)
                // CommunityModel is passed as a Serializable extra, which matches the cast in
                // CommunityContentFragment.
                intent.putExtra("model", item)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

}
