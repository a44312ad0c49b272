/*
 * Recycler adapter that shows recommended points of interest (scenic spots, shops or
 * accommodation) and reports the shown list once when it is created. Each row looks up the full
 * record by type and id in the matching repository for the current language. It then fills in the
 * title, opening hours and address, and loads a thumbnail found through ImageModel. Tapping a row
 * launches that type's content screen through the given launcher. The launch passes
 * currentPageName and isRecommended, the same extras that init reads from the hosting activity's
 * intent.
 */
package com.calrilor.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.databinding.IndexGallerySlowfoodBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.model.ImageModel
import com.calrilor.model.VponModel
import com.calrilor.model.repository.VponRepository
import com.calrilor.util.sendTracker
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * needFinishActivity closes the hosting activity right after a row launches its content screen,
 * and the order of list is the display order.
 */
class VponRecommendAdapter(val activity: Activity,
                           val needFinishActivity: Boolean,
                           val pageName: String,
                           val list: List<VponModel.Recommend>,
                           val launcher: ActivityResultLauncher<Intent>): RecyclerView.Adapter<VponRecommendAdapter.ViewHolder>() {

    /**
     * Runs once per adapter. It reports the page the user came from (empty when the extra is
     * missing), this page, and whether this page was opened from a recommendation. It also sends
     * the items as a JSON array built from each item's json object.
     */
    init {
        VponRepository().sendVponRecommondData(
            activity,
            activity.intent.getStringExtra("currentPageName") ?: "",
            pageName,
            activity.intent.getBooleanExtra("isRecommended", false),
            JSONArray(list.map { JSONObject(it.json) }).toString())
    }

    inner class ViewHolder(val binding: IndexGallerySlowfoodBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are inflated without attaching, because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<IndexGallerySlowfoodBinding>(
            LayoutInflater.from(parent.context), R.layout.index_gallery_slowfood, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = list[position]

        // If the type is unmatched or the lookup returns null, the title, address, hours and
        // click listener stay cleared.
        holder.binding.title.text = ""
        holder.binding.address.text = ""
        holder.binding.opentime.text = ""
        // Visibility is restored here because a reused holder may have had its hours layout made
        // invisible by an earlier item.
        holder.binding.opentimeLayout.visibility = View.VISIBLE
        holder.itemView.setOnClickListener(null)
        when (obj.type) {
            VponModel.PoiType.SCENIC -> {
                // The lookup is keyed by the language string resource and the item id.
                ScenicRepository().get(activity.getString(R.string.language), obj.id)?.let { model ->
                    holder.binding.title.text = model.name
                    // Google opening hours win over the free-text open_time. With neither, the
                    // hours row is made INVISIBLE so it still keeps its space in the layout.
                    if (model.google_opening.isNotEmpty())
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the
                        // index runs from 0 to 6; on a Tuesday (3), entry 2 is shown. The list
                        // needs at least seven entries ordered from Sunday.
                        holder.binding.opentime.text = model.google_opening[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1].weekday_text
                    else if (model.open_time.isNotEmpty())
                        // Free-text hours are collapsed to one line by turning newlines into
                        // spaces.
                        holder.binding.opentime.text = model.open_time.replace("\n", " ")
                    else
                        holder.binding.opentimeLayout.visibility = View.INVISIBLE

                    // Only for zh-tw is the town prefixed to the address, with no separator: town
                    // "A" and address "B 1" give "AB 1".
                    if (activity.getString(R.string.language) != "zh-tw")
                        holder.binding.address.text = model.address
                    else
                        holder.binding.address.text = model.town + model.address

                    // The tracker event is sent before launching. The content screen receives the
                    // model, this page's name and isRecommended=true, which init reads back if
                    // such an adapter is built there.
                    holder.itemView.setOnClickListener {
                        sendTracker("為您推薦", model.name)
                        val intent = Intent(activity, ScenicContentFragment::class.java)
                        intent.putExtra("model", model)
                        intent.putExtra("currentPageName", pageName)
                        intent.putExtra("isRecommended", true)
                        launcher.launch(intent)
                        // Finishing comes after the launch, so the new screen is already requested
                        // when this one closes.
                        if (needFinishActivity) activity.finish()
                    }
                }
            }
            // Same binding as for SCENIC, except the record comes from ShopRepository and a click
            // opens ShopContentFragment.
            VponModel.PoiType.SHOP -> {
                ShopRepository().get(activity.getString(R.string.language), obj.id)?.let { model ->
                    holder.binding.title.text = model.name
                    if (model.google_opening.isNotEmpty())
                        holder.binding.opentime.text = model.google_opening[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1].weekday_text
                    else if (model.open_time.isNotEmpty())
                        holder.binding.opentime.text = model.open_time.replace("\n", " ")
                    else
                        holder.binding.opentimeLayout.visibility = View.INVISIBLE

                    if (activity.getString(R.string.language) != "zh-tw")
                        holder.binding.address.text = model.address
                    else
                        holder.binding.address.text = model.town + model.address

                    holder.itemView.setOnClickListener {
                        sendTracker("為您推薦", model.name)
                        val intent = Intent(activity, ShopContentFragment::class.java)
                        intent.putExtra("model", model)
                        intent.putExtra("currentPageName", pageName)
                        intent.putExtra("isRecommended", true)
                        launcher.launch(intent)
                        if (needFinishActivity) activity.finish()
                    }
                }
            }
            // Same binding as for SCENIC, except the record comes from StayRepository and a click
            // opens StayContentFragment.
            VponModel.PoiType.ACCOMMODATION -> {
                StayRepository().get(activity.getString(R.string.language), obj.id)?.let { model ->
                    holder.binding.title.text = model.name
                    if (model.google_opening.isNotEmpty())
                        holder.binding.opentime.text = model.google_opening[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1].weekday_text
                    else if (model.open_time.isNotEmpty())
                        holder.binding.opentime.text = model.open_time.replace("\n", " ")
                    else
                        holder.binding.opentimeLayout.visibility = View.INVISIBLE

                    if (activity.getString(R.string.language) != "zh-tw")
                        holder.binding.address.text = model.address
                    else
                        holder.binding.address.text = model.town + model.address

                    holder.itemView.setOnClickListener {
                        sendTracker("為您推薦", model.name)
                        val intent = Intent(activity, StayContentFragment::class.java)
                        intent.putExtra("model", model)
                        intent.putExtra("currentPageName", pageName)
                        intent.putExtra("isRecommended", true)
                        launcher.launch(intent)
                        if (needFinishActivity) activity.finish()
                    }
                }
            }
            else -> {
            }
        }


        // This type label is passed to ImageModel together with the id, and unknown types give an
        // empty label.
        val from = when (obj.type) {
            VponModel.PoiType.SCENIC -> "Scenic"
            VponModel.PoiType.SHOP -> "Shop"
            VponModel.PoiType.ACCOMMODATION -> "Accommodation"
            else -> ""
        }

        val fromId = obj.id

        // Only the first thumbnail is shown, with the list placeholder displayed while it loads.
        ImageModel()
            .getList(fromId, from, "thumbnail")
            .let {
                if (it.size > 0) {
                    Picasso.get()
                        .load(it[0])
                        .placeholder(R.drawable.not_found_list_default)
                        .into(holder.binding.img)
                } else {
                    // Cancelling drops any load still pending for this reused ImageView, so that
                    // load cannot replace the default image afterwards.
                    Picasso.get().cancelRequest(holder.binding.img)
                    holder.binding.img.setImageResource(R.drawable.not_found_list_default)
                }
            }
    }

    override fun getItemCount() = list.size

    /**
     * Builds a "Type/id" key: a SHOP with id "42" gives "Shop/42", an unknown type gives "/42",
     * and a null recommendation gives an empty string.
     */
    private fun recommendToString(recommend: VponModel.Recommend?): String {
        var strType = ""
        recommend?.let {
            strType = when (recommend.type) {
                VponModel.PoiType.SCENIC -> "Scenic"; VponModel.PoiType.SHOP -> "Shop"; VponModel.PoiType.ACCOMMODATION -> "Accommodation"; else -> ""
            } + "/" + recommend.id
        }
        return strType
    }
}
