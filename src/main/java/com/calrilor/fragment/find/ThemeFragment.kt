/*
 * Shows a themed guide screen: three two-column grids of cards, plus fixed cards wired to open web
 * pages. Each card, whether in a grid or fixed, starts WebContentFragment with a "title" and a
 * "url" extra, and the url path carries the current language string. Grid contents are built in
 * onCreate as lists of Item and handed to GridAdapter, whose click handler launches the same
 * viewer. Two cards get click handlers only when the language is "zh-tw"; otherwise they are
 * hidden.
 */
package com.calrilor.fragment.find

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
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.ThemeFragmentBinding
import com.calrilor.fragment.shared.WebContentFragment
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class ThemeFragment : BaseActivity() {

    private lateinit var binding: ThemeFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.theme_fragment)

        // Back only finishes this activity, returning to whatever launched it.
        binding.back.setOnClickListener {
            finish()
        }

        // activity
        val activityList = ArrayList<Item>().apply {
            // Each Item pairs a label, a page address and a drawable; the address embeds
            // R.string.language, so a language value of "zh-tw" makes the path start with /zh-tw/.
            add(Item(getString(R.string.theme_activity_01),"https://guide.example/${getString(R.string.language)}/experience/slow-food?print=1", R.drawable.theme_activity_01))
            add(Item(getString(R.string.theme_activity_02),"https://guide.example/${getString(R.string.language)}/experience/hot-air-balloon?print=1", R.drawable.theme_activity_02))
        }
        // A span count of 2 lays the two items of each list out as a single row of two cards.
        binding.activityRecyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.activityRecyclerview.adapter = GridAdapter(this, activityList)

        // nature
        val natureList = ArrayList<Item>().apply {
            add(Item(getString(R.string.theme_nature_01),"https://guide.example/${getString(R.string.language)}/experience/starry-calrilor?print=1", R.drawable.theme_nature_01))
            add(Item(getString(R.string.theme_nature_03),"https://guide.example/${getString(R.string.language)}/experience/hot-spring?print=1", R.drawable.theme_nature_03))
        }
        binding.natureRecyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.natureRecyclerview.adapter = GridAdapter(this, natureList)

        // sport
        val sportList = ArrayList<Item>().apply {
            add(Item(getString(R.string.theme_sport_02),"https://guide.example/${getString(R.string.language)}/experience/surfing?print=1", R.drawable.theme_sport_02))
            add(Item(getString(R.string.theme_sport_03),"https://guide.example/${getString(R.string.language)}/experience/bicycle?print=1", R.drawable.theme_sport_03))
        }
        binding.sportRecyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.sportRecyclerview.adapter = GridAdapter(this, sportList)

        // art
        binding.trip01.setOnClickListener {
            // The art card skips the adapter and builds the intent itself, using the same "title"
            // and "url" keys that GridAdapter sends.
            val mIntent = Intent(this, WebContentFragment::class.java)
            mIntent.putExtra("title", getString(R.string.theme_trip_01))
            mIntent.putExtra("url","https://guide.example/${getString(R.string.language)}/experience/art?print=1")
            startActivity(mIntent)
        }

        // The food and guide cards exist only for the "zh-tw" language string; for any other value
        // no listeners are attached.
        if (getString(R.string.language) == "zh-tw") {
            // food
            binding.ttstyleFood.setOnClickListener {
                val mIntent = Intent(this, WebContentFragment::class.java)
                mIntent.putExtra("title", getString(R.string.ttstyle_food))
                mIntent.putExtra("url","https://guide.example/${getString(R.string.language)}/shop/ttstyle-food?print=1")
                startActivity(mIntent)
            }

            // guide
            binding.themeGuide.setOnClickListener {
                val mIntent = Intent(this, WebContentFragment::class.java)
                mIntent.putExtra("title", getString(R.string.theme_guide))
                mIntent.putExtra("url","https://guide.example/${getString(R.string.language)}/guide?print=1")
                startActivity(mIntent)
            }
        }
        else {
            // GONE, rather than INVISIBLE, also removes the space these cards would take in the
            // layout.
            binding.ttstyleFood.visibility = View.GONE
            binding.themeGuide.visibility = View.GONE
        }

        // trail
        binding.myTrail.setOnClickListener {
            val mIntent = Intent(this, WebContentFragment::class.java)
            mIntent.putExtra("title", getString(R.string.my_theme_trail))
            mIntent.putExtra("url","https://guide.example/${getString(R.string.language)}/experience/mystery-trail?print=1")
            startActivity(mIntent)
        }

        // diving
        binding.diving.setOnClickListener {
            val mIntent = Intent(this, WebContentFragment::class.java)
            mIntent.putExtra("title", getString(R.string.theme_diving))
            mIntent.putExtra("url","https://guide.example/${getString(R.string.language)}/discover/diving?print=1")
            startActivity(mIntent)
        }
    }

    /**
     * Declared inner so its click handler can call startActivity on the enclosing activity. It
     * binds straight from the list passed in, so later changes to that list show only after a
     * notify call.
     */
    inner class GridAdapter(context: Context, var list: ArrayList<Item>) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

        var mInflater: LayoutInflater? = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving the attaching to RecyclerView.
            val view = mInflater!!.inflate(R.layout.theme_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.icon.setImageResource(item.image)
            holder.title.text = item.title
            // The listener is set again on every bind, so a recycled view opens the item it
            // currently shows, not the one it first held.
            holder.itemView.setOnClickListener{
                val mIntent = Intent(this@ThemeFragment, WebContentFragment::class.java)
                mIntent.putExtra("title", item.title)
                mIntent.putExtra("url", item.url)
                startActivity(mIntent)
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Views are looked up once per inflated row, and then reused across binds.
             */
            internal var icon: ImageView = v.findViewById<View>(R.id.img) as ImageView
            internal var title: TextView = v.findViewById<View>(R.id.title) as TextView
        }

    }

    /**
     * title and url travel as intent extras; image is a drawable resource id passed to
     * setImageResource.
     */
    inner class Item(var title: String, var url: String, var image: Int) : Serializable
}
