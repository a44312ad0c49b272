/*
 * Shows two parking pages in a ViewPager under a toolbar and keeps a radio group and the pager's
 * current page in step. It also points a map button at the map screen that suits the visible page.
 * onCreate fills the page list with putFragment before initListViewPager installs an adapter that
 * reads that same list. The map button passes the location's latitude and longitude as intent
 * extras.
 */
package com.calrilor.fragment.traffic.parking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ParkingFragmentBinding
import com.calrilor.fragment.traffic.parking.page.Parking
import com.calrilor.fragment.traffic.parking.page.ParkingMagi
import com.calrilor.util.setStatusBarExtend

class ParkingFragment : BaseActivity() {
    /**
     * Assigned in onCreate by setContentView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ParkingFragmentBinding

    /**
     * Pages in display order; the adapter keeps this same list, so its size is the page count.
     */
    var fragmentGroup: ArrayList<BaseFragment> = ArrayList()
    val fragmentIndexMap: HashMap<String, Int> = HashMap()

    override fun onResume() {
        super.onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocation()
        binding = DataBindingUtil.setContentView(this, R.layout.parking_fragment)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setStatusBarExtend(this)

        // Insertion order fixes page order: MagiParking is index 0 and Parking index 1, which the
        // radio buttons and the map switch in onPageSelected rely on.
        putFragment("MagiParking", ParkingMagi.newInstance("鄰近停車場"))
        putFragment("Parking", Parking.newInstance("即時剩餘車位"))

        val pager = binding.pager
        initListViewPager(pager, fragmentGroup)

        // Handler for page 0 at start, since onPageSelected is not called for the first page
        // shown; extras are null when location holds no value.
        binding.map.setOnClickListener {
            val intent = Intent(this@ParkingFragment, ParkingMagiMap::class.java)
            intent.putExtra("latitude", location.value?.latitude)
            intent.putExtra("longitude", location.value?.longitude)
            startActivity(intent)
        }
    }

    private fun putFragment(name: String, fragment: BaseFragment) {
        fragmentGroup.add(fragment)
        // The new fragment is last in the list, so its index is size minus one: the first call
        // stores 0, the second 1.
        fragmentIndexMap[name] = fragmentGroup.size - 1
    }

    private fun initListViewPager(pager: ViewPager, fragmentContainer: List<BaseFragment>) {
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentContainer.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return fragmentContainer[position].title
            }

            override fun getItem(position: Int): Fragment {
                return fragmentContainer[position]
            }

            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are rebuilt.
            override fun getItemPosition(obj: Any): Int {
                return POSITION_NONE
            }
        }

        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Assumes the group's children are RadioButtons in page order; otherwise the cast
                // throws.
                val item = binding.sortRadioGroup.getChildAt(position) as RadioButton
                item.isChecked = true

                // Page 0 opens ParkingMagiMap, page 1 ParkingMap, and any other index hides the
                // button.
                when (position) {
                    0 -> {
                        binding.map.visibility = View.VISIBLE
                        binding.map.setOnClickListener {
                            val intent = Intent(this@ParkingFragment, ParkingMagiMap::class.java)
                            intent.putExtra("latitude", location.value?.latitude)
                            intent.putExtra("longitude", location.value?.longitude)
                            startActivity(intent)
                        }
                    }
                    1 -> {
                        binding.map.visibility = View.VISIBLE
                        binding.map.setOnClickListener {
                            val intent = Intent(this@ParkingFragment, ParkingMap::class.java)
                            intent.putExtra("latitude", location.value?.latitude)
                            intent.putExtra("longitude", location.value?.longitude)
                            startActivity(intent)
                        }
                    }
                    else -> {
                        binding.map.visibility = View.GONE
                    }
                }
            }
        })

        // Switching pages this way fires onPageSelected, which syncs the radio group and map
        // button.
        binding.sortRadioPapular.setOnClickListener {
            binding.pager.currentItem = 0
        }
        binding.sortRadioComment.setOnClickListener {
            binding.pager.currentItem = 1
        }
    }
}
