/*
 * Shows a three-column grid of photos that a view model fetches for a language string and an
 * optional date string. The view model is built from an API client and a repository. It loads once
 * at startup and reloads on submit and on swipe refresh. Each newPhoto emission replaces the
 * grid's adapter and the count text. The date starts from the "date" intent extra if present, is
 * cleared when the picker opens and is set by the picker's finish callback; tapping a cell opens
 * PanoPhotoContentFragment with that item.
 */
package com.calrilor.fragment.home.pano

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PanoPhotoFragmentBinding
import com.calrilor.databinding.PanoPhotoItemBinding
import com.calrilor.fragment.shared.DateTimePickerFragment
import com.calrilor.model.PanoPhotoModel
import com.calrilor.model.api.PanoApi
import com.calrilor.model.repository.PanoRepository
import com.calrilor.model.viewModel.PanoPhotoViewModel
import com.calrilor.model.viewModel.PanoPhotoViewModelFactor
import com.calrilor.util.RequestApiClient

class PanoNewPhotoFragment : BaseActivity() {

    private lateinit var viewModel: PanoPhotoViewModel
    /**
     * Starts empty and is sent unchanged to every getNewPhoto call, so a request made before any
     * date is chosen carries an empty date.
     */
    private var dateTimeString = ""
    lateinit var binding: PanoPhotoFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pano_photo_fragment)

        // Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // ViewModel
        val api = RequestApiClient.getApiClient().create(PanoApi::class.java)
        val pano = PanoRepository()
        val viewModelFactory = PanoPhotoViewModelFactor(api,pano)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PanoPhotoViewModel::class.java)
        binding.viewModel = viewModel

        // LifeCycle
        binding.lifecycleOwner = this

        // 判斷有無帶日期參數
        val date = intent.getStringExtra("date")
        if (date != null) {
            binding.datetimePicker.setText(date)
            dateTimeString = date
        }

        //　設置日期按鈕
        binding.datetimePicker.setOnClickListener {
            // Clearing before the picker opens means that closing it without a finish callback
            // leaves both the field and the request date empty.
            binding.datetimePicker.setText("")
            dateTimeString = ""
            val datePicker = DateTimePickerFragment()
            datePicker.show(supportFragmentManager, "datePicker")
            datePicker.setDateTimeSettingListener(object :DateTimePickerFragment.DateTimeSettingListener{
                override fun finish(dateTime: String) {
                    binding.datetimePicker.setText(dateTime)
                    dateTimeString = dateTime
                }
            })
        }

        // 提交按鈕
        binding.submit.setOnClickListener {
            // Sends whatever date is currently held, which may be the intent date, a picked date
            // or empty.
            viewModel.getNewPhoto(getString(R.string.language),dateTimeString)
        }

        // Live Data Observe
        viewModel.getNewPhoto(getString(R.string.language),dateTimeString)
        // Each emission builds a new layout manager and adapter instead of updating the old
        // adapter, so the whole grid is replaced.
        viewModel.newPhoto.observe(this){ it ->
            binding.recyclerview.layoutManager = GridLayoutManager(this,3)
            binding.recyclerview.adapter = GridAdapter(it.data)
            binding.count.text = "共 ${it.data.size} 張照片"
        }

        // 下拉更新
        binding.swipeRefreshLayout.setOnRefreshListener{
            viewModel.getNewPhoto(getString(R.string.language),dateTimeString)
            // The spinner is turned off as soon as the request is started, not when the response
            // arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    inner class GridAdapter(private val list: List<PanoPhotoModel>?) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: PanoPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<PanoPhotoItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.pano_photo_item,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.item = list!![position]

            // 設置點擊事件
            holder.itemView.setOnClickListener {
                val intent = Intent(this@PanoNewPhotoFragment, PanoPhotoContentFragment::class.java)
                // The model goes into the intent as an extra, so PanoPhotoModel must be
                // Serializable or Parcelable for this putExtra overload to compile.
                intent.putExtra("model",list!![position])
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero items, so onBindViewHolder is never called for it.
            return list?.size ?: 0
        }
    }
}
