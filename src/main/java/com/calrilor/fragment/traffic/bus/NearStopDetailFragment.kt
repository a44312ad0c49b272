/*
 * Lists the bus routes serving a nearby stop with each route's arrival estimate, and refetches
 * them on a one-second ticker. onResume fetches at once and starts the ticker. timerCount rises
 * each second, and once it passes 30 it resets to 0 and triggers another fetch, while onStop
 * removes the queued tick. Every fetch replaces the whole adapter and sets dataCount. Each row
 * animates a countdown to the next refresh from the shared timerCount and formats its estimate by
 * stop status.
 */
package com.calrilor.fragment.traffic.bus

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.NearStopDetailFragmentBinding
import com.calrilor.databinding.NearStopDetailListItemBinding
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModel
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModelFactory
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class NearStopDetailFragment : BaseActivity() {
    private lateinit var stopModel: BusModel.NearStop
    private var adapter: ListAdapter? = null
    private lateinit var viewModel: BusViewModel
    private lateinit var binding: NearStopDetailFragmentBinding
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Shared by the ticker and every row's countdown; it isn't reset in onResume, so the first
     * refresh after a resume can come sooner than a full cycle.
     */
    var timerCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.near_stop_detail_fragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.nearby_bus_stop)
        viewModel = ViewModelProvider(this, BusViewModelFactory(BusRepository())).get(BusViewModel::class.java)
        // A missing "model" extra makes this cast throw.
        stopModel = intent.getSerializableExtra("model") as BusModel.NearStop
        sendTracker("周邊公車", stopModel.StopName)
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun onStop() {
        super.onStop()
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onResume() {
        super.onResume()
        getData()
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                timerCount++
                if (timerCount > 30) {
                    timerCount = 0
                    getData()
                }
                if (handler != null) {
                    handler!!.postDelayed(this, 1000L)
                }
            }
        }
        // The first tick runs without delay, so timerCount starts moving as soon as the screen
        // resumes.
        handler?.post(runnable!!)
    }

    fun getData() {
        // All of the stop's UIDs go out as one comma-separated string, e.g. UIDs a and b become
        // "a,b".
        viewModel.getRouteOfStop(lang, stopModel.StopUid.joinToString(",")) {
            // A new adapter drops the old rows, so every row rebinds and restarts its countdown
            // from the current timerCount.
            binding.recyclerview.adapter = ListAdapter(it)
            binding.dataCount = it.size
        }
    }

    inner class ListAdapter(private val mList: List<BusModel.RouteOfStop>):
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val b = DataBindingUtil.inflate<NearStopDetailListItemBinding>(
                inflater, R.layout.near_stop_detail_list_item, parent, false)
            return ViewHolder(b)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ItemsViewModel = mList[position]
            // The scale of 30 matches the ticker's 30-tick cycle, one unit per second.
            holder.binding.number.setMaxProgress(30)
            // After 150 ms the bar jumps to timerCount with 0 as the second argument, then goes to
            // 30 with the milliseconds left, e.g. timerCount 10 gives (30-10)*1000 = 20000;
            // timerCount is read when this task runs, not at bind time.
            Handler().postDelayed(Runnable {
                holder.binding.number.setProgressNotInUiThread(timerCount, 0)
                holder.binding.number.setProgressNotInUiThread(30, (30-timerCount)*1000)
            }, 150)
            holder.binding.title.text = ItemsViewModel.RouteID
            holder.binding.subTitle.text = ItemsViewModel.Headsign
            // A status outside 0 to 4 matches no branch, so a recycled holder keeps the text and
            // colors from its earlier bind.
            when (ItemsViewModel.StopStatus) {
                0 -> {
                    // Under 60 seconds, a fixed label in green replaces the number.
                    if (ItemsViewModel.EstimateTime < 60) {
                        val color = Color.rgb(0, 175, 135)
                        holder.binding.number.text = "將到站"
                        holder.binding.number.setTextColor(color)
                        holder.binding.number.setProgressColor(color, color)
                    } else {
                        val color = Color.rgb(215, 215, 215)
                        holder.binding.number.setTextColor(Color.rgb(51, 51, 51))
                        holder.binding.number.setProgressColor(color, color)
                        if (ItemsViewModel.EstimateTime >= 3600) { //超過60分鐘：09:16
                            val sdf = SimpleDateFormat("HH:mm")
                            sdf.timeZone = TimeZone.getTimeZone("GMT+08:00")
                            val date = Date()
                            // EstimateTime is in seconds, and the shown time is now plus that many
                            // seconds in UTC+8, e.g. 4000 s at 08:00 shows 09:06.
                            date.time = date.time + ItemsViewModel.EstimateTime*1000
                            holder.binding.number.text = sdf.format(date)
                        } else {            //未超過60分鐘：X 分
                            // Integer division floors to whole minutes, e.g. 150 s shows 2.
                            holder.binding.number.text = String.format("%d分", ItemsViewModel.EstimateTime/60)
                        }
                    }
                }
                // Statuses 1 to 4 each show a fixed label on a grey bar; statuses 2 to 4 use
                // lighter text than status 1.
                1 -> {
                    val color = Color.rgb(215, 215, 215)
                    holder.binding.number.setTextColor(Color.rgb(51, 51, 51))
                    holder.binding.number.setProgressColor(color, color)
                    holder.binding.number.text = "未發車"
                }
                2 -> {
                    val color = Color.rgb(215, 215, 215)
                    holder.binding.number.setTextColor(Color.rgb(118, 118, 118))
                    holder.binding.number.setProgressColor(color, color)
                    holder.binding.number.text = "不停靠"
                }
                3 -> {
                    val color = Color.rgb(215, 215, 215)
                    holder.binding.number.setTextColor(Color.rgb(118, 118, 118))
                    holder.binding.number.setProgressColor(color, color)
                    holder.binding.number.text = "末班已過"
                }
                4 -> {
                    val color = Color.rgb(215, 215, 215)
                    holder.binding.number.setTextColor(Color.rgb(118, 118, 118))
                    holder.binding.number.setProgressColor(color, color)
                    holder.binding.number.text = "未營運"
                }
            }
        }
        override fun getItemCount(): Int {
            return mList.size
        }

        inner class ViewHolder(val binding: NearStopDetailListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
