/*
 * Binds a canceled order's vendor name and description to its card and, when the card is tapped,
 * opens the order status screen for that order with the shop-list origin.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledV2Binding
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.OrderStatusOrigin
import org.koin.core.component.inject

/**
 * View Holder of the orders carousel for Canceled orders Fenix design
 * @param binding the binding of the order card
 */
class CanceledOrderCardViewHolder(
    private val binding: OrderStatusCardOrderCanceledV2Binding,
    isFullSize: Boolean,
) : OrderCardViewHolder(binding, isFullSize) {
    private val orderStatusFlow: OrderStatusFlows by inject()

    override fun bind(order: Order) = with(binding) {
        tvVendorName.text = order.vendor
        tvCurrentStep.text = order.description
        // The listener captures the order of this bind, so rebinding a recycled holder replaces it
        // with one for the new order.
        clCard.setOnClickListener {
            orderStatusFlow.gotoOrderStatus(
                it.context,
                order.id,
                OrderStatusOrigin.SHOP_LIST.origing,
            )
        }
        executePendingBindings()
    }
}
