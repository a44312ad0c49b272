/*
 * Receives a recommendation list. When the list has entries, it shows the recommendation section
 * and binds a horizontal list; when it is empty, it hides the section.
 */
package com.calrilor.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calrilor.adapter.VponRecommendAdapter
import com.calrilor.databinding.VponRecommondLayoutBinding
import com.calrilor.model.VponModel

internal class VponRecommendListHandler(
    private val binding: VponRecommondLayoutBinding,
    private val fragment: IndexFragment,
): (List<VponModel.Recommend>) -> Unit {

    /**
     * Each call builds a new layout manager and adapter, so a later call replaces the shown list
     * instead of adding to it. The adapter gets the fragment's vponRecommondLauncher and the page
     * name "Home".
     */
    override fun invoke(recommendList: List<VponModel.Recommend>) {
        if (recommendList.isNotEmpty()) {
            binding.indexVponRecommendLayout.visibility = View.VISIBLE

            val vponLayoutManager = LinearLayoutManager(fragment.activity)
            vponLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.vponRecommendRecyclerview.layoutManager = vponLayoutManager
            binding.vponRecommendRecyclerview.adapter = VponRecommendAdapter(
                activity = fragment.requireActivity(),
                needFinishActivity = false,
                pageName = "Home",
                list = recommendList,
                launcher = fragment.vponRecommondLauncher
            )
        }
        else {
            binding.indexVponRecommendLayout.visibility = View.GONE
        }
    }
}
