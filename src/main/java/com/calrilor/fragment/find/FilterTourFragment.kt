/*
 * Lets the user pick a tour day count and any number of tour categories, then returns the choice
 * to the caller. Category names come from getCategoryData and fill both categoryList, which is
 * displayed, and categoryHashmap, which maps name to id. The radio group updates
 * currentNumberofday, and each checkbox in ListAdapter adds or removes its id in currentType.
 * Submit joins currentType into a comma-separated "type" extra, adds "numberOfDay", and finishes
 * with RESULT_OK. Close finishes without setting a result.
 */
package com.calrilor.fragment.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.databinding.FilterTourFragmentBinding
import com.calrilor.model.CategoryModel

class FilterTourFragment : AppCompatActivity() {
    private lateinit var binding: FilterTourFragmentBinding

    private lateinit var categoryList: ArrayList<String>
    private lateinit var categoryHashmap: HashMap<String, Int>

    /**
     * 0 stands for the "all" button; 1 to 3 match the specific day buttons.
     */
    private var currentNumberofday: Int = 0
    /**
     * Holds the checked category ids in the order they were ticked; it is shared by the adapter
     * and the submit handler.
     */
    private var currentType: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.filter_tour_fragment)

        val filterNumberOfDayGroup = findViewById<RadioGroup>(R.id.filter_number_of_day_group)
        val priceLayout = findViewById<LinearLayout>(R.id.filter_price_layout)

        binding.filterSubmit.setOnClickListener {
            // Selected category ids as a comma-separated list
            var strName = ""
            // For example, ids [3, 7] become "3,7", and no selection gives an empty string.
            currentType.forEachIndexed { i, it ->
                if (i != 0) strName += ","
                strName += it
            }
            val intent = Intent()
            intent.putExtra("type", strName)
            intent.putExtra("numberOfDay", currentNumberofday)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.filterClose.setOnClickListener {
            finish()
        }

        // A checked id outside these four leaves the previous day count unchanged.
        filterNumberOfDayGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.filter_number_of_day_all -> currentNumberofday = 0
                R.id.filter_number_of_day_1 -> currentNumberofday = 1
                R.id.filter_number_of_day_2 -> currentNumberofday = 2
                R.id.filter_number_of_day_3 -> currentNumberofday = 3
            }
        }

        val data = getCategoryData("Tours", "Category")

        categoryHashmap = hashMapOf()
        categoryList = arrayListOf()
        // If two categories share a name, the map keeps the later id while the list shows the name
        // twice.
        if (data.isNotEmpty()) {
            data.forEach {
                categoryHashmap[it.name] = it.id
                categoryList.add(it.name)
            }
        }

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL

        val listAdapter = ListAdapter(this, categoryList)

        findViewById<RecyclerView>(R.id.filter_recycler_01).apply {
            isNestedScrollingEnabled = false
            layoutManager = mLayoutManager
            adapter = listAdapter
        }
    }

    /**
     * Declared inner so it can read and change the activity's currentType and categoryHashmap
     * directly.
     */
    inner class ListAdapter(context: Context, private val list: List<String>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        private var mInflater: LayoutInflater = LayoutInflater.from(context)
        private var groupType: String = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = mInflater.inflate(R.layout.filter_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.checkBox.text = item
            // Removing the old listener first keeps the programmatic isChecked below from adding
            // or removing ids when a recycled holder is rebound.
            holder.checkBox.setOnCheckedChangeListener(null)
            // The box is restored from currentType, so selections survive scrolling and view
            // recycling.
            holder.checkBox.isChecked = currentType.contains(categoryHashmap[item])
            // The id is found through the checkbox text, which was just set to the item name, so
            // it always matches a categoryHashmap key.
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) currentType.add(categoryHashmap[buttonView.text.toString()]!!)
                else currentType.remove(categoryHashmap[buttonView.text.toString()]!!)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox = itemView.findViewById(R.id.filter_item_checkbox)
        }
    }

    /**
     * Passes the table and column names "Tours" and "Category" straight to CategoryModel.getList
     * and returns its list unchanged.
     */
    private fun getCategoryData(from: String, columnName: String): List<CategoryModel> {
        val list = CategoryModel().getList(from, columnName)
        return list
    }
}
