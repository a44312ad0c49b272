/*
 * Full-screen image gallery activity. It reads a list of image URLs and a starting index from its
 * launch intent and shows one zoomable page per URL with a circle indicator. It tracks the page
 * being viewed, and pressing back returns that index to the caller under "position" with
 * RESULT_OK. The inner adapter loads each page with Picasso, reading the activity's list.
 */
package com.calrilor.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.viewpagerindicator.CirclePageIndicator

class PhotoViewPager : AppCompatActivity() {

    /**
     * Starts from the intent's "position" (default 0) and follows page changes; this is the value
     * back reports.
     */
    var currentPosition: Int = 0
    /**
     * Assigned in onCreate before the adapter is attached, which the adapter's !! reads depend on.
     */
    var list: ArrayList<String>? = null

    /**
     * Does not call super. The result is set before finish so the caller receives the last viewed
     * index.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", currentPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.photoview)
        // The cast throws if the "list" extra is missing, so callers must always pass it.
        list = intent.getSerializableExtra("list") as ArrayList<String>
        currentPosition = intent.getIntExtra("position", 0)
        val mIndicator = findViewById<View>(R.id.circlePageIndicator) as CirclePageIndicator

        val mPager = findViewById<View>(R.id.view_pager) as ViewPager
        mPager.id = R.id.pager


        val mAdapter = SamplePagerAdapter()
        mPager.adapter = mAdapter

        mIndicator.setViewPager(mPager)
        mIndicator.setSnap(true)

        // Set after the adapter is attached so the index maps to a page; ViewPager clamps an index
        // past the end to the last page.
        mPager.currentItem = currentPosition

        // Registered on the indicator, not the pager. After setViewPager the indicator listens to
        // the pager and forwards page events to this listener.
        mIndicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }


            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }


            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

        })
    }


    inner class SamplePagerAdapter : PagerAdapter() {


        override fun getCount(): Int {
            return list!!.size
        }


        override fun instantiateItem(container: ViewGroup, position: Int): View {
            // Inflated with no parent so it is not attached yet. It is added to the container
            // below and returned as the page key.
            val view = LayoutInflater.from(this@PhotoViewPager).inflate(R.layout.photoview_item, null)

            val photoView = view.findViewById<View>(R.id.photoview) as PhotoView
            // The placeholder shows until the image at this position finishes loading.
            Picasso.get().load(list!![position]).placeholder(R.drawable.not_found_default).into(photoView)
            container.addView(view)
            return view
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }


        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view === `object`
        }
    }

}
