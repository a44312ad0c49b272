/*
 * Binds a ViewPager to a fixed list of BaseFragment pages and takes each tab title from the page's
 * title field.
 */
package com.calrilor.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

open class BaseViewPagerFragment : BaseFragment() {
    fun initListViewPager(pager: ViewPager, fragmentContainer: List<BaseFragment>) {
        val pagerAdapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItemPosition(obj: Any): Int {
                    // POSITION_NONE makes the pager treat every page as changed on
                    // notifyDataSetChanged, so pages are rebuilt rather than reused.
                    return POSITION_NONE
                }

                override fun getCount() = fragmentContainer.size

                override fun getItem(i: Int): Fragment {
                    return fragmentContainer[i] as Fragment
                }

                override fun getPageTitle(position: Int) =
                    fragmentContainer[position].title
            }

        pager.adapter = pagerAdapter
    }
}
