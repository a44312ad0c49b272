/*
 * Builds a screen of four horizontal lists, each filled from a LiveData stream on
 * BalloonViewModel: community posts, marquee cards, live streams and balloon entries. onCreate
 * inflates the layout, wires the toolbar and a parking link, then calls the four loaders in turn.
 * Each loader asks the view model to fetch data for the current language string and observes the
 * result, installing a fresh layout manager and adapter when data arrives. The marquee list also
 * gets snap scrolling and prev/next arrows that share the position field marqueeRecyclerPosition.
 * Tapping most list items opens a detail activity with the item passed as the "model" extra.
 */
package com.calrilor.fragment.home.balloon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.subinkrishna.widget.CircularImageView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.BalloonFragmentBinding
import com.calrilor.databinding.BalloonItemBinding
import com.calrilor.databinding.BalloonLiveStreamItemBinding
import com.calrilor.databinding.BalloonMarqueeItemBinding
import com.calrilor.fragment.find.community.CommunityContentFragment
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.fragment.home.balloon.model.BalloonModel
import com.calrilor.fragment.home.balloon.repo.BalloonRepository
import com.calrilor.fragment.home.balloon.viewModel.BalloonViewModel
import com.calrilor.fragment.home.balloon.viewModel.BalloonViewModelFactory
import com.calrilor.fragment.home.liveStream.LiveStreamContentFragment
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.marquee.MarqueeFragment
import com.calrilor.fragment.home.marquee.model.MarqueeModel
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import kotlin.math.max
import kotlin.math.min

/**
 * Despite its name this is an activity, so it owns its own window, toolbar and lifecycle, and
 * every observer below is tied to that lifecycle.
 */
