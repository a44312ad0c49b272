/*
 * Lists three languages and switches the app's locale when one of them is tapped. onCreate fills
 * languageList with maps keyed "title", "resource" and "icon" and hands it to the inner
 * ListAdapter, which reads the same keys by position. The keys and value types therefore have to
 * match the casts in onBindViewHolder. A tap stores the chosen Locale in Global.Variable.locale,
 * starts MainActivity, clears notifications and applies the locale to the base context through
 * updateLocate.
 */
package com.calrilor.fragment.other

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.Global
import com.calrilor.MainActivity
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.LanguageFragmentBinding
import com.calrilor.databinding.LanguageItemBinding
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.calrilor.util.updateLocate
import java.util.Locale

class LanguageFragment : BaseActivity() {

    private lateinit var binding: LanguageFragmentBinding
    /**
     * Each entry maps "title" to a String, "resource" to a Locale and "icon" to a drawable id.
     * ListAdapter casts to exactly these types, so storing a different type here throws
     * ClassCastException when that row is bound.
     */
    private val languageList = ArrayList<HashMap<String, Any>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarExtend()

        binding = DataBindingUtil.setContentView(this, R.layout.language_fragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.language_setting)

        sendTracker("語言", "列表")

        languageList.add(hashMapOf(
            "title" to "繁體中文",
            "resource" to Locale.TRADITIONAL_CHINESE,
            "icon" to R.drawable.lang_zh
        ))
        languageList.add(hashMapOf(
            "title" to "English",
            "resource" to Locale.ENGLISH,
            "icon" to R.drawable.lang_en
        ))
        languageList.add(hashMapOf(
            "title" to "日本語",
            "resource" to Locale.JAPANESE,
            "icon" to R.drawable.lang_ja
        ))

        binding.recyclerview.adapter = ListAdapter()
        // The layout receives the row count, which is three for the list built above.
        binding.dataCount = languageList.size
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<LanguageItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.language_item, parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.setOnClickListener {
                // This is stored before the other calls because updateLocate at the end of the
                // listener reads the locale back from Global.Variable.
                Global.Variable.locale = languageList[position]["resource"] as Locale

                startActivity(Intent(this@LanguageFragment, MainActivity::class.java))
                sendTracker("語言", "語言切換為${languageList[position]["title"]}")
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                updateLocate(baseContext, Global.Variable.locale)
            }
            // Each bind sets one of the two text colors below, either the highlight or black, so a
            // recycled row never keeps the highlight of the row it showed before.
            holder.binding.languageIcon.setImageResource(languageList[position]["icon"] as Int)
            holder.binding.languageTitle.text = languageList[position]["title"] as String
            // Highlight the language currently in use
            if (resources.configuration.locale.language == (languageList[position]["resource"] as Locale).language) {
                // Only language codes are compared. For example, a device locale of en_US gives
                // "en", which matches Locale.ENGLISH, so the English row is highlighted.
                holder.binding.languageTitle.setTextColor(resources.getColor(R.color.language_list_select))
            } else {
                holder.binding.languageTitle.setTextColor(resources.getColor(android.R.color.black))
            }
        }

        override fun getItemCount() = languageList.size

        inner class ViewHolder(val binding: LanguageItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
