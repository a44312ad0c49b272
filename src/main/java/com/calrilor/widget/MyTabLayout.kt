/*
 * Builds a tab bar of five tabs, each carrying a fragment instance as its tag and drawn through a
 * custom icon-and-text layout. The constructor creates every tab through createTab and then
 * registers the view as its own selection listener. After that, selection changes only recolour
 * tabs. The selected tab takes a fixed magenta tint and shakes its icon, and the others take
 * tabUnselectColor from resources.
 */
package com.calrilor.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.fragment.FindFragment
import com.calrilor.fragment.HowToPlayFragment
import com.calrilor.fragment.IndexFragment
import com.calrilor.fragment.MemberFragment
import com.calrilor.fragment.TrafficMenuFragment

class MyTabLayout(context: Context?, attrs: AttributeSet?) : TabLayout(context!!, attrs),
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Shared by all instances and applied to both the icon tint and the title text of the
         * selected tab.
         */
        private val selectedColor = Color.rgb(219, 6, 112)
    }

    /**
     * Tabs appear in call order, so moving a call reorders the bar. The third tab uses nav_05 and
     * tab_title_05, so resource numbers do not follow tab positions.
     */
    init{
        // 初始化Tab資訊
        createTab(IndexFragment(), R.drawable.nav_01, context!!.getString(R.string.tab_title_01))
        createTab(FindFragment(), R.drawable.nav_02, context.getString(R.string.tab_title_02))
        createTab(HowToPlayFragment(), R.drawable.nav_05, context.getString(R.string.tab_title_05))
        createTab(TrafficMenuFragment(), R.drawable.nav_03, context.getString(R.string.tab_title_03))
        createTab(MemberFragment(), R.drawable.nav_04, context.getString(R.string.tab_title_04))


        // Registered only after all tabs are added. When addTab selects the first tab
        // automatically, that selection does not reach onTabSelected, so createTab styles that tab
        // instead.
        this.addOnTabSelectedListener(this)

    }

    /**
     * Swaps in tab_icon_layout, so the icon and title are copied into that layout's own views. The
     * values given to setText and setIcon stay on the tab object only.
     */
    private fun createTab(f: BaseFragment, resId: Int, title: String){

        val tab = this
            .newTab()
            .setText(title)
            .setIcon(resId)
            .setTag(f)

        tab.setCustomView(R.layout.tab_icon_layout)

        val tabIcon = tab.customView!!.findViewById<ImageView>(R.id.tab_icon_img)
        val tabText = tab.customView!!.findViewById<TextView>(R.id.tab_icon_text)

        tabIcon.setImageResource(resId)
        tabText.text = title

        // Must run before addTab. A tab not yet added has position -1, and selectedTabPosition is
        // -1 only while no tab is selected. So only the first tab created gets the selected style,
        // and every later one starts unselected.
        if(this.selectedTabPosition == tab.position){
            this.setSelectStyle(tab)
        }else{
            this.setUnselectStyle(tab)
        }

        addTab(tab)
    }

    // Tab Unselect Styling
    private fun setUnselectStyle(tab: TabLayout.Tab){
        // Looked up from resources on each call, unlike the constant selected colour.
        this.setTabStyle(tab, resources.getColor(R.color.tabUnselectColor))
    }

    // Tab Select Styling
    private fun setSelectStyle(tab: TabLayout.Tab){
        this.setTabStyle(tab, selectedColor)
    }

    // Styling
    private fun setTabStyle(tab: TabLayout.Tab, color :Int){
        // Relies on the custom view set in createTab; a tab without one throws on the !!.
        val tabIcon = tab.customView!!.findViewById<ImageView>(R.id.tab_icon_img)
        val tabText = tab.customView!!.findViewById<TextView>(R.id.tab_icon_text)
        tabIcon.setColorFilter(color)
        tabText.setTextColor(color)
    }

    override fun onTabReselected(tab: Tab) {}

    /**
     * Restores the unselected colour on the tab that loses selection, pairing with onTabSelected.
     */
    override fun onTabUnselected(tab: Tab) {
        this.setUnselectStyle(tab)
    }

    override fun onTabSelected(tab: Tab) {
        this.setSelectStyle(tab)


        // Every new selection replays the shake on the icon; reselecting the current tab does
        // nothing.
        val tabIcon = tab.customView!!.findViewById<ImageView>(R.id.tab_icon_img)
        val animShake = AnimationUtils.loadAnimation(context, R.anim.shake)
        tabIcon.animation = animShake
        animShake.start()
    }


}
