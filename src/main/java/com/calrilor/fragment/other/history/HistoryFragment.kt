/*
 * Shows the recently viewed list as an activity, whose view model is built from history, favorite,
 * scenic, shop, stay and image repositories. Each time the view model's list LiveData emits, a new
 * ListAdapter is set and dataCount is updated. The delete button clears the history and then
 * reloads it. Each row maps table_name to a CategoryType, which picks its cover image, its
 * favorite state and the content screen opened on tap.
 */
package com.calrilor.fragment.other.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.FavoriteListItemBinding
import com.calrilor.databinding.HistoryFragmentBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.fragment.other.history.model.HistoryModel
import com.calrilor.fragment.other.history.repo.HistoryRepository
import com.calrilor.fragment.other.history.viewModel.HistoryViewModel
import com.calrilor.fragment.other.history.viewModel.HistoryViewModelFactory
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class HistoryFragment : BaseActivity() {
    private lateinit var binding: HistoryFragmentBinding
    private lateinit var viewModel: HistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.history_fragment) as HistoryFragmentBinding
        // Setting lifecycleOwner lets LiveData used in the layout's bindings update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        val toolbar = binding.toolbar
        initToolbar(toolbar)
        binding.navTitle.text = getString(R.string.recently_viewed)
        initLocation()

        // viewModel
        viewModel = ViewModelProvider(
            this,
            HistoryViewModelFactory(
                HistoryRepository(),
                FavoriteRepository(),
                ScenicRepository(),
                ShopRepository(),
                StayRepository(),
                ImageRepository()
            )
        ).get(HistoryViewModel::class.java)

        // The reload comes after deleteAll so the observer receives the list as it stands after
        // deletion.
        binding.btnDelete.setOnClickListener {
            viewModel.deleteAll(getLang())
            viewModel.getData(getLang())
        }

        // Each emission replaces the whole adapter rather than updating rows, and dataCount
        // mirrors the new row count.
        viewModel.list.observe(this) {
            binding.recyclerview.adapter = ListAdapter(it)
            binding.dataCount = it.size
        }
        // The first load is triggered here, after the observer is attached, so its result reaches
        // the list.
        viewModel.getData(getLang())
        sendTracker("最近看過的","列表")
    }

    /**
     * The adapter is inner so rows can reach the activity's viewModel, location and getLang. The
     * list it holds is fixed for the adapter's lifetime.
     */
    inner class ListAdapter(private val list: List<HistoryModel>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        /**
         * Rows reuse the favorite list item layout and its binding.
         */
        inner class ViewHolder(val binding: FavoriteListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.favorite_list_item,
                parent,
                false
            ) as FavoriteListItemBinding
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]

            // Any table_name other than "Scenic", "Shop" or "Food", including unknown values, is
            // treated as a stay. The image, the heart and the tap all go by this type.
            val type = when(item.table_name){
                "Scenic" -> CategoryType.SCENIC
                "Shop", "Food" -> CategoryType.SHOP
                else -> CategoryType.STAY
            }
            // For example, a "Food" item is looked up as SHOP with its data_id.
            val imgLinkItem = viewModel.getCoverImageUrl(type, item.data_id)

            // A null or empty URL shows the default image. cancelRequest stops an earlier Picasso
            // load on this recycled view from replacing it later.
            if(imgLinkItem == null || imgLinkItem.isEmpty()){
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }else{
                val partialUrl = imgLinkItem[0]
                // The placeholder is the same default drawable used for missing images, so loading
                // and missing rows look alike.
                Picasso.get()
                    .load(imgLinkItem)
                    .placeholder(R.drawable.not_found_list_default) // 圖片加载中的默認圖片
                    .into(holder.binding.img)
            }

            holder.binding.title.text = item.name
            // An empty string from getDistance hides the distance. INVISIBLE rather than GONE
            // keeps the row's layout space.
            val distance = viewModel.getDistance(item.latitude,item.longitude, location.value)
            if(distance.isNotEmpty()) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            }else
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            holder.binding.opentime.text = item.open_time

            // The heart is set on every bind because holders are recycled across items.
            holder.binding.favorite.isChecked = viewModel.isFavorite(type, item.data_id)
            // The checked state read at tap time decides whether this type and data_id are added
            // to or removed from favorites.
            holder.binding.favorite.setOnClickListener {
                if (holder.binding.favorite.isChecked) viewModel.addFavorite(type, item.data_id) else viewModel.removeFavorite(type, item.data_id)
            }

            // A tap opens the content screen for the row's type and passes the model fetched by
            // data_id as a Serializable extra named model.
            holder.itemView.setOnClickListener {
                val intent = Intent()
                if(type == CategoryType.SCENIC){
                    intent.setClass(this@HistoryFragment, ScenicContentFragment::class.java)
                    intent.putExtra("model", viewModel.getScenicModel(getLang(), item.data_id) as Serializable)
                }else if(type == CategoryType.SHOP){
                    intent.setClass(this@HistoryFragment, ShopContentFragment::class.java)
                    intent.putExtra("model", viewModel.getShopModel(getLang(), item.data_id) as Serializable)
                }else{
                    intent.setClass(this@HistoryFragment, StayContentFragment::class.java)
                    intent.putExtra("model", viewModel.getStayModel(getLang(), item.data_id) as Serializable)
                }
                // Every content screen receives the same currentPageName extra, whatever the row's
                // type.
                intent.putExtra("currentPageName","我的/我的收藏")
                startActivity(intent)
            }
        }

        /**
         * The row count follows the list given at construction.
         */
        override fun getItemCount(): Int {
            return list.size
        }
    }
}
