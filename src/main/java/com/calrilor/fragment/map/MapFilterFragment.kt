/*
 * Lets the user build a map search filter from townships, place categories and a keyword, then
 * opens SearchMap with them. Two grids of checkboxes read and write the shared lists currentTowns
 * and currentCategories, and the search bar writes keyword on every text change. Both adapters
 * read those lists when binding a row and write them when a box toggles. The clear button empties
 * everything and refreshes both grids, and submit reads all three values to build the intent.
 */
package com.calrilor.fragment.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.databinding.FilterFragmentMapBinding
import com.calrilor.databinding.FilterMapItemBinding
import com.calrilor.enumeration.TownShip
import com.calrilor.fragment.map.enumeration.MapItemType
import com.calrilor.util.setStatusBarExtend

class MapFilterFragment : AppCompatActivity() {
    lateinit var binding: FilterFragmentMapBinding

    /**
     * Zipcodes of checked townships, in the order they were checked, since a check appends to the
     * end; submit sends them as one comma-joined string.
     */
    var currentTowns: ArrayList<Int> = arrayListOf()
    var currentCategories: ArrayList<MapItemType> = arrayListOf()
    /**
     * Follows the search text and changes only through onQueryTextChange, so clearing the bar with
     * setQuery also resets it.
     */
    var keyword: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.filter_fragment_map)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setStatusBarExtend()
        setCategory()

        binding.run {
            filterTown.layoutManager = GridLayoutManager(this@MapFilterFragment, 2)
            filterTown.adapter = TownAdapter()

            searchBarLayout.visibility = View.VISIBLE
            searchBar.run {
                // Dropping the search plate background removes the default styling behind the
                // SearchView's inner text field.
                findViewById<View>(androidx.appcompat.R.id.search_plate).background = null
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        keyword = newText
                        // Returning false leaves default handling to the SearchView; submitting
                        // from the keyboard does nothing here, so the search starts only from the
                        // submit button.
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }
                })

                findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setOnClickListener {
                    // Empties the query without submitting; the text change still reaches
                    // onQueryTextChange, which resets keyword to empty.
                    setQuery("", false)
                }
            }
            submit.setOnClickListener {
                submit()
            }

            clear.setOnClickListener {
                // The lists are emptied before the notify calls, so rebinding finds no entries and
                // unchecks every box; setQuery then resets keyword through the text listener.
                currentCategories.clear()
                currentTowns.clear()
                filterCategory.adapter?.notifyDataSetChanged()
                filterTown.adapter?.notifyDataSetChanged()
                searchBar.setQuery("", true)
            }
        }
    }

    fun setCategory() {
        binding.filterCategory.layoutManager = GridLayoutManager(this@MapFilterFragment, 2)
        binding.filterCategory.adapter = CategoryAdapter()
    }

    inner class TownAdapter : RecyclerView.Adapter<TownAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: FilterMapItemBinding) : RecyclerView.ViewHolder(binding.root) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // inflate the item Layout using the generated BindingItem
            val binding = DataBindingUtil.inflate<FilterMapItemBinding>(layoutInflater, R.layout.filter_map_item, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes TownShip.values() directly, the same array getItemCount
            // measures, so the grid follows the enum's declaration order.
            val township = TownShip.values()[position]
            holder.binding.title.text = getString(township.nameResource)
            // detach the previous listener so restoring the state does not touch another township
            holder.binding.filterItemCheckbox.setOnCheckedChangeListener(null)
            holder.binding.filterItemCheckbox.isChecked = currentTowns.contains(township.zipcode)
            // Unchecking removes the zipcode value, not an index, because Kotlin's remove on a
            // MutableList<Int> takes an element.
            holder.binding.filterItemCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked)
                    currentTowns.add(township.zipcode)
                else
                    currentTowns.remove(township.zipcode)
            }
            // Tapping anywhere on the row flips the checkbox, which fires the listener above, so
            // the list only ever changes through that listener.
            holder.itemView.setOnClickListener {
                holder.binding.filterItemCheckbox.isChecked = !holder.binding.filterItemCheckbox.isChecked
            }
        }

        override fun getItemCount(): Int = TownShip.values().size
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title = view.findViewById<TextView>(R.id.title)
            val checkbox = view.findViewById<CheckBox>(R.id.filter_item_checkbox)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.filter_map_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // FAVORITE is dropped before indexing, and getItemCount applies the same filter, so
            // positions and the count stay aligned. For example, if FAVORITE were the second of
            // five values, position 1 would map to the third value.
            val type = MapItemType.values().filter { it != MapItemType.FAVORITE }[position]
            holder.itemView.visibility = View.VISIBLE
            // Types without a title in this when show an empty label.
            holder.title.text = when (type) {
                MapItemType.SCENIC -> getString(R.string.title_scenic)
                MapItemType.FOOD -> getString(R.string.title_food)
                MapItemType.SHOP -> getString(R.string.title_shop)
                MapItemType.ACCOMMODATION -> getString(R.string.title_stay)
                else -> ""
            }
            // Same detach-then-restore order as the town list, keyed by the MapItemType itself.
            holder.checkbox.setOnCheckedChangeListener(null)
            holder.checkbox.isChecked = currentCategories.contains(type)
            holder.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked)
                    currentCategories.add(type)
                else
                    currentCategories.remove(type)
            }
            holder.itemView.setOnClickListener {
                holder.checkbox.isChecked = !holder.checkbox.isChecked
            }
        }

        override fun getItemCount(): Int = MapItemType.values().filter { it != MapItemType.FAVORITE }.size

    }

    fun submit() {
        // Submitting needs at least one category, one township or a non-empty keyword; otherwise a
        // short toast appears and no screen starts.
        if (currentCategories.size == 0 && currentTowns.size == 0 && keyword.isEmpty()) {
            Toast.makeText(this@MapFilterFragment, "請至少選擇一個選項、或輸入關鍵字。", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this@MapFilterFragment, SearchMap::class.java)
            // The categories go as a Serializable list of enum values, while the townships travel
            // as a single comma-joined string.
            intent.putExtra("types", currentCategories)
            intent.putExtra("zipcodes", currentTowns.joinToString(separator = ","))
            intent.putExtra("keyword", keyword)
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts as back; returning true marks the navigation as handled.
        onBackPressed()
        return true
    }
}
