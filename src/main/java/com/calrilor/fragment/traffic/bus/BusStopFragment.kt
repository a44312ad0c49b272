/*
 * Shows the stops of one bus route with arrival estimates, refreshed every 30 seconds. onCreate
 * reads the route from the launching intent, builds the view model, and posts a Handler runnable.
 * That runnable calls getData, which asks the view model for stops in the current direction and
 * hands the result to initView to rebuild every stop row. The radio group switches direction and
 * restarts the loop, while onStop and onRestart remove and re-post it. The last stops fetched are
 * kept so the map button can pass them to BusStopMap.
 */
package com.calrilor.fragment.traffic.bus

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.BusStopFragmentBinding
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModel
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModelFactory
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.calrilor.widget.RoundProgressTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class BusStopFragment : BaseActivity() {
    private lateinit var viewModel: BusViewModel
    private lateinit var binding: BusStopFragmentBinding
    /**
     * The onCreate code, the direction listener and the lifecycle callbacks all use these two
     * fields, and the listener replaces runnable. The old instance must be removed before it is
     * reassigned, or two polling loops would run.
     */
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    private lateinit var routeModel: BusModel.Route
    /**
     * This stays null until the first getData result arrives, so the map button does nothing
     * before then; each refresh replaces it with a new copy.
     */
    private var list: ArrayList<BusModel.Stop>? = null
    /**
     * getData reads direction on every fetch, so a change reaches the next poll as well as the
     * immediate one.
     */
    var direction = 0         /**0是去程 1是返程*/

    override fun onStop() {
        super.onStop()
        // Stops the 30-second polling loop while hidden; onRestart posts it again.
        handler.removeCallbacks(runnable)
    }

    /**
     * onRestart posts the runnable at once, so a fetch runs as soon as the screen returns instead
     * of after a full 30-second wait.
     */
    override fun onRestart() {
        super.onRestart()
        handler.post(runnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The route must be supplied under "model"; the cast throws if the extra is missing or of
        // another type.
        routeModel = intent.getSerializableExtra("model") as BusModel.Route
        binding =
            DataBindingUtil.setContentView(this, R.layout.bus_stop_fragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        setStatusBarExtend(this)
        binding.navTitle.text = routeModel.route_id
        sendTracker("公車資訊", routeModel.route_id)
        viewModel = ViewModelProvider(this, BusViewModelFactory(BusRepository()))[BusViewModel::class.java]
        binding.btnLocation.setImageResource(R.drawable.icon_my_tour_map)
        binding.btnLocation.setOnClickListener { list?.let {
            val intent = Intent(this, BusStopMap::class.java)
            intent.putExtra("list", it)
            intent.putExtra("routeModel", routeModel)
            startActivity(intent)
        } }
        binding.typeGroup.visibility = View.VISIBLE
        // Each direction change fetches once right away and then swaps in a fresh runnable. The
        // old one is removed first, so only one 30-second loop keeps running.
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.bus_stop_type1 -> {
                    direction = 0
                }
                R.id.bus_stop_type2 -> {
                    direction = 1
                }
            }
            getData()
            handler.removeCallbacks(runnable)
            runnable = object : Runnable {
                override fun run() {
                    getData()
                    handler.postDelayed(this, (30 * 1000).toLong())
                }
            }
            handler.post(runnable)
        }
        // Each label names the stop that direction heads toward: the first button goes to the
        // destination stop, and the second goes back to the departure stop.
        binding.busStopType1.text = "往 ${routeModel.destination_stop_name}"
        binding.busStopType2.text = "往 ${routeModel.departure_stop_name}"
        // Handler() is tied to the looper of the thread running onCreate, so the polling runnable
        // runs on that thread.
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                getData()
                handler.postDelayed(this, (30 * 1000).toLong())
            }
        }
        handler.post(runnable)
    }
    /**
     * is_city_bus is passed as 1 or 0. The result callback first redraws the rows and then stores
     * a copy for the map screen.
     */
    fun getData() {/**初始化狀態*/
        viewModel.getStop(lang = getLang(), uid = routeModel.sub_route_uid
            , isCityBus = if(routeModel.is_city_bus) 1 else 0, direction = direction) {
            initView(it)
            list = ArrayList(it)
        }
    }
    /**
     * Every poll clears the container and inflates a new row for each stop, so no row state
     * survives between refreshes.
     */
    private fun initView(list: List<BusModel.Stop>){
        val itemContent = findViewById<View>(R.id.item_content) as LinearLayout
        itemContent.removeAllViews()
        for(i in 0 until list.size){
            val sub_item = LayoutInflater.from(this@BusStopFragment).inflate(R.layout.bus_stop_list_item,
                null, false)
            val stopdata = list[i]
            val number = sub_item.findViewById(R.id.number) as RoundProgressTextView
            val title = sub_item.findViewById(R.id.title) as TextView
            val bus_num = sub_item.findViewById(R.id.bus_num) as TextView
            title.text = stopdata.StopName

            when(stopdata.StopStatus){/*車輛動態資訊的車輛狀態。
                    0：正常
                    1：尚未發車
                    2：交管不停靠
                    3：末班車已過
                    4：今日未營運*/
                0->{/**正常*/
                    // EstimateTime is in seconds; below 100 the row reads as arriving, so 95 shows
                    // "將到站" in green.
                    if(stopdata.EstimateTime < 100){/**估計到站時間*/
                        val corlor = Color.rgb(0, 175, 135)
                        number.text = "將到站"
                        number.setTextColor(corlor)
                        number.setProgressColor(corlor, corlor)
                    }else{
                        /**灰*/
                        val light_gray = Color.rgb(215, 215, 215)
                        val dart_gray = Color.rgb(51, 51, 51)
                        number.setTextColor(dart_gray)
                        number.setProgressColor(light_gray, light_gray)
                        // Under 3600 seconds the text is whole minutes by integer division, so
                        // 1500 gives "25分" and 150 gives "2分". From 3600 up, the estimate is added
                        // to the current time and shown as HH:mm in GMT+8, so 4000 seconds at
                        // 10:00 shows "11:06".
                        number.text =
                            if(stopdata.EstimateTime >= 3600){
                                val timeFormat = SimpleDateFormat("HH:mm")
                                timeFormat.timeZone = TimeZone.getTimeZone("GMT+08:00")
                                val date = Date()
                                val timestamp = date.time
                                val timeString = timeFormat.format(Date(timestamp + stopdata.EstimateTime * 1000));
                                "$timeString"
                            }
                            else "${stopdata.EstimateTime/ 60}分"
                    }
                }
                1-> {/**未發車*/
                    number.text = "未發車"
                    val light_gray = Color.rgb(215, 215, 215)
                    val dart_gray = Color.rgb(51, 51, 51)
                    number.setTextColor(dart_gray)
                    number.setProgressColor(light_gray, light_gray)
                }
                2-> {/**不停靠*/
                    number.text = "不停靠"
                    val light_gray = Color.rgb(215, 215, 215)
                    val gray = Color.rgb(118, 118, 118)
                    number.setTextColor(gray)
                    number.setProgressColor(light_gray, light_gray)
                }
                3-> {/**末班已過*/
                    number.text = "末班已過"
                    val light_gray = Color.rgb(215, 215, 215)
                    val gray = Color.rgb(118, 118, 118)
                    number.setTextColor(gray)
                    number.setProgressColor(light_gray, light_gray)
                }
                4-> {/**未營運*/
                    number.text = "未營運"
                    val light_gray = Color.rgb(215, 215, 215)
                    val gray = Color.rgb(118, 118, 118)
                    number.setTextColor(gray)
                    number.setProgressColor(light_gray, light_gray)
                }
            }

            // The plate appears only for estimates of at most 100 seconds with a real plate value,
            // and this check ignores StopStatus. At exactly 100 the branch above shows "1分", and
            // the plate appears beside it.
            if(stopdata.EstimateTime <= 100 && stopdata.PlateNumb != "-1"){
                bus_num.visibility = View.VISIBLE
                bus_num.text = stopdata.PlateNumb
            }else{
                bus_num.visibility = View.GONE
            }
            // The ring is sized to 30 steps, matching the 30-second poll. Each row creates its own
            // Handler to post the setProgress call one second after the row is built.
            number.setMaxProgress(30)
            val handler = Handler()
            handler.postDelayed({
                number.setProgress(30, 30 * 1000)
            }, 1000)
            itemContent.addView(sub_item)
        }
    }
}
