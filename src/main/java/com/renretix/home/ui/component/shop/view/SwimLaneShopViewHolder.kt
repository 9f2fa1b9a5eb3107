/*
 * Renders one shop card in the carousel. bind fills the background image, name, logo, rating,
 * delivery time and discount badge. The two-argument bind also routes taps on a foreground overlay
 * to a callback that receives the same item. Card width is set separately through
 * applyWidthByScreen, which the adapter calls before bind so the width reflects how many items the
 * list holds.
 */
package com.renretix.home.ui.component.shop.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.getScreenWidth
import com.renretix.baseui.models.ImageResource
import com.renretix.home.R
import com.renretix.home.databinding.ItemSwimlaneShopBinding
import com.renretix.home.extension.loadResource
import com.renretix.home.extension.setDiscount
import com.renretix.home.extension.setRating
import com.renretix.home.ui.component.shop.model.ShopItemSwimLaneUiModel

class SwimLaneShopViewHolder(
    private val viewBinding: ItemSwimlaneShopBinding
) : ItemViewHolder<ShopItemSwimLaneUiModel>(viewBinding) {

    companion object {
        /**
         * Inflates without attaching (false), leaving RecyclerView to add the row itself.
         */
        fun from(parent: ViewGroup) = SwimLaneShopViewHolder(
            ItemSwimlaneShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun setBackgroundImage(imageResource: ImageResource) {
        viewBinding.imageItemSwimlaneShop.loadResource(imageResource)
    }

    private fun setBasicInfo(item: ShopItemSwimLaneUiModel) {
        viewBinding.run {
            textItemSwimlaneShopName.text = item.name
            imageSwimlaneShopLogo.load(item.logoUrl)
            ratingItemSwimlaneShop.setRating(item.score)
            textItemSwimlaneShopDeliveryTime.text = item.deliveryTime
        }
    }

    private fun setDiscount(discount: Int) {
        viewBinding.textDiscountOfPartner.run {
            val hasDiscount = discount > 0
            // A discount of zero or less hides the badge, yet setDiscount below still runs on the
            // hidden view.
            visibility = if (hasDiscount) View.VISIBLE else View.GONE
            setDiscount(discount)
        }
    }

    /**
     * Sets the item width according to the single state.
     *
     * @param [single] to indicate the margin, for single
     * items must be full width, for many the difference with screen width
     */
    fun applyWidthByScreen(single : Boolean = false) {
        val layoutParams = itemView.layoutParams
        layoutParams.width = if (single) ViewGroup.LayoutParams.MATCH_PARENT
        else {
            // For several items, a 1080 px screen minus a 48 px margin gives a 1032 px card.
            itemView.getScreenWidth() - itemView.context.resources.getDimensionPixelSize(R.dimen.margin_relative_item)
        }
        // Reassigning the params makes the view request a new layout with the changed width.
        itemView.layoutParams = layoutParams
    }

    override fun bind(item: ShopItemSwimLaneUiModel) {
        setBackgroundImage(item.backgroundImage)
        setBasicInfo(item)
        setDiscount(item.discount)
    }

    override fun bind(item: ShopItemSwimLaneUiModel, onClick: (ShopItemSwimLaneUiModel) -> Unit) {
        bind(item)
        // The listener is replaced on every bind, so a recycled holder reports its current item
        // rather than a previous one.
        viewBinding.clickableForeground.setOnClickListener {
            onClick(item)
        }
    }
}
