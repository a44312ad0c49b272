package com.calrilor.util

import android.app.Application
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The header drawn over the list is the nearest header at or above the top row, bound by the
 * list's own adapter; none is drawn above the first header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderItemDecorationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val headers = setOf(2, 6)
    private val bound = ArrayList<Int>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
            bound.add(position)
        }

        override fun getItemCount() = 20
    }

    /** Positions the decoration binds while drawing with the given row at the top. */
    private fun drawWithTopRow(list: RecyclerView, decoration: HeaderItemDecoration, top: Int): List<Int> {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(top, 0)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 300)
        bound.clear()
        decoration.onDrawOver(Canvas(), list, RecyclerView.State())
        return ArrayList(bound)
    }

    @Test
    fun drawsTheSectionHeaderOfTheTopRow() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val decoration = HeaderItemDecoration(list) { it in headers }
        list.addItemDecoration(decoration)
        list.adapter = adapter

        assertEquals(emptyList<Int>(), drawWithTopRow(list, decoration, 1))
        assertEquals(listOf(2), drawWithTopRow(list, decoration, 4))
        // Still the same section: the header already bound is reused.
        assertEquals(emptyList<Int>(), drawWithTopRow(list, decoration, 5))
        assertEquals(listOf(6), drawWithTopRow(list, decoration, 9))
        assertEquals(listOf(2), drawWithTopRow(list, decoration, 2))
    }
}
