/*
 * Feeds a fixed list of banner promotions into a RecyclerView. It creates holders through
 * LauncherBannerItemViewHolder.from and gives each one the click callback passed in at
 * construction.
 */
package com.renretix.home.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.home.module.baseui.viewholder.BaseLauncherBannerItemViewHolder
import com.renretix.home.module.baseui.viewholder.ItemViewHolder
import com.renretix.home.ui.adapter.viewholder.LauncherBannerItemViewHolder
import com.renretix.models.models.banner.BannerPromo

class LauncherBannerAdapter(
    private val banners: List<BannerPromo> = listOf(),
    private val itemClick: ItemViewHolder.ItemClick<BannerPromo>
) : RecyclerView.Adapter<BaseLauncherBannerItemViewHolder>() {

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(
        viewHolder: BaseLauncherBannerItemViewHolder,
        position: Int
    ) {
        // single is true only when the list holds exactly one banner, so the holder can lay out
        // that lone item differently.
        viewHolder.bind(item = banners[position], single = banners.size == 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLauncherBannerItemViewHolder = LauncherBannerItemViewHolder.from(parent).apply {
        // The callback is set when the holder is created rather than when it is bound, so every
        // recycled holder keeps the same callback.
        onClick = itemClick
    }
}
