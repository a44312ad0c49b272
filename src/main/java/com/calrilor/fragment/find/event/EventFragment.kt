/*
 * Shows a list of events from EventViewModel in a RecyclerView that mixes header rows and event
 * rows. onCreate builds the view model, onCreateView inflates the binding, and onViewCreated
 * starts a load through updateData and then observes the list. Each time the list is emitted, the
 * loading layout is hidden, the sticky header decoration is replaced, a new ListAdapter is
 * installed and the view scrolls to the header for the current month. ListAdapter picks each row's
 * layout from the model's isHead flag. Tapping an event row starts an intent that carries that
 * model.
 */
package com.calrilor.fragment.find.event

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.EventHeadItemBinding
import com.calrilor.databinding.EventListItemBinding
import com.calrilor.databinding.ListLayoutBinding
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.EventRepository
import com.calrilor.fragment.find.event.viewModel.EventViewModel
import com.calrilor.fragment.find.event.viewModel.EventViewModelFactory
import com.calrilor.util.HeaderItemDecoration
import com.calrilor.util.sendTracker

import java.util.Calendar

class EventFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so updateData throws UninitializedPropertyAccessException if it is
     * called before the view exists.
     */
    private lateinit var binding: ListLayoutBinding
    lateinit var viewModel: EventViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendTracker("活動", "列表")
        updateData()

        viewModel.list.observe(viewLifecycleOwner) { list ->
            binding.loadingLayout.visibility = View.GONE
            binding.dataCount = list.size
            // Calendar.MONTH is zero-based, so in March it returns 2 and this builds "3月", which
            // is compared with the header titles below.
            val month = "${Calendar.getInstance().get(Calendar.MONTH) + 1}月"

            // Find the header of the current month to scroll to it
            var index = 0
            for (i in list.indices) {
                if (list[i].title == month) {
                    index = i
                    break
                }
            }

            // Walks backwards because removing a decoration shifts the indices after it. Without
            // this loop, every emission would stack one more header decoration.
            for (i in binding.recyclerview.itemDecorationCount - 1 downTo 0) {
                if (binding.recyclerview.getItemDecorationAt(i) is HeaderItemDecoration) {
                    binding.recyclerview.removeItemDecorationAt(i)
                }
            }
            binding.recyclerview.invalidateItemDecorations()
            binding.recyclerview.addItemDecoration(HeaderItemDecoration(binding.recyclerview) {
                // Reads the LiveData's current value rather than the adapter's list, and treats a
                // null list or null item as "not a header".
                viewModel.list.value?.get(it)?.isHead == true
            })

            // A new adapter is built for every emission instead of updating the existing one.
            binding.recyclerview.adapter = ListAdapter(list)
            (binding.recyclerview.layoutManager as LinearLayoutManager).scrollToPosition(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a recreated fragment gets back the same view model and its
        // data.
        viewModel = ViewModelProvider(this, EventViewModelFactory(EventRepository()))
                .get(EventViewModel::class.java)
    }

    fun updateData() {
        binding.loadingLayout.visibility = View.VISIBLE
        // The language string resource is sent as the request type, so the data fetched follows
        // the app's locale.
        val type = getString(R.string.language)
        viewModel.getData(type)
    }

    inner class ListAdapter(private val list:List<EventModel>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Type 1 means a header and 0 an event row, matching getItemViewType.
            return if (viewType == 1) {
                val binding = DataBindingUtil.inflate<EventHeadItemBinding>(LayoutInflater.from(parent.context), R.layout.event_head_item, parent, false)
                HeadViewHolder(binding)
            }else {
                val binding = DataBindingUtil.inflate<EventListItemBinding>(LayoutInflater.from(parent.context), R.layout.event_list_item, parent, false)
                ViewHolder(binding)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (list[position].isHead) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = list[position]
            // The casts below depend on onCreateViewHolder creating the holder class that matches
            // each view type.
            if (holder.itemViewType == 1) {
                val viewHolder = holder as HeadViewHolder
                viewHolder.binding.item = model
                viewHolder.binding.title.text = model.title
            }else {
                val viewHolder = holder as ViewHolder
                viewHolder.binding.item = model
                // The listener is set again on every bind, so a recycled row opens the model it
                // currently shows.
                viewHolder.itemView.setOnClickListener {
                    startActivity(Intent(activity!!,EventContentFragment::class.java).apply {
                        putExtra("model", model)
                    })
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding:EventListItemBinding):RecyclerView.ViewHolder(binding.root)
        inner class HeadViewHolder(val binding:EventHeadItemBinding):RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(title: String): EventFragment {
            return EventFragment().apply {
                // The title is also put into the arguments Bundle, which the framework restores
                // when it recreates the fragment.
                this.title = title

                val args = Bundle()
                args.putString("title", title)
                arguments = args

            }
        }
    }


}
