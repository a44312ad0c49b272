/*
 * Shows notification history as a RecyclerView list and opens a detail screen when an entry is
 * tapped. In onCreate the layout is bound, a FCMHistoryViewModel is built from both repositories,
 * and its list LiveData is observed. Each new list gets a fresh ListAdapter. A tap asks the view
 * model for the point's detail and, in its callback, picks the target screen from
 * detail.template_id. The delete button marks every entry read and then requests the list again.
 */
package com.calrilor.fragment.other.fcmHistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.FcmFragmentBinding
import com.calrilor.databinding.NavHistoryListItemBinding
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.other.fcmHistory.repo.FCMHistoryRepository
import com.calrilor.fragment.other.fcmHistory.viewModel.FCMHistoryViewModel
import com.calrilor.fragment.other.fcmHistory.viewModel.FCMHistoryViewModelFactory
import com.calrilor.fragment.trigger.NavPointContentFragment
import com.calrilor.fragment.trigger.ScenicListTriggerFragment
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.fragment.trigger.ShopListTriggerFragment
import com.calrilor.fragment.trigger.ShopTriggerFragment
import com.calrilor.fragment.trigger.StayTriggerFragment
import com.calrilor.model.NavAreaModel
import com.calrilor.model.repository.NavAreaRepository
import com.calrilor.util.setStatusBarExtend
import com.calrilor.util.timeLogFormat
import java.util.ArrayList

class FCMHistoryFragment : BaseActivity() {
    /**
     * Both are lateinit and set in onCreate; any access before that throws.
     */
    private lateinit var binding: FcmFragmentBinding
    private lateinit var viewModel: FCMHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fcm_fragment)
        // Makes the binding lifecycle-aware so bound LiveData refreshes follow this activity.
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        setStatusBarExtend(this)

        binding.navTitle.text = getString(R.string.notifications)

        // The lambda reads viewModel only when clicked, which is after it is assigned below, so
        // setting the listener first is fine.
        binding.btnDelete.setOnClickListener {
            viewModel.setAllRead()
            viewModel.getData(lang)
        }

        viewModel = ViewModelProvider(
            this, FCMHistoryViewModelFactory(FCMHistoryRepository(), NavAreaRepository())
        )[FCMHistoryViewModel::class.java]
        // Data is requested before the observer is attached; LiveData still delivers the latest
        // value once observation starts.
        viewModel.getData(lang)
        // Each emission replaces the adapter rather than updating the old one.
        viewModel.list.observe(this) { list ->
            binding.recyclerview.adapter = ListAdapter(list)
        }

    }

    /**
     * Declared inner so bind-time click handlers can reach viewModel, lang and startActivity of
     * the enclosing activity.
     */
    inner class ListAdapter(private var list: List<NavAreaModel.Point>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: NavHistoryListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<NavHistoryListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.nav_history_list_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val point = list[position]
            holder.itemView.setOnClickListener {
                // The detail arrives asynchronously in the callback. Templates 5 and 6 open list
                // screens, 8 and 9 open single-item screens, and every other value falls back to
                // NavPointContentFragment. The chosen Intent is assigned to the activity's own
                // intent property before it is started.
                viewModel.getDetail(lang, point.content_id) { detail ->
                    intent = if (detail.template_id == 5) {
                        Intent(this@FCMHistoryFragment, ScenicListTriggerFragment::class.java)
                            .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                            .also { it.putExtra("title", detail.name) }
                            .also {
                                // Copying into java.util.ArrayList guarantees a Serializable extra
                                // whatever list type attractions is.
                                it.putExtra("model", ArrayList(detail.attractions)
                                        as java.io.Serializable)
                            }
                    } else if (detail.template_id == 6) {
                        Intent(this@FCMHistoryFragment, ShopListTriggerFragment::class.java)
                            .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                            .also { it.putExtra("title", detail.name) }
                            .also {
                                it.putExtra("model", ArrayList(detail.shops)
                                        as java.io.Serializable)
                            }
                    } else if (detail.template_id == 8) {
                        // Only the first attraction is passed; an empty list makes this index
                        // throw.
                        val model =
                            detail.attractions[0] as ScenicModel
                        Intent(this@FCMHistoryFragment, ScenicTriggerFragment::class.java)
                            .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                            .also { it.putExtra("model", model as java.io.Serializable) }
                            .also { it.putExtra("title", detail.name) }
                    } else if (detail.template_id == 9) {
                        // The first accommodation flag decides whether shops[0] is treated as a
                        // StayModel (true) or a ShopModel (false), so both lists must be non-empty
                        // and aligned.
                        if (detail.isAccommodaton[0] as Boolean) {
                            val model =
                                detail.shops[0] as StayModel
                            Intent(this@FCMHistoryFragment, StayTriggerFragment::class.java)
                                .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                                .also { it.putExtra("title", detail.name) }
                                .also { it.putExtra("model", model as java.io.Serializable) }
                        } else {
                            val model =
                                detail.shops[0] as ShopModel
                            Intent(this@FCMHistoryFragment, ShopTriggerFragment::class.java)
                                .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                                .also { it.putExtra("title", detail.name) }
                                .also { it.putExtra("model", model as java.io.Serializable) }
                        }
                    } else {
                        // Reached for templates such as 1, 2, 3, 7 and 10, which have no dedicated
                        // screen; the whole detail is passed.
                        Intent(this@FCMHistoryFragment, NavPointContentFragment::class.java)
                            .also { it.putExtra("nav_title", getString(R.string.notifications)) }
                            .also { it.putExtra("model", detail as java.io.Serializable) }
                    }
                    startActivity(intent)
                }
            }

            // Set the data to the views
            holder.binding.historyListTitle.text = point.name as CharSequence
            // A null trigged_time throws here, so every listed point must carry a trigger time.
            holder.binding.historyListDate.text =
                timeLogFormat(point.trigged_time!!, this@FCMHistoryFragment)
            // The icon follows the list item's own template_id, not the detail's. For example, 9
            // shares the shop icon with 6, 8 shares the scenic icon with 5, and an unlisted value
            // such as 4 gets nav_03.
            holder.binding.historyListImg.setImageResource(
                when (point.template_id) {
                    1 -> R.drawable.icon_navpoint_audio
                    2 -> R.drawable.icon_navpoint_video
                    3 -> R.drawable.icon_navpoint_photo
                    5 -> R.drawable.icon_navpoint_scenic
                    6 -> R.drawable.icon_navpoint_shop
                    7 -> R.drawable.icon_navpoint_coupon
                    9 -> R.drawable.icon_navpoint_shop
                    8 -> R.drawable.icon_navpoint_scenic
                    10 -> R.drawable.icon_navpoint_coupon
                    else -> R.drawable.nav_03
                }
            )
        }
    }
}
