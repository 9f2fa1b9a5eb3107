/*
 * Sets each carousel card's width once at construction, before any bind call, and leaves the
 * content to subclasses through bind. The width is a percentage of the container minus an end
 * padding, and both parts depend on isFullSize.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ItemDisplayUtils
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.orderstatus.services.dtos.Order

/**
 * View holder for order cards.
 *
 * @param binding Binding for order card.
 */
abstract class OrderCardViewHolder(binding: ViewDataBinding, private val isFullSize: Boolean) :
    RecyclerView.ViewHolder(binding.root), PeyaKoinComponent {

    /**
     * Import util for setting dynamic margin and width
     */
    private val itemDisplayUtils: ItemDisplayUtils by inject()
    val appProperties: AppProperties by inject()

    private fun getItemWidth(): Int {
        // For example, a full-size card takes 100 percent of the container and any other card
        // takes 90 percent. In both cases the end padding for the same mode is then subtracted.
        return itemDisplayUtils.containerWidth(getScreenPercentWith(isFullSize)) - itemDisplayUtils.getEndPadding(isFullSize)
    }

    private fun getScreenPercentWith(isFullSize: Boolean): Float {
        return if (isFullSize) WIDTH_100_PERCENT else WIDTH_90_PERCENT
    }

    init {
        // This runs in init, so itemView must already have layoutParams. The width is fixed for
        // the holder's lifetime and is not recomputed on rebind.
        itemView.layoutParams.width = getItemWidth()
    }

    abstract fun bind(order: Order)

    companion object {
        private const val WIDTH_100_PERCENT = 100f
        private const val WIDTH_90_PERCENT = 90F
    }
}
