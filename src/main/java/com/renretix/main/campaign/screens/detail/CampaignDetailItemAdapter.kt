/*
 * Shows campaign detail items, each as an optional icon beside a description. replaceItems swaps
 * the whole backing list and redraws every row. onCreateViewHolder inflates one layout per row and
 * gives each ViewHolder the image URL provider. onBind then loads the row's icon or hides it.
 */
package com.renretix.main.campaign.screens.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.load
import com.renretix.main.campaign.models.Details
import fallback.showFallback
import imageurl.ImageUrlProvider
import resources.R

class CampaignDetailItemAdapter(
    private val imageUrlProvider: ImageUrlProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<Details.Item> = ArrayList()

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    fun replaceItems(items: List<Details.Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_detail, parent, false),
            imageUrlProvider
        )
    }

    class ViewHolder(
        private val view: View,
        private val imageUrlProvider: ImageUrlProvider
    ) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.item_campaign_detail_icon)
        private val description: TextView = view.findViewById(R.id.item_campaign_detail_description)

        fun onBind(item: Details.Item) {
            item.icon?.let {
                icon.visibility = View.VISIBLE
                // Appends "&webp=1" to the raw icon value before the provider builds the URL. If
                // loading fails, the fallback is shown in the same view.
                icon.load(imageUrlProvider.getImageUrl(it + "&webp=1")) {
                    onError {
                        showFallback(icon)
                    }
                }
            } ?: run {
                // GONE lets the description take the icon's space. Visibility is set on both
                // branches because a recycled holder keeps the previous row's state.
                icon.visibility = View.GONE
            }
            description.text = item.description
        }
    }
}
