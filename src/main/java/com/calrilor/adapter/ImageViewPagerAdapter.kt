package com.calrilor.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.widget.PhotoViewPager

/**
 * One page per image url. Tapping a page opens the full-screen PhotoViewPager at that image.
 */
class ImageViewPagerAdapter(private val activity: Activity, private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Picasso.get().load(images[position]).placeholder(R.drawable.not_found_default).into(imageView)
        imageView.setOnClickListener {
            val intent = Intent(activity, PhotoViewPager::class.java)
            intent.putExtra("list", ArrayList(images))
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
