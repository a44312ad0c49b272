/*
 * Runs a tabbed exchange screen with three Exchange pages, one per ExchangeType, and the user's
 * point total above them. onCreate gets the ViewModel, shows each point value it emits in
 * totalPoint, and registers the pages through putFragment, which records each key's pager index in
 * fragmentIndexMap. It then passes the list to initListViewPager, weights the tabs, and opens the
 * page named by the "pageName" extra. onResume asks for the points again with the language string,
 * so the total is refreshed each time the screen returns.
 */
package com.calrilor.fragment.home.exchange

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ExchangeViewpagerBinding
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.fragment.home.exchange.pager.Exchange
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

class ExchangeViewPager : AppCompatActivity() {
    private lateinit var binding: ExchangeViewpagerBinding
    /**
     * Pager order: a page's index here is its tab position, and the adapter reads this list
     * directly.
     */
    var fragmentGroup: ArrayList<BaseFragment> = ArrayList()
    /**
     * Page key to pager index, filled by putFragment and read at the end of onCreate to pick the
     * first page.
     */
    val fragmentIndexMap = HashMap<String, Int>()
    private lateinit var viewModel: ExchangeViewModel

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // viewModel is set in onCreate, which always runs before onResume, so the lateinit field
        // is ready here.
        viewModel.getPoint(this.getString(R.string.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.exchange_viewpager)
        viewModel = ViewModelProvider(this, ExchangeViewModelFactory(ExchangeRepository())).get(ExchangeViewModel::class.java)

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getPoint().observe(this, {
            binding.totalPoint.text = it.toString()
        })
        sendTracker("熱氣球追緝令", "好禮兌換")

        binding.title.text = "兌換品項"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The tabs are filled from the adapter's page titles once initListViewPager sets the
        // adapter below.
        binding.tabLayout
            .setupWithViewPager(binding.pager)

        // Keeps up to two pages on each side alive, so all three pages stay created.
        binding.pager.offscreenPageLimit = 2
        putFragment("OnSite", Exchange.newInstance("現場兌換", ExchangeType.OnSite))
        putFragment("Coupon", Exchange.newInstance("優惠券", ExchangeType.Coupon))
        putFragment("Redeemed", Exchange.newInstance("已兌換", ExchangeType.Redeemed))
        initListViewPager(binding.pager, fragmentGroup)
        // Size each tab in proportion to the length of its title
        for (i in 0 until binding.tabLayout.tabCount) {
            // Child 0 of the TabLayout is the strip that holds the tab views, and child i is tab
            // i; a tab without a title makes the !! throw.
            val tabLayout = binding.tabLayout.getChildAt(0) as LinearLayout
            val tab = tabLayout.getChildAt(i) as LinearLayout
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = binding.tabLayout.getTabAt(i)!!.text!!.length.toFloat()
            tab.layoutParams = layoutParams
        }
        // A missing extra falls back to "OnSite", and an unknown key falls back to index 0 on the
        // next line.
        val name = intent.getStringExtra("pageName") ?: "OnSite"
        binding.pager.currentItem = fragmentIndexMap[name] ?: 0
    }

    /**
     * The index is taken after the add, so the first, second and third calls store 0, 1 and 2; a
     * repeated name points to the newer fragment, while the older one stays in the list.
     */
    fun putFragment(name: String, fragment: BaseFragment) {
        fragmentGroup.add(fragment)
        fragmentIndexMap[name] = fragmentGroup.size - 1
    }

    fun initListViewPager(pager: ViewPager, fragmentContainer: List<BaseFragment>) {
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = fragmentContainer.size
            override fun getPageTitle(position: Int): CharSequence? {
                return fragmentContainer[position].title
            }

            override fun getItem(position: Int) = fragmentContainer[position]

            // On notifyDataSetChanged every page counts as changed, so the pager removes and
            // re-adds each one.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
    }
}
