/*
 * Shows the user's notification history as a list and sends a tapped entry to a detail screen. On
 * create it sets up the data-bound screen, builds the view model from a notification repository
 * and an area repository, and asks it for data in the current language. Each list emission
 * replaces the adapter and the count, and the delete button clears the history and reloads it.
 * Tapping a row asks the view model for that point's detail. Inside that callback it picks the
 * target screen from template_id and passes extras named nav_title, title and model.
 */
package com.calrilor.fragment.other.notificationHistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.NavHistoryListItemBinding
import com.calrilor.databinding.NotificationHistoryFragmentBinding
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.other.notificationHistory.repo.NotificationHistoryRepository
import com.calrilor.fragment.other.notificationHistory.viewModel.NotificationHistoryViewModel
import com.calrilor.fragment.other.notificationHistory.viewModel.NotificationHistoryViewModelFactory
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

class NotificationHistoryFragment : BaseActivity() {
    private lateinit var viewModel: NotificationHistoryViewModel
    private lateinit var binding: NotificationHistoryFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        // binding must be assigned here, before any later line touches binding.toolbar, navTitle,
        // btnDelete or recyclerview.
        binding = DataBindingUtil.setContentView(this, R.layout.notification_history_fragment)
        // Setting the lifecycle owner lets layout expressions bound to LiveData update by
        // themselves while this screen is active.
        binding.lifecycleOwner = this

        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.my_news_feed)

        // The factory is needed because the view model takes two repositories in its constructor.
        // ViewModelProvider keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(
            this,
            NotificationHistoryViewModelFactory(
                NotificationHistoryRepository(),
                NavAreaRepository()
            )
        ).get(
            NotificationHistoryViewModel::class.java
        )

        binding.btnDelete.setOnClickListener {
            // Clearing comes first so that the reload that follows fetches the emptied history.
            // The new list reaches the screen through the observer below.
            viewModel.clearAll()
            viewModel.getData(getLang())
        }
        // The observer is registered after this call. LiveData still delivers its latest value to
        // an observer once that observer becomes active.
        viewModel.getData(getLang())

        viewModel.list.observe(this) {
            // A fresh adapter is built for each emission instead of updating the old one. The !!
            // throws if a null list is posted.
            binding.recyclerview.adapter = ListAdapter(it!!)
            // dataCount feeds the layout; for example, an emptied history sets it to 0.
            binding.dataCount = it.size
        }
    }

    /**
     * The adapter is an inner class so its rows can reach the activity's viewModel, getLang and
     * startActivity.
     */
    inner class ListAdapter(private val list: List<NavAreaModel.Point>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: NavHistoryListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = DataBindingUtil.inflate<NavHistoryListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.nav_history_list_item, parent,
                false
            )
            return ViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            holder.itemView.setOnClickListener {
                // The screen opens only after the detail arrives, so the route is chosen from the
                // detailed point (it) and not from the list row.
                viewModel.getDetail(getLang(), data.content_id) {
                    when (it.template_id) {
                        5 -> {
                            // This assigns the inherited intent property. Each branch sets it, and
                            // the shared startActivity below launches it.
                            intent =
                                Intent(
                                    this@NotificationHistoryFragment,
                                    ScenicListTriggerFragment::class.java
                                )
                            intent.putExtra("nav_title", getString(R.string.my_news_feed))
                            intent.putExtra("title", it.name)
                            // Copies the attractions into an ArrayList so the whole list can
                            // travel in one extra.
                            intent.putExtra("model", ArrayList(it.attractions))
                        }
                        6 -> {
                            intent =
                                Intent(
                                    this@NotificationHistoryFragment,
                                    ShopListTriggerFragment::class.java
                                )
                            intent.putExtra("nav_title", getString(R.string.my_news_feed))
                            intent.putExtra("title", it.name)
                            intent.putExtra("model", ArrayList(it.shops))
                        }
                        8 -> {
                            intent = Intent(
                                this@NotificationHistoryFragment,
                                ScenicTriggerFragment::class.java
                            )
                            // Template 8 expects at least one attraction; an empty list throws
                            // here.
                            val scenic = it.attractions[0]
                            intent.putExtra("nav_title", getString(R.string.my_news_feed))
                            intent.putExtra("model", scenic)
                            intent.putExtra("title", it.name)
                        }
                        9 -> {
                            // The first flag chooses the screen. True opens the stay screen with
                            // shops[0] cast to StayModel, and false opens the shop screen with it
                            // cast to ShopModel. If the element has the wrong type, the cast
                            // throws a ClassCastException.
                            if(it.isAccommodaton[0]){
                                //住宿
                                intent =
                                    Intent(
                                        this@NotificationHistoryFragment,
                                        StayTriggerFragment::class.java
                                    )
                                val stay = it.shops[0] as StayModel
                                intent.putExtra("nav_title", getString(R.string.my_news_feed))
                                intent.putExtra("title", it.name)
                                intent.putExtra("model", stay)
                            }else{
                                intent = Intent(
                                    this@NotificationHistoryFragment,
                                    ShopTriggerFragment::class.java
                                )
                                val shop = it.shops[0] as ShopModel
                                intent.putExtra("nav_title", getString(R.string.my_news_feed))
                                intent.putExtra("title", it.name)
                                intent.putExtra("model", shop)
                            }
                        }
                        else -> {
                            // Every other template, including 1 to 3, 7 and 10, opens the general
                            // content screen with the whole point as model and no title extra.
                            intent =
                                Intent(
                                    this@NotificationHistoryFragment,
                                    NavPointContentFragment::class.java
                                )
                            intent.putExtra("nav_title", getString(R.string.my_news_feed))
                            intent.putExtra("model", it)
                        }
                    }
                    // This runs only inside the detail callback, once per tap. Tapping again
                    // requests the detail again.
                    startActivity(intent)
                }
            }
            // name is cast to CharSequence, so a null name would fail the cast.
            holder.binding.historyListTitle.text = data.name as CharSequence
            // trigged_time must not be null. timeLogFormat turns it into the shown date, using
            // this activity as context.
            holder.binding.historyListDate.text =
                timeLogFormat(data.trigged_time!!, this@NotificationHistoryFragment)
            // Icon depends on the point's template type
            holder.binding.historyListImg.setImageResource(
                when (data.template_id) {
                    1 -> R.drawable.icon_navpoint_audio
                    2 -> R.drawable.icon_navpoint_video
                    3 -> R.drawable.icon_navpoint_photo
                    // Some templates share an icon: a type 8 single scenic spot and a type 5 list
                    // both show the scenic icon. Any unmapped value, such as 4, gets nav_03.
                    5, 8 -> R.drawable.icon_navpoint_scenic
                    6, 9 -> R.drawable.icon_navpoint_shop
                    7, 10 -> R.drawable.icon_navpoint_coupon
                    else->R.drawable.nav_03
                }
            )
        }
    }
}
