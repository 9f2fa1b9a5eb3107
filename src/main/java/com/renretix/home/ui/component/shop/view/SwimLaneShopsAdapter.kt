/*
 * Supplies shop cards to the carousel, matching rows by id and comparing contents with equality.
 * On each bind it writes the row position onto the item, makes the card full width when it is the
 * only item, and forwards the click lambda to the holder.
 */
package com.renretix.home.ui.component.shop.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretix.home.ui.component.shop.model.ShopItemSwimLaneUiModel

class SwimLaneShopsAdapter(
    private val onItemClick: (ShopItemSwimLaneUiModel) -> Unit = {},
) : ListAdapter<ShopItemSwimLaneUiModel, SwimLaneShopViewHolder>(DIFF_SHOP) {

    companion object {
        private val DIFF_SHOP = object : DiffUtil.ItemCallback<ShopItemSwimLaneUiModel>() {
            override fun areItemsTheSame(oldItem: ShopItemSwimLaneUiModel, newItem: ShopItemSwimLaneUiModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ShopItemSwimLaneUiModel, newItem: ShopItemSwimLaneUiModel) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SwimLaneShopViewHolder, position: Int) {
         getItem(position)?.let {
             // Mutates the submitted item, so its position reflects the row it was last bound to.
             it.position = position
             with(holder) {
                 // A single item gets full width; with two or more, every card uses the
                 // screen-minus-margin width.
                 applyWidthByScreen(itemCount == 1)
                 bind(it, onClick = onItemClick)
             }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SwimLaneShopViewHolder.from(parent)

}
