/*
 * Lets the user choose towns, categories and, for the "Stay" table, a price band, then returns the
 * choices to the calling activity as result extras. onCreate builds the town label-to-code map and
 * the category list, and wires the collapsible sections, the submit button and the price radio
 * group. Two instances of the inner ListAdapter, one for towns and one for categories, draw
 * checkbox rows and write each tick into the shared current_town and current_category lists.
 * Submit joins those lists into comma-separated strings and sends them with the price bounds
 * before finishing.
 */
package com.calrilor.fragment.find

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.databinding.FilterFragmentBinding
import com.calrilor.model.CategoryModel

/**
 * Although it is named as a fragment, it is an AppCompatActivity whose result is read by whichever
 * activity started it.
 */
class FilterFragment : AppCompatActivity() {

    lateinit var binding: FilterFragmentBinding

    /**
     * Open flags for the three sections; the click handlers flip them, and the fade-out listeners
     * read them again when the animation ends.
     */
    var townFilterOpen = false
    var categoryFilterOpen = false
    var priceFilterOpen = false

    /**
     * Each map links a displayed label to its numeric code, and the matching list fixes the order
     * of the rows; a label that is in a list but not in its map makes the adapter's !! lookups
     * throw.
     */
    private var townHashMap = HashMap<String, Int>()
    private var townList = ArrayList<String>()
    private var categoryHashMap = HashMap<String, Int>()
    private var categoryList = ArrayList<String>()

    /**
     * Codes the user has ticked, in the order they were ticked; the adapter adds and removes
     * entries, and submit reads them.
     */
    var current_town = ArrayList<Int>()
    var current_category = ArrayList<Int>()

