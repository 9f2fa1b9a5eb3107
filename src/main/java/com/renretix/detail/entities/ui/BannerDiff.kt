package com.renretix.detail.entities.ui

import androidx.recyclerview.widget.DiffUtil

/** Banners are the same item when their ids match, and the same content when their images and links match too. */
object BannerDiff : DiffUtil.ItemCallback<BannerUiModel>() {
    override fun areItemsTheSame(oldItem: BannerUiModel, newItem: BannerUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BannerUiModel, newItem: BannerUiModel): Boolean =
        oldItem.id == newItem.id && oldItem.image == newItem.image && oldItem.deepLink == newItem.deepLink &&
            oldItem.index == newItem.index
}
