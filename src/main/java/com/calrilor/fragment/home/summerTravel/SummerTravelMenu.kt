/*
 * Presents a travel-fair menu with three buttons that open WebContentFragment with a title and url
 * extra, plus a carousel of events fetched by SummerTravelViewModel from an EventRepository.
 * onCreate sets up the binding and view model before calling getEvent, which both requests and
 * observes the events. Tapping an event opens EventContentFragment with that EventModel as the
 * "model" extra. The all-events button ends this screen with result code 1001. If no events remain
 * after filtering, the event section is hidden.
 */
package com.calrilor.fragment.home.summerTravel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.IndexGalleryEventItemBinding
import com.calrilor.databinding.SummerTravelMenuBinding
import com.calrilor.fragment.find.event.EventContentFragment
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.find.event.repo.EventRepository
import com.calrilor.fragment.home.summerTravel.viewModel.SummerTravelViewModel
import com.calrilor.fragment.home.summerTravel.viewModel.SummerTravelViewModelFactory
import com.calrilor.fragment.shared.WebContentFragment

class SummerTravelMenu : BaseActivity() {
    private lateinit var binding: SummerTravelMenuBinding
    private lateinit var viewModel: SummerTravelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.summer_travel_menu)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val factory = SummerTravelViewModelFactory(EventRepository())
        // getEvent reads viewModel, so it must run after this assignment or the lateinit access
        // throws.
        viewModel = ViewModelProvider(this, factory)[SummerTravelViewModel::class.java]
        getEvent()

        binding.coupon.setOnClickListener {
            // The three buttons build the same kind of intent and differ only in their title and
            // url extras.
            val intent = Intent(this, WebContentFragment::class.java)
            intent.putExtra("title","限量優惠")
            intent.putExtra("url","https://tour.example/travel-fair/zh-tw/coupons?embed=1")
            startActivity(intent)
        }

        binding.tour.setOnClickListener {
            val intent = Intent(this, WebContentFragment::class.java)
            intent.putExtra("title","熱銷行程")
            intent.putExtra("url","https://tour.example/travel-fair/zh-tw/tours?embed=1")
            startActivity(intent)
        }

        binding.couponMap.setOnClickListener {
            val intent = Intent(this, WebContentFragment::class.java)
            intent.putExtra("title", "優惠地圖")
            intent.putExtra("url", "https://tour.example/travel-fair/zh-tw/map?embed=1")
            startActivity(intent)
        }
    }

    private fun getEvent() {
        // Result code 1001 tells the caller to show the full event list
        binding.allEvent.setOnClickListener {
            // finish follows directly, so the caller gets the code with no result data attached.
            setResult(1001)
            finish()
        }
        viewModel.getEvent(getString(R.string.language))
        viewModel.events.observe(this) { rows ->
            // The carousel shows each event once, without sortByDate's month header rows.
            val events = rows.filter { !it.isHead }.distinct()
            // For example, rows [header, A, A, header, B] filter to [A, A, B], and distinct then
            // gives [A, B], so the carousel shows two items. distinct relies on EventModel's
            // equals.
            if (events.isNotEmpty()) {
                binding.eventRecyclerview.adapter = EventAdapter(events)
            } else {
                // An empty result hides the whole event section rather than showing an empty
                // carousel.
                binding.indexActivityLayout.visibility = View.GONE
            }
        }
    }

    /**
     * list is non-null here, so getItemCount is simply its size.
     */
    inner class EventAdapter(private val list: List<EventModel>) :
        RecyclerView.Adapter<EventAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAdapter.ViewHolder {
            val binding = DataBindingUtil.inflate<IndexGalleryEventItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.index_gallery_event_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: IndexGalleryEventItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: EventAdapter.ViewHolder, position: Int) {
            /**
             * model is captured once per bind, so the click listener sends the item that was
             * bound, not a fresh lookup by position.
             */
            val model = list[position]
            holder.binding.item = model
            holder.itemView.setOnClickListener {
                val intent = Intent(this@SummerTravelMenu, EventContentFragment::class.java)
                // As with the photo grid, EventModel must be Parcelable or Serializable for this
                // putExtra overload to compile.
                intent.putExtra("model", model)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}
