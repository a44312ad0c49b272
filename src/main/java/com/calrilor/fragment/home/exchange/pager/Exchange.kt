/*
 * Shows one page of exchange items, chosen by an ExchangeType, as a vertical list. newInstance
 * stores the title and type in the fragment arguments, and onCreate reads the type back and
 * creates the view model. onViewCreated observes the view model's list before onResume makes the
 * first getList call, so the first result is displayed. Each reload comes from onResume or a
 * pull-to-refresh and passes the language string and the type. The inner adapter fills each row
 * and opens a detail screen when a row is tapped.
 */
package com.calrilor.fragment.home.exchange.pager

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseFragment
import com.calrilor.databinding.ExchangeFragmentBinding
import com.calrilor.databinding.ExchangeItemBinding
import com.calrilor.fragment.home.exchange.ExchangeContent
import com.calrilor.fragment.home.exchange.ExchangeRedeemed
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory

class Exchange : BaseFragment() {

    companion object {
        /**
         * Also calls setTitle directly. The type stored under "type" is the only place onCreate
         * reads it from.
         */
        fun newInstance(title: String, type: ExchangeType): Exchange {
            val f = Exchange()
            f.setTitle(title)
            f.arguments = Bundle().apply {
                putString("title", title)
                putSerializable("type", type)
            }
            return f
        }
    }

    private lateinit var binding: ExchangeFragmentBinding

    private lateinit var viewModel: ExchangeViewModel

    /**
     * Stays Coupon when the arguments have no usable "type" entry.
     */
    private var type = ExchangeType.Coupon

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including after returning from a detail screen. It needs
        // viewModel, which onCreate sets first.
        viewModel.getList(getString(R.string.language), type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type comes from the arguments, so a page restored through the empty constructor keeps it.
        (arguments?.getSerializable("type") as? ExchangeType)?.let { type = it }
        viewModel = ViewModelProvider(this, ExchangeViewModelFactory(ExchangeRepository())).get(
            ExchangeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ExchangeFragmentBinding>(
            inflater, R.layout.exchange_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces both the layout manager and the adapter with new ones holding the
        // whole list. Tying the observer to viewLifecycleOwner removes it when the view is
        // destroyed.
        viewModel.list.observe(viewLifecycleOwner, Observer { list ->
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.recyclerview.adapter = ListAdapter(list)
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getList(getString(R.string.language), type)
            // The spinner is cleared as soon as the request is issued, not when the new list
            // arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Declared inner so rows can use the fragment's getString, startActivity, requireContext and
     * type.
     */
    inner class ListAdapter(private val list: List<ExchangeModel>): RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ExchangeItemBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.exchange_item, parent, false
            ))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            holder.binding.title.text = model.title
            holder.binding.point.text = model.bonus.toString()
            // A non-null store with a non-empty name shows the store layout. An empty name or a
            // null store hides it. Hiding it explicitly matters because holders are recycled, and
            // a layout shown for an earlier row would otherwise stay visible.
            model.store?.let { store ->
                holder.binding.store.run {
                    if (store.name.isNotEmpty()) {
                        text = store.name
                        holder.binding.storeLayout.visibility = View.VISIBLE
                    } else {
                        holder.binding.storeLayout.visibility = View.GONE
                    }
                }
            }
            if (model.store == null) holder.binding.storeLayout.visibility = View.GONE
            if (model.exchanged) {
                holder.binding.status.text = getString(R.string.exchange_exchanged)
                holder.binding.status.setTextColor(Color.rgb(215, 215, 215))
            } else {
                // For example, a percentage of 25 shows the have-storage text, 10 or 1 shows the
                // warning, and 0 or any negative value shows the no-storage text in grey. Both
                // in-stock cases use the same colour.
                if (model.percentage > 10) {
                    holder.binding.status.setTextColor(Color.rgb(219, 6, 112))
                    holder.binding.status.text = getString(R.string.exchange_have_storage)
                } else if (model.percentage in 1..10) {
                    holder.binding.status.setTextColor(Color.rgb(219, 6, 112))
                    holder.binding.status.text = getString(R.string.exchange_warning)
                } else {
                    holder.binding.status.text = getString(R.string.exchange_no_storage)
                    holder.binding.status.setTextColor(Color.rgb(215, 215, 215))
                }
            }
            if (model.imageCover.isNotEmpty()) {
                Picasso.get()
                    .load(model.imageCover)
                    .placeholder(R.drawable.not_found_list_default)
                    .into(holder.binding.image)
            } else {
                // Cancels any load still pending from a recycled holder's earlier row, so it
                // cannot replace the default image.
                Picasso.get().cancelRequest(holder.binding.image)
                holder.binding.image.setImageResource(R.drawable.not_found_list_default)
            }
            holder.itemView.setOnClickListener {
                // Only an exchanged item on the Redeemed page opens ExchangeRedeemed. Every other
                // tap opens ExchangeContent. Both screens get the model under the "model" extra.
                if (type == ExchangeType.Redeemed && model.exchanged) {
                    val intent = Intent(requireContext(), ExchangeRedeemed::class.java)
                    intent.putExtra("model", model)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), ExchangeContent::class.java)
                    intent.putExtra("model", model)
                    startActivity(intent)
                }
            }
        }

        override fun getItemCount() = list.size
    }

}
