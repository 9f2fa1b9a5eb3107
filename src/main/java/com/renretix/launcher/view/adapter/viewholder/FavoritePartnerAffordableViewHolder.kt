/*
 * Binds a partner to the favourites card, which uses its own binding instead of the rating layout
 * that the other partner holders share. The name, image and estimated delivery time are filled in
 * through base-class helpers. A tap on the clickable overlay passes the bound item back to the
 * caller's onClick.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.launcher.databinding.ItemPartnerFavoriteBinding
import com.renretix.launcher.view.adapter.viewholder.base.PartnerAffordableViewHolder
import com.renretix.launcher.view.uimodels.PartnerItemUiModel

class FavoritePartnerAffordableViewHolder(
    viewBinding: ItemPartnerFavoriteBinding
) : PartnerAffordableViewHolder<ItemPartnerFavoriteBinding>(viewBinding) {

    override fun bind(item: PartnerItemUiModel, onClick: (PartnerItemUiModel) -> Unit) {
        super.bind(item, onClick)
        viewBinding.textPartnerName.text = item.name
        setImage(viewBinding.imagePartnerContainer, item)
        setDeliveryTime(viewBinding.layoutEstimateDeliveryTime, item)
        // The listener is replaced on every bind, so a recycled card always reports the item it
        // currently shows.
        viewBinding.clickableView.setOnClickListener {
            onClick(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): FavoritePartnerAffordableViewHolder {
            return FavoritePartnerAffordableViewHolder(
                ItemPartnerFavoriteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
