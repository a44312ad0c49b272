/*
 * Builds a tabbed pager of content fragments and hands the list to initListViewPager from the base
 * class. Fragments are registered through putFragment, which appends to fragmentGroup and records
 * each position under a name in fragmentIndexMap, so the list and map stay in step. A page-change
 * listener calls setLocationButton, which shows a map button only on the first page and opens
 * MapAllFragment with that page's map data. After setup, each tab's width weight is set from its
 * title length.
 */
package com.calrilor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.base.BaseViewPagerFragment
import com.calrilor.fragment.find.coupon.CouponFragment
import com.calrilor.fragment.find.event.EventFragment
import com.calrilor.fragment.find.news.NewsFragment
import com.calrilor.fragment.find.scenic.ScenicFragment
import com.calrilor.fragment.find.shop.ShopFragment
import com.calrilor.fragment.find.stay.StayFragment
import com.calrilor.fragment.find.tour.TourFragment
import com.calrilor.fragment.map.MapAllFragment

import java.io.Serializable

class FindFragment : BaseViewPagerFragment() {
    var pager: ViewPager? = null
    var fragmentGroup = ArrayList<BaseFragment>()
    /**
     * Maps a tab name such as "Scenic" or "Tour" to its position in fragmentGroup.
     */
    val fragmentIndexMap = HashMap<String, Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.find_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.nav_title).text = getString(R.string.tab_title_02)

        pager = view.findViewById(R.id.pager)
        // The pager never has more than seven pages, so a limit of 6 keeps every page loaded and
        // switching tabs does not recreate them.
        pager!!.offscreenPageLimit = 6

        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs are linked to the pager here, but the sizing loop below reads them only after
        // initListViewPager, once the fragments are in place.
        tabLayout.setupWithViewPager(pager)

        run {
            putFragment("Scenic", ScenicFragment.newInstance(getString(R.string.title_scenic)))
            putFragment("Shop", ShopFragment.newInstance(getString(R.string.title_shop)))
            putFragment("Stay", StayFragment.newInstance(getString(R.string.title_stay)))
            putFragment("Coupon", CouponFragment.newInstance(getString(R.string.title_coupon)))
            putFragment("News", NewsFragment.newInstance(getString(R.string.title_news)))
            // Only zh-tw gets the Tour and Event tabs. Other languages have just Scenic, Shop, Stay, Coupon and News,
            // so positions differ between languages and fragmentIndexMap should be used to find a
            // tab by name.
            if (getString(R.string.language).equals("zh-tw")) {
                putFragment("Tour", TourFragment.newInstance(getString(R.string.title_tour)))
                putFragment(
                    "Event", EventFragment.newInstance(getString(R.string.title_event))
                )
            }
        }

        initListViewPager(pager!!, fragmentGroup)
        // ViewPager does not call onPageSelected for the page shown first, so the button state for
        // page 0 is set directly here.
        setLocationButton(0)

        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                setLocationButton(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Size each tab in proportion to the length of its title
        for (i in 0 until tabLayout.tabCount) {
            // The TabLayout's first child is the strip holding one LinearLayout per tab. For
            // titles of length 2 and 4, weights 2 and 4 split the spare width in a 1:2 ratio.
            val layout = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout
            val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = tabLayout.getTabAt(i)!!.text!!.length.toFloat()
            layout.layoutParams = layoutParams
        }

    }

    /**
     * The index is the list size after the add minus one. The first call stores "Scenic" at 0, and
     * on zh-tw "Tour" becomes 5. Reusing a name overwrites its map entry.
     */
    fun putFragment(name: String, fragment: BaseFragment) {
        fragmentGroup.add(fragment)
        fragmentIndexMap[name] = fragmentGroup.size - 1
    }

    /**
     * Only position 0 shows the button, and its click handler casts fragmentGroup[0] to
     * ScenicFragment, so Scenic must stay the first fragment added.
     */
    fun setLocationButton(position: Int) {
        val button = view!!.findViewById<ImageButton>(R.id.btn_location)
        when (position) {
            0 -> {
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    val intent = Intent(activity, MapAllFragment::class.java)
                    // getMapData is called when the button is clicked, so the map receives
                    // whatever list the Scenic page holds at that moment.
                    intent.putExtra(
                        "list",
                        (fragmentGroup[position] as ScenicFragment).getMapData() as Serializable?
                    )
                    intent.putExtra("nav_title", getString(R.string.scenic_location))
                    intent.putExtra("type", "Scenic")
                    startActivity(intent)
                }
            }
            else -> {
                button.visibility = View.GONE
            }
        }
    }
}
