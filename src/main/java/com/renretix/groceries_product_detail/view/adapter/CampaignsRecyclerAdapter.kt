package com.renretix.groceries_product_detail.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_product_detail.databinding.ItemNcrCampaingBinding
import com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel

/**
 * Shows the product's campaigns, each as its styled tag and its description.
 */
class CampaignsRecyclerAdapter : ListAdapter<CampaignUiModel, CampaignsRecyclerAdapter.ViewHolder>(CampaignDiffCallBack()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNcrCampaingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemNcrCampaingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(uiModel: CampaignUiModel) {
            binding.setUiModel(uiModel)
        }
    }

    private class CampaignDiffCallBack : DiffUtil.ItemCallback<CampaignUiModel>() {
        override fun areItemsTheSame(oldItem: CampaignUiModel, newItem: CampaignUiModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CampaignUiModel, newItem: CampaignUiModel) = oldItem == newItem
    }
}
