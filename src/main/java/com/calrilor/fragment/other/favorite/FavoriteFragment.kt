/*
 * Shows the user's saved favorites as a list inside an activity, since the class extends
 * BaseActivity. onCreate builds a FavoriteViewModel from five repositories, asks it to load every
 * favorite for the current language, and installs a fresh ListAdapter each time the observed list
 * emits. Each row maps its table_name to a CategoryType and uses it to ask the view model for the
 * cover image, distance and favorite state. Unchecking a row's favorite removes it and reloads the
 * whole list. Tapping a row opens the matching detail activity with that item's model.
 */
package com.calrilor.fragment.other.favorite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.FavoriteFragmentBinding
import com.calrilor.databinding.FavoriteListItemBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.other.favorite.model.FavoriteModel
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.fragment.other.favorite.viewModel.FavoriteViewModel
import com.calrilor.fragment.other.favorite.viewModel.FavoriteViewModelFactory
import com.calrilor.model.enumerate.CategoryType
import com.calrilor.model.repository.ImageRepository
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class FavoriteFragment : BaseActivity() {

    private lateinit var binding: FavoriteFragmentBinding
    private lateinit var viewModel: FavoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        // Data binding inflates and attaches the layout; setting the lifecycle owner lets layout
        // expressions follow LiveData updates.
        binding = DataBindingUtil.setContentView(this, R.layout.favorite_fragment)
        binding.lifecycleOwner = this

        // toolbar
        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.my_favorites)

        // viewModel
        viewModel = ViewModelProvider(this, FavoriteViewModelFactory(
            FavoriteRepository(),
            ScenicRepository(),
            ShopRepository(),
            StayRepository(),
            ImageRepository()
        ))[FavoriteViewModel::class.java]

        initLocation()

        viewModel.getAll(getLang())
        // Every emission swaps in a new adapter rather than updating the old one, so a reload
        // after a removal redraws all rows; dataCount feeds the layout's count display.
        viewModel.list.observe(this) {
            binding.recyclerview.adapter = ListAdapter(it)
            binding.dataCount = it.size
        }

        // The divider is added once here; adding it inside the observer would stack another
        // divider on every reload.
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        sendTracker("我的收藏", "列表")
    }

    inner class ListAdapter(private val list: List<FavoriteModel>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: FavoriteListItemBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.favorite_list_item, parent , false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = list[position]
            /**
             * Any table_name other than "Scenic" or "Shop", including an unexpected value, is
             * treated as a stay. The click handler below repeats this mapping, so the two must
             * change together.
             */
            val type = when (data.table_name) {
                "Scenic" -> CategoryType.SCENIC
                "Shop" -> CategoryType.SHOP
                else -> CategoryType.STAY
            }

            val cover = viewModel.getCoverImageUrl(type,data.data_id)
            /**
             * With no cover, the pending Picasso request is cancelled first, so a recycled
             * holder's earlier load cannot later overwrite the default image.
             */
            if (cover != null && cover.isNotEmpty()) {
                Picasso.get().load(cover)
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.img)
            } else {
                Picasso.get().cancelRequest(holder.binding.img)
                holder.binding.img.setImageResource(R.drawable.not_found_list_default)
            }


            holder.binding.title.text = data.name

            /**
             * An empty string means no distance is available. INVISIBLE rather than GONE keeps the
             * row's space, so titles stay aligned.
             */
            val distance = viewModel.getDistance(data.latitude, data.longitude, location.value)
            if (distance.isNotEmpty()) {
                holder.binding.distanceLayout.visibility = View.VISIBLE
                holder.binding.distance.text = distance
            } else {
                holder.binding.distanceLayout.visibility = View.INVISIBLE
            }

            holder.binding.opentime.text = data.open_time

            // favorite
            holder.binding.favorite.apply {
                // A click only removes the item; there is no re-add path. It then reloads all
                // favorites, and the observer above replaces the adapter.
                this.isChecked = viewModel.isFavorite(type, data.data_id)
                setOnClickListener {
                    viewModel.removeFavorite(type, data.data_id)
                    viewModel.getAll(getLang())
                }
            }

            holder.itemView.setOnClickListener {

                val intent = Intent()
                when (data.table_name) {
                    "Scenic" -> {
                        intent.setClass(this@FavoriteFragment, ScenicContentFragment::class.java)
                        // The nullable cast lets a null lookup result pass as a null extra. A
                        // non-null model that is not Serializable would throw ClassCastException
                        // here.
                        intent.putExtra("model", viewModel.getScenicModel(getLang(), data.data_id) as Serializable?)
                    }
                    "Shop" -> {
                        intent.setClass(this@FavoriteFragment, ShopContentFragment::class.java)
                        intent.putExtra("model", viewModel.getShopModel(getLang(), data.data_id) as Serializable?)
                    }
                    else -> {
                        intent.setClass(this@FavoriteFragment, StayContentFragment::class.java)
                        intent.putExtra("model", viewModel.getStayModel(getLang(), data.data_id) as Serializable?)
                    }
                }
                // The page label is sent with every detail launch, whatever the category.
                intent.putExtra("currentPageName", "我的/我的收藏")
                startActivity(intent)
            }
        }

        override fun getItemCount() = list.size
    }
}