class BalloonFragment : BaseActivity() {
    private lateinit var viewModel: BalloonViewModel
    private lateinit var binding: BalloonFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's bound expressions observe LiveData held by
        // the view model assigned below.
        binding = DataBindingUtil.setContentView(this, R.layout.balloon_fragment)
        binding!!.lifecycleOwner = this
        binding!!.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            this.setStatusBarExtend()
        }

        // The view model comes from ViewModelProvider, so a configuration change returns the
        // existing instance instead of creating a new one.
        val viewModelFactory = BalloonViewModelFactory(BalloonRepository())
        viewModel = ViewModelProvider(this, viewModelFactory).get(BalloonViewModel::class.java)
        binding!!.viewModel = viewModel
        // Reports a screen view with two fixed labels for this list page.
        sendTracker("熱氣球情報專區", "列表")
        // Opens the shared web activity with a translated title and a fixed parking page address,
        // passed as the "title" and "url" extras.
        binding.parking.setOnClickListener {
            var intent = Intent(this, WebContentFragment::class.java)
            intent.putExtra("title", getString(R.string.parking))
            intent.putExtra("url", "https://tour.calrilor.gov.tw/parking/#/list")
            startActivity(intent)
        }

        // Each loader registers its own observer, so each is meant to run once per onCreate;
        // calling one again would add a second observer on the same LiveData.
        getCommunity()
        getMarquee()
        getLiveStream()
        getBalloon()
    }

    /**
     * Wires the "more" button to a fixed web page, requests balloon entries and shows them in a
     * horizontal list.
     */
    private fun getBalloon() {
        binding.moreBalloon.setOnClickListener {
            var intent = Intent(this, WebContentFragment::class.java)
            intent.putExtra("title", "追球日誌")
            intent.putExtra("url", "https://balloontaiwan.calrilor.gov.tw/zh-tw/overview/balloon%20catalog?key=Travel-Calrilor")
            startActivity(intent)
        }
        val lang = getString(R.string.language)
        viewModel.getBalloon(lang)
        // Every emission replaces both the layout manager and the adapter, so the list resets to
        // its start whenever new data arrives.
        viewModel.balloon.observe(this, Observer {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.balloonRecyclerview.layoutManager = linearLayoutManager
            binding.balloonRecyclerview.adapter = BalloonAdapter(it)
        })
    }

    private fun getLiveStream() {
        val lang = getString(R.string.language)
        viewModel.getLiveStream(lang)
        viewModel.liveStream.observe(this, Observer {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding!!.liveStreamRecyclerview.layoutManager = linearLayoutManager
            // Items are shown in ascending priority order; sortedBy returns a new list and leaves
            // the emitted list unchanged.
            binding!!.liveStreamRecyclerview.adapter = LiveStreamAdapter(it.sortedBy { it.priority })
        })
    }

    /**
     * Index of the marquee card the arrows scroll from, kept within 0..list.size-1 by the arrow
     * listeners and reset to the settled card by the scroll listener.
     */
    var marqueeRecyclerPosition: Int = 0
    /**
     * Null until the first marquee emission, which marks that the list, snap helper and arrow
     * listeners are already set up.
     */
    private var marqueeAdapter: MarqueeAdapter? = null
    private fun getMarquee() {
        val lang = getString(R.string.language)
        viewModel.getMarquee(lang)
        // Only the first emission builds the list; later emissions reuse that adapter and only ask
        // it to redraw.
        viewModel.marquees.observe(this, Observer { list ->
            if (marqueeAdapter != null) {
                marqueeAdapter!!.notifyDataSetChanged()
            }else {
                marqueeAdapter = MarqueeAdapter(list)
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                binding.marqueeRecyclerview.layoutManager = linearLayoutManager
                binding.marqueeRecyclerview.adapter = marqueeAdapter
                // The snap helper centres one card after a fling, and the scroll listener below
                // reads the snapped card back from it.
                var helper: LinearSnapHelper = LinearSnapHelper()
                helper.attachToRecyclerView(binding.marqueeRecyclerview)

                // Clamped at zero: from position 0 a tap computes max(-1, 0) = 0 and stays on the
                // first card.
                binding.prev.setOnClickListener {
                    marqueeRecyclerPosition = max(marqueeRecyclerPosition-1, 0)
                    binding.marqueeRecyclerview.smoothScrollToPosition(marqueeRecyclerPosition)
                }

                // Clamped at the last index: with 3 cards at position 2 a tap computes min(3, 2) =
                // 2.
                binding.next.setOnClickListener {
                    marqueeRecyclerPosition = min(marqueeRecyclerPosition+1, list.size-1)
                    binding.marqueeRecyclerview.smoothScrollToPosition(marqueeRecyclerPosition)
                }
                // With more than one card the list starts on the first card, so only the next
                // arrow is shown at full strength.
                if (list.size > 1) {
                    hide(binding.prev)
                    show(binding.next)
                    // Dim the arrow that points past either end once scrolling settles
                    binding.marqueeRecyclerview.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Waits until scrolling settles so the snapped card is final before
                            // arrows and position are updated.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                var snapView = helper.findSnapView(linearLayoutManager);
                                var position = recyclerView.getChildAdapterPosition(snapView!!)
                                // Example with 3 cards: settling on 0 dims prev, on 2 dims next,
                                // and on 1 shows both at full strength.
                                if (position == 0 || position == list.size-1) {
                                    if (position == 0) {
                                        hide(binding.prev)
                                        show(binding.next)
                                    } else {
                                        hide(binding.next)
                                        show(binding.prev)
                                    }
                                } else {
                                    show(binding.next)
                                    show(binding.prev)
                                }
                                // Storing the settled index keeps arrow taps in step with a manual
                                // swipe, so the next tap moves one card from where the user
                                // stopped.
                                marqueeRecyclerPosition = position
                            }
                        }
                    })
                }else{
                    // A single card needs no navigation, so both arrows are dimmed.
                    hide(binding.prev)
                    hide(binding.next)
                }
            }
        })
    }

    /**
     * Fades the view back to full opacity; only its alpha changes, not its visibility or
     * clickability.
     */
    private fun show(view: View) {
        view.animate().alpha(1f)
    }

    /**
     * Fades to 10% opacity rather than hiding, so the arrow stays on screen and still takes taps;
     * the clamping in the arrow listeners keeps those taps within range.
     */
    private fun hide(view: View) {
        view.animate().alpha(0.1f)
    }

    /**
     * Requests up to six community posts for the current language and one fixed fan page
     * identifier, then shows them in a horizontal list.
     */
    fun getCommunity() {
        val param = CommunityModel.Param()
        val lang = getString(R.string.language)
        param.lang = lang
        param.limit = 6
        param.fansID = "balloontaiwan"
        viewModel.getCommunity(param)
        viewModel.community.observe(this, Observer {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.communityRecyclerview.layoutManager = linearLayoutManager
            binding.communityRecyclerview.adapter = CommunityAdapter(this, it)
        })
    }


    /**
     * Binds each marquee item to its layout through data binding and opens MarqueeFragment with
     * the tapped item.
     */
    inner class MarqueeAdapter(private val list: List<MarqueeModel>):
        RecyclerView.Adapter<MarqueeAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: BalloonMarqueeItemBinding) : RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding : BalloonMarqueeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.balloon_marquee_item,parent,false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item : MarqueeModel = list[position]
            holder.binding.item = item
            // The click listener is set again on each bind, so a recycled holder always opens the
            // item it currently shows.
            holder.itemView.setOnClickListener {
                var intent = Intent(this@BalloonFragment, MarqueeFragment::class.java)
                intent.putExtra("model", item)
                this@BalloonFragment.startActivity(intent)
            }
        }

        override fun getItemCount() = list.size

    }

    /**
     * Fills each community row by hand through findViewById, and loads its two images with
     * Picasso.
     */
    inner class CommunityAdapter: RecyclerView.Adapter<CommunityAdapter.ViewHolder> {
        var list: List<CommunityModel>
        var mInflater: LayoutInflater?
        constructor(context: Context, _list: List<CommunityModel>) {
            // The inflater comes from the context given here, and onCreateViewHolder uses it for
            // every row.
            mInflater = LayoutInflater.from(context)
            list = _list
        }

        /**
         * Looks up the five row views once per holder so later binds only set their content.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            internal var icon: ImageView
            internal var title: TextView
            internal var date: TextView
            internal var subtitle: TextView
            internal var img_fans_club: CircularImageView
            init {
                icon = v.findViewById<View>(R.id.img) as ImageView
                title = v.findViewById<View>(R.id.title) as TextView
                date = v.findViewById<View>(R.id.date) as TextView
                subtitle = v.findViewById<View>(R.id.subtitle) as TextView
                img_fans_club = v.findViewById<View>(R.id.img_fans_club) as CircularImageView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityAdapter.ViewHolder {
            var view = mInflater!!.inflate(R.layout.index_community_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: CommunityAdapter.ViewHolder, position: Int) {
            var item = list[position]
            // An empty image string skips the network load and shows the default drawable.
            if (item.image.isNotEmpty()) {
                Picasso.get().load(item.image).placeholder(R.drawable.not_found_default).into(holder.icon)
            } else {
                // Cancelling first stops a load still pending from an earlier bind of this
                // recycled holder from replacing the default image later.
                Picasso.get().cancelRequest(holder.icon)
                holder.icon.setImageResource(R.drawable.not_found_default)
            }
            // The profile picture follows the same rule: load when present, otherwise cancel any
            // pending request and show the default.
            if (item.profilePicture.isNotEmpty()) Picasso.get().load(item.profilePicture).placeholder(R.drawable.not_found_default).into(holder.img_fans_club)
            else {
                Picasso.get().cancelRequest(holder.img_fans_club)
                holder.img_fans_club.setImageResource(R.drawable.not_found_default)
            }

            holder.title.text = item.title
            holder.date.text = item.date
            holder.subtitle.text = item.summary
            // Opens the community detail activity with the tapped post as the "model" extra.
            holder.itemView.setOnClickListener {
                var intent = Intent(this@BalloonFragment, CommunityContentFragment::class.java)
                intent.putExtra("model",item)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Binds each balloon entry to its layout through data binding; these rows have no click
     * action.
     */
    inner class BalloonAdapter(private val list: List<BalloonModel>):
        RecyclerView.Adapter<BalloonAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: BalloonItemBinding) : RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding : BalloonItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.balloon_item,parent,false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item : BalloonModel = list[position]
            holder.binding.item = item
        }

        override fun getItemCount() = list.size
    }

    /**
     * Binds live stream items to their layout and opens LiveStreamContentFragment when one is
     * tapped.
     */
    inner class LiveStreamAdapter(private val list: List<LiveStreamModel>):
        RecyclerView.Adapter<LiveStreamAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: BalloonLiveStreamItemBinding) : RecyclerView.ViewHolder(binding.root)


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding : BalloonLiveStreamItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.balloon_live_stream_item,parent,false)
            return ViewHolder(binding)
        }

        /**
         * Positions refer to the priority-sorted list passed in by getLiveStream, so the tapped
         * item matches the displayed order.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item : LiveStreamModel = list[position]
            holder.binding.item = item

            holder.itemView.setOnClickListener {
                var intent = Intent(this@BalloonFragment, LiveStreamContentFragment::class.java)
                intent.putExtra("model", item)
                this@BalloonFragment.startActivity(intent)
            }
        }

        override fun getItemCount() = list.size
    }

}
