/*
 * Displays launcher promotion banners in a RecyclerView, inflating one layout per item. Each
 * banner's image loads with a placeholder and rounded corners, and a shimmer is hidden once the
 * image arrives. Taps pass the tapped banner to the supplied PromotionListener, and a list of
 * exactly one banner is stretched to full width.
 */
package com.renretix.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.customviews.promotions.PromotionListener
import com.renretix.baseui.extensions.load
import com.renretix.extensions.setVisible
import com.renretix.listadapters.viewholders.LauncherBannerItemViewHolder
import com.renretix.models.models.banner.BannerPromo

class LauncherBannerAdapter(
    private val banners: List<BannerPromo>, private var promotionListener: PromotionListener
) : RecyclerView.Adapter<LauncherBannerItemViewHolder>() {

    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LauncherBannerItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.launcher_banner_item, parent, false)
        return LauncherBannerItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LauncherBannerItemViewHolder, position: Int) {
        // Clips drawing to the view's outline, which matters when that outline has rounded
        // corners.
        holder.ivLauncherBanner.clipToOutline = true
        holder.ivLauncherBanner.load(banners[position].image) {
            // Placeholder and error use the same color, so a failed load looks like a banner still
            // loading. The shimmer stays visible in that case because only onSuccess hides it.
            placeholder(R.color.launcher_banner_empty_color)
            error(R.color.launcher_banner_empty_color)
            withCrossFade()
            withRoundedCorners(R.dimen.rounded_corner)
            onSuccess {
                holder.shimmer.setVisible(false)
            }
        }

        holder.ivLauncherBanner.setOnClickListener {
            promotionListener.onClickPromotion(banners[position])
        }

        if (banners.size == 1) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            holder.ivLauncherBanner.layoutParams = layoutParams
            holder.relativeImage.layoutParams = layoutParams
        }

    }

}
