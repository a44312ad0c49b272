/*
 * Shows a searchable list of news articles and opens the detail screen for a tapped row. The view
 * model is built in onCreate, so it is ready before onViewCreated wires the search bar, observes
 * the list and starts the first load. Each load goes through updateData, which builds a request
 * from the current keyword and the language string and shows the loading view. The list observer
 * hides that view again when data arrives. A row tap starts NewsContentFragment with the row's
 * model and a shared-image transition.
 */
package com.calrilor.fragment.find.news

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ListLayoutSearchBarBinding
import com.calrilor.databinding.NewsListItemBinding
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.fragment.find.news.repo.NewsRepository
import com.calrilor.fragment.find.news.viewModel.NewsViewModel
import com.calrilor.fragment.find.news.viewModel.NewsViewModelFactory
import com.calrilor.util.sendTracker

class NewsFragment : BaseFragment() {
    private lateinit var viewModel: NewsViewModel
    private lateinit var binding: ListLayoutSearchBarBinding

    //搜尋字串
    private var keyword = ""

    companion object {
        /**
         * The title is stored twice: through setTitle and as the "title" argument.
         */
        fun newInstance(title: String) = NewsFragment().apply {
            setTitle(title)
            val bundle = Bundle()
            bundle.putString("title", title)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout_search_bar, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is already set here because onCreate runs before onViewCreated.
        viewModel.apply {
            sendTracker("\u65b0\u805e", "\u5217\u8868")
            binding.searchBarLayout.searchBar.queryHint = getString(R.string.search)
            binding.searchBarLayout.searchBar.findViewById<View>(R.id.search_plate).background = null
            // The close button is disabled, so the query is cleared by deleting the text, which
            // onQueryTextChange handles.
            binding.searchBarLayout.searchBar.findViewById<View>(R.id.search_close_btn).isEnabled = false
            binding.searchBarLayout.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(keyword: String): Boolean {
                    searchBarSubmit(keyword)
                    // Returning false lets the SearchView also run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(keyword: String): Boolean {
                    // Typing alone sends no request; only a submit, or emptying the box (which
                    // reloads with an empty keyword), does.
                    if (keyword.isEmpty()) {
                        searchBarSubmit("")
                    }
                    return false
                }
            })
            //更新清單
            list.observe(viewLifecycleOwner, { list ->
                binding.loadingLayout.visibility = View.GONE
                // On every emission the loading view is hidden, the count is updated and a new
                // adapter replaces the old one.
                binding.dataCount = list.size
                binding.recyclerview.adapter = ListAdapter(list)
                // The observer runs on each emission, so this check stops dividers from being
                // added again and again.
                if (binding.recyclerview.itemDecorationCount == 0) {
                    binding.recyclerview.addItemDecoration(DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL))
                }
            })
            // Loads the initial list with the empty keyword.
            updateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory supplies the repository the view model needs; scoping it to this fragment
        // keeps it across configuration changes.
        viewModel = ViewModelProvider(this, NewsViewModelFactory(NewsRepository())).get(NewsViewModel::class.java)
    }


    //搜尋事件
    private fun searchBarSubmit(keyword: String) {
        this.keyword = keyword
        // Taking focus off the search bar ends editing once a search is submitted.
        binding.searchBarLayout.searchBar.clearFocus()
        updateData()
    }

    //更新資料
    private fun updateData() {
        val param = NewsModel.Param()
        param.keyword = keyword
        // The language comes from a string resource, so it follows the device's locale resources.
        param.lang = getString(R.string.language)
        viewModel.apply {
            getData(param)
            // The loading view stays up until the list observer receives the result.
            binding.loadingLayout.visibility = View.VISIBLE
        }
    }


    /**
     * An inner class, so rows can reach the fragment's activity and startActivity; it shows a
     * fixed list, and new data arrives as a new adapter.
     */
    inner class ListAdapter(private val list: List<NewsModel>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: NewsListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: NewsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_list_item, parent, false)
            return ViewHolder(binding)
        }


        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.binding.item = model
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, NewsContentFragment::class.java)
                // The "model" key must match the one NewsContentFragment reads, which is why
                // NewsModel has to be Serializable.
                intent.putExtra("model", model)
                // Pairs the row image with the transition name "images"; the detail layout needs a
                // view with that same name for the image to animate between screens.
                val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity(), Pair<View, String>(holder.binding.img, "images"))
                startActivity(intent, options.toBundle())
            }

        }

    }
}
