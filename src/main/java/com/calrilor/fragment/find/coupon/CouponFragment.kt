/*
 * Shows a searchable list of coupons and reloads it from a view model whenever the screen starts
 * or the search text is submitted or cleared. The fragment owns the keyword and the data binding.
 * The view model's list LiveData drives the display: each emission hides the loading layout,
 * updates the count and swaps in a new adapter. Lifecycle order matters: the view model is built
 * in onCreate and the binding in onCreateView, so both exist before onStart calls updateData.
 */
package com.calrilor.fragment.find.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.CouponListItemBinding
import com.calrilor.databinding.ListLayoutSearchBarBinding
import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.fragment.find.coupon.repo.CouponRepository
import com.calrilor.fragment.find.coupon.viewModel.CouponViewModel
import com.calrilor.fragment.find.coupon.viewModel.CouponViewModelFactory
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.util.sendTracker

class CouponFragment : BaseFragment() {
    /**
     * Last submitted search text, kept across restarts so onStart reloads the same filter; an
     * empty string means no filter.
     */
    private var keyword = ""
    private lateinit var binding: ListLayoutSearchBarBinding
    private lateinit var viewModel: CouponViewModel
    /**
     * Runs on every start, so coming back from a coupon detail screen fetches the list again with
     * the current keyword.
     */
    override fun onStart() {
        super.onStart()
        updateData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this, CouponViewModelFactory(
                CouponRepository(),
                ShopRepository()
            )
        )[CouponViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.list_layout_search_bar, container, false
        )
        // Lets LiveData-backed expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendTracker("優惠", "列表")
        binding.searchBarLayout.searchBar.queryHint = getString(R.string.search)
        binding.searchBarLayout.searchBar.findViewById<View>(R.id.search_plate).background = null
        // With the close button disabled, the user clears the query by deleting the text, which
        // onQueryTextChange below turns into a reload.
        binding.searchBarLayout.searchBar.findViewById<View>(R.id.search_close_btn).isEnabled = false
        binding.searchBarLayout.searchBar.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchBarSubmit(query)
                // Returning false lets SearchView also run its own default handling for the
                // submit.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the search text reloads the full list
                if (newText.isEmpty()) {
                    searchBarSubmit("")
                }
                return false
            }
        })
        // Each new list replaces the whole adapter instead of updating the old one, and an empty
        // list still hides the loading layout and sets the count to 0.
        viewModel.list.observe(viewLifecycleOwner) {
            binding.loadingLayout.visibility = View.GONE
            binding.dataCount = it.size
            binding.recyclerview.adapter = ListAdapter(it)
        }
    }

    private fun searchBarSubmit(newQuery: String) {
        keyword = newQuery
        // Clearing focus dismisses the keyboard before the new search starts.
        binding.searchBarLayout.searchBar.clearFocus()
        updateData()
    }

    private fun updateData() {
        val model = CouponModel.Param()
        model.keyword = keyword
        model.lang = getString(R.string.language)
        viewModel.getData(model)
        // The loading layout stays visible until the observer in onViewCreated receives the next
        // list.
        binding.loadingLayout.visibility = View.VISIBLE
    }

    inner class ListAdapter(private val list: List<CouponModel>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<CouponListItemBinding>(
                layoutInflater,
                R.layout.coupon_list_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.binding.item = model
            // A recycled row may still have a pending load from its earlier item, so an empty
            // cover cancels that request before the placeholder is set, or the old image could
            // arrive later.
            if (model.cover.isNotEmpty())
                Picasso.get().load(model.cover)
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.img)
            else {
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }
            holder.binding.date.text =
                getString(R.string.coupon_date, model.date_begin, model.date_end)
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, CouponContentFragment::class.java)
                // The whole model travels as a Serializable extra under the key "model".
                intent.putExtra("model", model)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(val binding: CouponListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The title is both passed to setTitle and stored in the arguments under "title".
         */
        fun newInstance(title: String): CouponFragment {
            val fragment = CouponFragment()
            fragment.setTitle(title)
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
