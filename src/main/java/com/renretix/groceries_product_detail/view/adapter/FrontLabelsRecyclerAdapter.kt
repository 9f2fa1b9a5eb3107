package com.renretix.groceries_product_detail.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_product_detail.databinding.ItemFrontLabelBinding

/**
 * Shows the product's front labels, one image a label url.
 */
class FrontLabelsRecyclerAdapter : ListAdapter<String, FrontLabelsRecyclerAdapter.ViewHolder>(FrontLabelDiffCallBack()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFrontLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemFrontLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(url: String) {
            binding.setUrl(url)
        }
    }

    private class FrontLabelDiffCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