    private var priceLayout: LinearLayout? = null
    /**
     * Both bounds start at 0, so submitting without picking a price band sends the same values as
     * price_block_01.
     */
    private var print_max = 0
    private var print_min = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.filter_fragment)

        // Bind Views
        val townRecyclerView: RecyclerView = findViewById(R.id.filter_recycler_01)
        // Stops the list from taking part in nested scrolling with its parent.
        townRecyclerView.isNestedScrollingEnabled = false
        val categoryRecyclerView: RecyclerView = findViewById(R.id.filter_recycler_02)
        categoryRecyclerView.isNestedScrollingEnabled = false
        priceLayout = findViewById(R.id.filter_price_layout)

        // ZipCode
        townHashMap[getString(R.string.zipcode_950)] = 950
        townHashMap[getString(R.string.zipcode_951)] = 951
        townHashMap[getString(R.string.zipcode_952)] = 952
        townHashMap[getString(R.string.zipcode_953)] = 953
        townHashMap[getString(R.string.zipcode_954)] = 954
        townHashMap[getString(R.string.zipcode_955)] = 955
        townHashMap[getString(R.string.zipcode_956)] = 956
        townHashMap[getString(R.string.zipcode_957)] = 957
        townHashMap[getString(R.string.zipcode_958)] = 958
        townHashMap[getString(R.string.zipcode_959)] = 959
        townHashMap[getString(R.string.zipcode_961)] = 961
        townHashMap[getString(R.string.zipcode_962)] = 962
        townHashMap[getString(R.string.zipcode_963)] = 963
        townHashMap[getString(R.string.zipcode_964)] = 964
        townHashMap[getString(R.string.zipcode_965)] = 965
        townHashMap[getString(R.string.zipcode_966)] = 966

        // Must use the same string resources as the map keys above, because a row's label is
        // looked up in townHashMap when it is bound and when it is ticked.
        townList = arrayListOf(
            getString(R.string.zipcode_950),
            getString(R.string.zipcode_951),
            getString(R.string.zipcode_952),
            getString(R.string.zipcode_953),
            getString(R.string.zipcode_954),
            getString(R.string.zipcode_955),
            getString(R.string.zipcode_956),
            getString(R.string.zipcode_957),
            getString(R.string.zipcode_958),
            getString(R.string.zipcode_959),
            getString(R.string.zipcode_961),
            getString(R.string.zipcode_962),
            getString(R.string.zipcode_963),
            getString(R.string.zipcode_964),
            getString(R.string.zipcode_965),
            getString(R.string.zipcode_966),
        )

        // R.id.filter_close
        findViewById<ImageButton>(R.id.filter_close).setOnClickListener {
            // No setResult call is made here, so the caller receives the activity's default
            // result, RESULT_CANCELED.
            finish()
        }

        // R.id.filter_title_01
        findViewById<FrameLayout>(R.id.filter_title_01).setOnClickListener {
            // Will open town table

            if (townFilterOpen) {

                // Collapse Town Filter
                val hide01 = ObjectAnimator.ofFloat(townRecyclerView, "alpha", 0.0f)
                hide01.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The flag is checked again because the user may reopen the section before
                        // the fade ends; without the check a reopened list would be hidden.
                        if (!townFilterOpen) townRecyclerView.visibility = View.GONE
                    }
                })
                hide01.start()
                // The flag changes at once rather than when the animation ends, so a quick second
                // tap takes the expand branch.
                townFilterOpen = false
                findViewById<ImageView>(R.id.icon_title_01).setImageResource(R.drawable.icon_arrow_more)

            } else {

                // Expand Town Filter
                townRecyclerView.visibility = View.VISIBLE
                // Animates from the view's current alpha, so expanding during a fade-out continues
                // smoothly from the partial value.
                ObjectAnimator.ofFloat(townRecyclerView, "alpha", 1f).start()
                findViewById<ImageView>(R.id.icon_title_01).setImageResource(R.drawable.icon_arrow_less)
                townFilterOpen = true

            }
        }

        // R.id.filter_title_02
        findViewById<FrameLayout>(R.id.filter_title_02).setOnClickListener {
            // Will open category table

            if (categoryFilterOpen) {

                // Collapse Category Filter
                val hide01 = ObjectAnimator.ofFloat(categoryRecyclerView, "alpha", 0.0f)
                hide01.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Same guard as the town section: the list is hidden only if the category
                        // section is still closed when the fade finishes.
                        if (!categoryFilterOpen) categoryRecyclerView.visibility = View.GONE
                    }
                })
                hide01.start()
                categoryFilterOpen = false
                findViewById<ImageView>(R.id.icon_title_02).setImageResource(R.drawable.icon_arrow_more)

            } else {

                // Expand Category Filter
                categoryRecyclerView.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(categoryRecyclerView, "alpha", 1f).start()
                findViewById<ImageView>(R.id.icon_title_02).setImageResource(R.drawable.icon_arrow_less)
                categoryFilterOpen = true

            }
        }

        // R.id.filter_title_03 (Price show in Stay Table)
        findViewById<FrameLayout>(R.id.filter_title_03).setOnClickListener {

            // This toggles only the radio group; the surrounding price layout is made visible
            // further down, and only for the "Stay" table.
            if (priceFilterOpen) {

                // Collapse Price Filter
                val hide01 = ObjectAnimator.ofFloat(binding.filterPriceGroup, "alpha", 0.0f)
                hide01.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Skips hiding the group if the price section was reopened while it was
                        // fading.
                        if (!priceFilterOpen) binding.filterPriceGroup.visibility = View.GONE
                    }
                })
                hide01.start()
                priceFilterOpen = false
                findViewById<ImageView>(R.id.icon_title_03).setImageResource(R.drawable.icon_arrow_more)

            } else {

                // Expand Price Filter
                binding.filterPriceGroup.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(binding.filterPriceGroup, "alpha", 1f).start()
                findViewById<ImageView>(R.id.icon_title_03).setImageResource(R.drawable.icon_arrow_less)
                priceFilterOpen = true

            }
        }

        // R.id.filter_submit (Submit)
        findViewById<TextView>(R.id.filter_submit).setOnClickListener {

            // Joins the codes with commas and no trailing separator: ticking 951 and then 953
            // gives "951,953", and nothing ticked gives an empty string.
            var townString = ""
            for (s in current_town.indices) {
                if (s == 0) {
                    townString += current_town[s]
                } else {
                    townString += "," + current_town[s]
                }
            }

            var categoryString = ""
            for (s in current_category.indices) {
                if (s == 0) {
                    categoryString += current_category[s]
                } else {
                    categoryString += "," + current_category[s]
                }
            }

            // The extras are "town" and "category" as strings, and "price_max" and "price_min" as
            // ints.
            val resultIntent = Intent()
            resultIntent.putExtra("town", townString)
            resultIntent.putExtra("category", categoryString)
            resultIntent.putExtra("price_max", print_max)
            resultIntent.putExtra("price_min", print_min)

            setResult(Activity.RESULT_OK, resultIntent)

            finish()
        }

        // Category
        val tableName = intent.getStringExtra("tableName")
        // The incoming tableName picks the table and group pair passed to getCategoryData; a
        // missing or unknown name gives an empty list, so the category section has no rows and its
        // title is left as it is.
        val data: List<CategoryModel> = when (tableName) {
            "Stay" -> {
                binding.categoryTitle.text = getString(R.string.category_type)
                getCategoryData("Accommodation", "Accommodation")
            }
            "Food" -> {
                binding.categoryTitle.text = getString(R.string.category_type)
                getCategoryData("Shop", "Gourmet")
            }
            "Shop" -> {
                binding.categoryTitle.text = getString(R.string.category_type)
                getCategoryData("Shop", "Consume")
            }
            "Scenic" -> {
                binding.categoryTitle.text = getString(R.string.category_type)
                getCategoryData("Scenic", "Category")
            }
            else -> {
                arrayListOf()
            }
        }

        // Add data
        for (categoryModel in data) {
            // The app's language string resource picks which localized name to show; any value not
            // listed falls back to the plain name field.
            val category = when (getString(R.string.language)) {
                "en" -> categoryModel.name_en
                "ja" -> categoryModel.name_ja
                "ko" -> categoryModel.name_ko
                "th" -> categoryModel.name_th
                "vi" -> categoryModel.name_vi
                "in" -> categoryModel.name_id
                "es" -> categoryModel.name_es
                else -> categoryModel.name
            }

            // Only added to list if category title exists
            if (category.isNotEmpty()) {
                // If two models resolve to the same label, the map keeps the later id while the
                // list gets both rows, so both checkboxes stand for that one id.
                categoryHashMap[category] = categoryModel.id
                categoryList.add(category)
            }
        }

        // Setup Town Recyclerview
        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        // Passing "town" makes the adapter read and write townHashMap and current_town.
        val adapter1 = ListAdapter(this, townList, "town")
        townRecyclerView.layoutManager = layoutManager1
        townRecyclerView.adapter = adapter1

        // Setup Category Recyclerview
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        val adapter2 = ListAdapter(this, categoryList, "category")
        categoryRecyclerView.layoutManager = layoutManager2
        categoryRecyclerView.adapter = adapter2

        // Check if price filter should be shown
        if (intent.getStringExtra("tableName") == "Stay") {

            // Show Price Filter
            findViewById<LinearLayout>(R.id.filter_price_layout).visibility = View.VISIBLE
            // Maps the checked button to a pair of bounds; for example, price_block_03 sets min
            // 1001 and max 2000. An id that matches no branch, such as -1 after the group is
            // cleared, leaves the previous bounds in place.
            findViewById<RadioGroup>(R.id.filter_price_group).setOnCheckedChangeListener { group, i ->
                when (i) {
                    R.id.price_block_01 -> {
                        print_max = 0
                        print_min = 0
                    }
                    R.id.price_block_02 -> {
                        print_max = 1000
                        print_min = 0
                    }
                    R.id.price_block_03 -> {
                        print_max = 2000
                        print_min = 1001
                    }
                    R.id.price_block_04 -> {
                        print_max = 3000
                        print_min = 2001
                    }
                    R.id.price_block_05 -> {
                        print_max = 4000
                        print_min = 3001
                    }
                    R.id.price_block_06 -> {
                        print_max = 5000
                        print_min = 4001
                    }
                    R.id.price_block_07 -> {
                        print_max = 0
                        print_min = 5001
                    }
                }
            }
        }
    }

    /**
     * Delegates to a fresh CategoryModel, whose getList result decides the category rows.
     */
    private fun getCategoryData(tableName: String, groupName: String): List<CategoryModel> {
        return CategoryModel().getList(tableName, groupName)
    }

    /**
     * Declared inner so it can reach the activity's maps and selection lists; groupType picks the
     * town or the category pair.
     */
    inner class ListAdapter(context: Context, list: List<String>, private var groupType: String) :
            RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        private var mInflater: LayoutInflater = LayoutInflater.from(context)
        private var list = list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = mInflater.inflate(R.layout.filter_item, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemName = list[position]
            holder.checkBox.text = itemName
            // Clears the listener of a recycled holder before restoring the checked state;
            // otherwise setting isChecked would fire the old row's listener and add or remove a
            // wrong code.
            holder.checkBox.setOnCheckedChangeListener(null)
            // Restores ticks from the shared selection, so rows scrolled out of view and rebound
            // keep their state.
            holder.checkBox.isChecked = if (groupType == "town") current_town.contains(townHashMap[itemName])
                else current_category.contains(categoryHashMap[itemName])

            // Attach the filter query to class variable
            holder.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
                if (isChecked) {
                    // Only add filter if entry is checked
                    if (groupType == "town") {
                        // The label comes back from the checkbox text, so it must match a map key
                        // exactly or !! throws.
                        current_town.add(townHashMap[checkBox.text.toString()]!!)
                    } else if (groupType == "category") {
                        current_category.add(categoryHashMap[checkBox.text.toString()]!!)
                    }
                } else {
                    // Remove filter if entry is unchecked
                    if (groupType == "town") {
                        // Removes the first entry equal to the code, undoing the single add made
                        // when the box was ticked.
                        current_town.remove(townHashMap[checkBox.text.toString()]!!)
                    } else if (groupType == "category") {
                        current_category.remove(categoryHashMap[checkBox.text.toString()]!!)
                    }
                }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The row layout must contain a CheckBox with this id, or the cast fails when the
             * holder is created.
             */
            val checkBox: CheckBox = itemView.findViewById<View>(R.id.filter_item_checkbox) as CheckBox
        }
    }
}
