/*
 * Builds a guide screen out of several sections, each set up by one get* method that either fills
 * a RecyclerView or wires a banner on the binding made in onCreateView. Two sections use fixed
 * lists of Item (title, web address, drawable). FunCalrilorAdapter shows one in a horizontal row
 * and ThemeAdapter shows the other in a grid, and tapping an entry opens WebContentFragment with
 * "title" and "url" extras. The food and scenic sections take lists from ShopRepository and
 * ScenicRepository for lang, and tapping opens a detail screen with the whole model as the "model"
 * extra. Every get* method writes into binding, so the views must be inflated before onViewCreated
 * calls them.
 */
package com.calrilor.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.FunCalrilorItemBinding
import com.calrilor.databinding.HowToPlayBinding
import com.calrilor.databinding.HowToPlayScenicItemBinding
import com.calrilor.fragment.find.ThemeFragment
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.fragment.home.pano.PanoMenuFragment
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.model.ImageModel
import com.calrilor.util.getImageResourseID
import com.calrilor.util.sendTracker
import java.io.Serializable
import java.util.Calendar

/**
 * The lateinit binding is assigned only in onCreateView. Touching it earlier throws
 * UninitializedPropertyAccessException.
 */
class HowToPlayFragment : BaseFragment() {
    private lateinit var binding: HowToPlayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.how_to_play, container, false)
        // Tying the binding to viewLifecycleOwner keeps any bound observers alive only as long as
        // the fragment's view.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendTracker("來台東怎麼玩")

        // Each call sets up its own section and none reads another's result, so their order only
        // affects which setup runs first.
        getFunCalrilor()
        getTheme()
        getScenic()
        getFood()
        getLiveStream()

        // The panorama button launches PanoMenuFragment through an explicit Intent with no extras.
        binding.pano.setOnClickListener {
            startActivity(Intent(activity, PanoMenuFragment::class.java))
        }
    }

    // 即時直播
    fun getLiveStream() {
        binding.liveStreamBanner.setOnClickListener {
            startActivity(Intent(requireContext(), LiveStreamFragment::class.java))
        }
    }

    // 台東好好玩
    fun getFunCalrilor() {
        // The list is rebuilt on every call, so a repeated onViewCreated replaces the adapter
        // rather than adding to it.
        val items = ArrayList<Item>()

        var title = getString(R.string.fun_calrilor_01)
        // Each address puts the R.string.language value into the path and ends with the print=1
        // query. Only the title, address and drawable differ from entry to entry.
        var url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/calrilor-has-fun?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_01))

        title = getString(R.string.fun_calrilor_02)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/top-of-calrilor?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_02))

        // The extra entry is added only when lang is "zh-tw", as the third item with a literal
        // title. That gives nine entries in that case and eight otherwise, which shifts the
        // positions of all later entries by one.
        if (lang == "zh-tw") {
            url = "https://tour.calrilor.gov.tw/zh-tw/100bowlsaward?print=1"
            items.add(Item("臺東100碗", url, R.drawable.calrilor_fun_100bowl))
        }

        title = getString(R.string.fun_calrilor_03)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/offshore-islands?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_03))

        title = getString(R.string.fun_calrilor_04)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/east-coast?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_04))

        title = getString(R.string.fun_calrilor_05)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/east-rift-valley?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_05))

        title = getString(R.string.fun_calrilor_06)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/south-link-line?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_06))

        title = getString(R.string.fun_calrilor_07)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/calrilor-suburbs?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_07))

        title = getString(R.string.fun_calrilor_08)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/discover/south-link-mountain-line?print=1"
        items.add(Item(title, url, R.drawable.calrilor_fun_08))

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.funCalrilorRecyclerview.layoutManager = linearLayoutManager
        binding.funCalrilorRecyclerview.adapter = FunCalrilorAdapter(requireActivity(), items)
    }

    /**
     * Item is shared by FunCalrilorAdapter and ThemeAdapter. image holds a drawable resource id
     * that is passed straight to setImageResource.
     */
    inner class Item : Serializable {
        var title: String
        var url: String
        var image: Int = 0

        constructor(title: String, url: String, image: Int) {
            this.title = title
            this.url = url
            this.image = image
        }
    }

    inner class FunCalrilorAdapter : RecyclerView.Adapter<FunCalrilorAdapter.ViewHolder> {

        /**
         * This empty list is replaced by the constructor argument, so the adapter shows the
         * caller's list itself.
         */
        var list = ArrayList<Item>()
        var mInflater: LayoutInflater?

        constructor(context: Context, list: ArrayList<Item>) {
            this.mInflater = LayoutInflater.from(context)
            this.list = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // mInflater is set from the context in the constructor and never cleared, so the !!
            // does not throw after construction.
            val view = mInflater!!.inflate(R.layout.fun_calrilor_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.icon.setImageResource(item.image)
            holder.title.text = item.title

            // The listener captures this position's item, so a recycled holder gets a fresh
            // listener that points at the newly bound entry.
            holder.itemView.setOnClickListener {
                val intent = Intent(activity, WebContentFragment::class.java)
                intent.putExtra("title", item.title)
                intent.putExtra("url", item.url)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            internal var icon: ImageView = v.findViewById(R.id.img)
            internal var title: TextView = v.findViewById(R.id.title)

        }
    }

    // 熱門主題
    fun getTheme() {
        // The theme list has four entries, which the two-column grid below lays out as two rows of
        // two.
        val items = ArrayList<Item>()

        var title = getString(R.string.how_to_play_theme_01)
        var url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/experience/starry-calrilor?print=1"
        items.add(Item(title, url, R.drawable.how_to_play_theme_01))

        title = getString(R.string.how_to_play_theme_02)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/experience/art?print=1"
        items.add(Item(title, url, R.drawable.how_to_play_theme_02))

        title = getString(R.string.how_to_play_theme_03)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/experience/surfing?print=1"
        items.add(Item(title, url, R.drawable.how_to_play_theme_03))

        title = getString(R.string.how_to_play_theme_04)
        url = "https://tour.calrilor.gov.tw/${getString(R.string.language)}/experience/bicycle?print=1"
        items.add(Item(title, url, R.drawable.how_to_play_theme_04))

        val linearLayoutManager = GridLayoutManager(activity, 2)
        binding.themeRecyclerview.layoutManager = linearLayoutManager
        binding.themeRecyclerview.adapter = ThemeAdapter(requireActivity(), items)

        // The "more" link opens ThemeFragment with no extras, so what it shows does not depend on
        // this list.
        binding.themeMore.setOnClickListener {
            startActivity(Intent(activity, ThemeFragment::class.java))
        }
    }

    /**
     * ThemeAdapter matches FunCalrilorAdapter except that it inflates theme_list_item instead of
     * fun_calrilor_item.
     */
    inner class ThemeAdapter : RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

        var list = ArrayList<Item>()
        var mInflater: LayoutInflater?

        constructor(context: Context, list: ArrayList<Item>) {
            this.mInflater = LayoutInflater.from(context)
            this.list = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = mInflater!!.inflate(R.layout.theme_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.icon.setImageResource(item.image)
            holder.title.text = item.title

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, WebContentFragment::class.java)
                intent.putExtra("title", item.title)
                intent.putExtra("url", item.url)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            internal var icon: ImageView = v.findViewById(R.id.img)
            internal var title: TextView = v.findViewById(R.id.title)

        }
    }

    // 特色美食
    fun getFood() {
        // Whatever ShopRepository returns for lang is shown as is. An empty list leaves the row
        // blank.
        val list = ShopRepository().getHowToPlayFood(lang)

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.foodRecyclarview.layoutManager = linearLayoutManager
        binding.foodRecyclarview.adapter = FoodAdapter(list)

        binding.foodMore.setOnClickListener {
            // The hop to the shop list has a fixed order. It casts the host to MainActivity,
            // selects tab 1, reads that tab's tag as the FindFragment, and then moves its pager to
            // the index stored under "Shop". Each !! throws NullPointerException if the tab
            // layout, tab, pager or map entry is missing. The cast throws ClassCastException if
            // the host or tag has a different type.
            val mainActivity = activity as MainActivity
            mainActivity.getTabLayout()!!.getTabAt(1)!!.select()
            val findFragment = mainActivity.getTabLayout()!!.getTabAt(1)!!.tag as FindFragment

            findFragment.pager!!.setCurrentItem(findFragment.fragmentIndexMap["Shop"]!!)
        }
    }

    /**
     * FoodAdapter reuses the fun_calrilor_item layout through data binding, so food cards look
     * like the fun row.
     */
    inner class FoodAdapter(private val list: List<ShopModel>) : RecyclerView.Adapter<FoodAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<FunCalrilorItemBinding>(LayoutInflater.from(parent.context), R.layout.fun_calrilor_item, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]

            // The image comes from the local_image name through getImageResourseID, not from the
            // network.
            holder.binding.img.setImageResource(getImageResourseID(requireActivity(), model.local_image))
            holder.binding.title.text = model.name

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, ShopContentFragment::class.java)
                // The whole ShopModel travels as the "model" extra, so ShopModel must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("model", model)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding: FunCalrilorItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    //熱門景點
    fun getScenic() {
        val list = ScenicRepository().getHowToPlayScenic(lang)

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.scenicRecyclarview.layoutManager = linearLayoutManager
        binding.scenicRecyclarview.adapter = ScenicAdapter(list)
    }

    inner class ScenicAdapter(private val list: List<ScenicModel>) : RecyclerView.Adapter<ScenicAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<HowToPlayScenicItemBinding>(LayoutInflater.from(parent.context), R.layout.how_to_play_scenic_item, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]

            // The first thumbnail returned for this data_id is loaded, with not_found_default
            // shown while it loads.
            val images = ImageModel().getList(model.data_id, "Scenic","thumbnail")
            if (images.size > 0)
                Picasso.get().load(images[0]).placeholder(R.drawable.not_found_default).into(holder.binding.img)
            else {
                // Cancelling matters because holders are recycled. A load still pending from an
                // earlier position would otherwise finish later and overwrite the default image
                // set here.
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_default)
            }

            holder.binding.title.text = model.name

            // Visibility is reset to VISIBLE first, because a recycled holder may still be
            // INVISIBLE from a scenic item that had no opening hours.
            holder.binding.opentime.visibility = View.VISIBLE
            if (model.google_opening.size > 0) {
                val calendar = Calendar.getInstance()
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the minus one gives 0
                // to 6. For example, a Monday gives 2 - 1 = 1 and shows google_opening[1].
                var weekday = calendar[Calendar.DAY_OF_WEEK] - 1
                holder.binding.opentime.text = model.google_opening[weekday].weekday_text
            } else if (model.open_time.length > 0)
                // With no google_opening, the open_time text is used with its line breaks turned
                // into spaces so it reads as a single line.
                holder.binding.opentime.text = model.open_time.replace("\n", " ")
            else
                holder.binding.opentime.visibility = View.INVISIBLE

            // The town is put before the address only when R.string.language is "zh-tw". This
            // check reads the string resource, while the food and scenic lists are chosen by lang.
            if (getString(R.string.language) == "zh-tw")
                holder.binding.address.text = model.town+model.address
            else
                holder.binding.address.text = model.address

            holder.itemView.setOnClickListener {
                val intent = Intent(activity, ScenicContentFragment::class.java)
                // As with food, the full ScenicModel is passed as the "model" extra for
                // ScenicContentFragment to read.
                intent.putExtra("model", model)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding: HowToPlayScenicItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
