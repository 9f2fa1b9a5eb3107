/*
 * Fills a canceled-order card from an Order and sends taps on the card to the order status screen.
 * Whether the estimated time or the see-more-details link is shown is decided by the canceled flag
 * in OrderStatusFlagState. Card width is set by the base class constructor, not here.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel

import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.di.core.inject
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledBinding
import com.renretix.orderstatus.extensions.setVisibility
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.OrderStatusOrigin
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState

/**
 * View holder for order cards.
 *
 * @param binding Binding for order card for canceled orders.
 */
class CanceledOrderCardViewHolder(
    private val binding: OrderStatusCardOrderCanceledBinding,
    isFullSize: Boolean
) :
    OrderCardViewHolder(binding, isFullSize) {

    private val orderStatusFlow: OrderStatusFlows by inject()

    override fun bind(order: Order) {
        binding.tvVendorName.text = order.vendor
        binding.tvCurrentStep.text = order.description
        binding.tvEstimatedTime.text = order.time
        // The two views get opposite flags: with canceled enabled the time is hidden and the link
        // shown, otherwise the reverse.
        binding.tvEstimatedTime.setVisibility(OrderStatusFlagState.isCanceledEnabled().not())
        binding.tvSeeMoreDetails.setVisibility(OrderStatusFlagState.isCanceledEnabled())
        binding.clCard.setOnClickListener {
            orderStatusFlow.gotoOrderStatus(it.context, order.id, OrderStatusOrigin.SHOP_LIST.origing)
        }
        // Applies pending binding changes now, so a recycled holder does not briefly show the
        // previous order.
        binding.executePendingBindings()
    }

}
