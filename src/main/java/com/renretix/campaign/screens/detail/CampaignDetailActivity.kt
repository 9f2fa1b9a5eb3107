package com.renretix.campaign.screens.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.campaign.models.Details
import com.renretix.databinding.ActivityCampaignDetailBinding

/**
 * A channel's campaign details (the channels screen's campaign button): its header, disclaimer,
 * items and terms and conditions, each shown only when the campaign has it.
 */
class CampaignDetailActivity : AppCompatActivity(), CampaignDetailContract.View {

    private lateinit var binding: ActivityCampaignDetailBinding
    private val presenter: CampaignDetailContract.Presenter = CampaignDetailPresenter(this)
    private val itemsAdapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.campaignDetailCrossIcon.setOnClickListener { finish() }
        binding.campaignDetailItemsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.campaignDetailItemsRecyclerView.adapter = itemsAdapter
        val details = intent.getSerializableExtra(EXTRA_DETAILS) as? Details
        if (details == null) {
            finish()
            return
        }
        presenter.init(details)
    }

    override fun renderHeader(header: Details.Header) {
        binding.campaignDetailHeaderTitle.text = header.title
        binding.campaignDetailHeaderDescription.text = header.description
        showIcon(binding.campaignDetailHeaderIcon, header.icon)
        showIcon(binding.campaignDetailHeaderDescriptionIcon, header.descriptionIcon)
    }

    override fun hideHeader() {
        binding.campaignDetailHeaderTitle.visibility = View.GONE
        binding.campaignDetailHeaderDescription.visibility = View.GONE
        binding.campaignDetailHeaderIcon.visibility = View.GONE
        binding.campaignDetailHeaderDescriptionIcon.visibility = View.GONE
    }

    override fun renderDisclaimer(disclaimer: String) {
        binding.campaignDetailDisclaimer.text = disclaimer
        binding.campaignDetailDisclaimer.visibility = View.VISIBLE
        binding.campaignDetailSeparatorDisclaimer.visibility = View.VISIBLE
    }

    override fun hideDisclaimer() {
        binding.campaignDetailDisclaimer.visibility = View.GONE
        binding.campaignDetailSeparatorDisclaimer.visibility = View.GONE
    }

    override fun renderItems(items: List<Details.Item>) {
        itemsAdapter.replaceItems(items)
        binding.campaignDetailItemsRecyclerView.visibility = View.VISIBLE
        binding.campaignDetailSeparatorItems.visibility = View.VISIBLE
    }

    override fun hideItems() {
        binding.campaignDetailItemsRecyclerView.visibility = View.GONE
        binding.campaignDetailSeparatorItems.visibility = View.GONE
    }

    override fun renderTyc(tyc: String, showSeparator: Boolean) {
        binding.campaignDetailTyc.text = tyc
        binding.campaignDetailTyc.visibility = View.VISIBLE
        binding.campaignDetailSeparatorTyc.visibility = if (showSeparator) View.VISIBLE else View.GONE
    }

    override fun hideTyc() {
        binding.campaignDetailTyc.visibility = View.GONE
        binding.campaignDetailSeparatorTyc.visibility = View.GONE
    }

    /** A section icon: shown when the campaign names one, gone otherwise. */
    private fun showIcon(view: ImageView, icon: String?) {
        if (icon.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.load(icon)
        }
    }

    /** The campaign's items: each an optional icon beside its description. */
    private class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {
        private val items = ArrayList<Details.Item>()

        fun replaceItems(newItems: List<Details.Item>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_detail, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val icon: ImageView = view.findViewById(R.id.item_campaign_detail_icon)
            private val description: TextView = view.findViewById(R.id.item_campaign_detail_description)

            fun bind(item: Details.Item) {
                val itemIcon = item.icon
                if (itemIcon.isNullOrEmpty()) {
                    icon.visibility = View.GONE
                } else {
                    icon.visibility = View.VISIBLE
                    icon.load(itemIcon)
                }
                description.text = item.description
            }
        }
    }

    companion object {
        private const val EXTRA_CAMPAIGN_ID = "campaign_id"
        private const val EXTRA_DETAILS = "campaign_details"

        fun getIntent(activity: Activity, campaignId: Long, details: Details): Intent =
            Intent(activity, CampaignDetailActivity::class.java)
                .putExtra(EXTRA_CAMPAIGN_ID, campaignId)
                .putExtra(EXTRA_DETAILS, details)
    }
}
