/*
 * Fills a carousel card for an order in progress and wires its clicks. bind sets the vendor and
 * step texts, then runs four visibility handlers in a fixed order. The handlers write to the same
 * binding views, so later ones override earlier ones: the issue handler hides the pills set by the
 * pill handler, and the order-number handler can show the pickup pill again. The whole card opens
 * order status, and for own-delivery orders with QR pay enabled a QR area opens a scanner.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.NpoFlows
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.models.extensions.notNull
import com.renretix.orderstatus.R
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressV2Binding
import com.renretix.orderstatus.extensions.isQrPayEnable
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.utils.enums.OrderStatusOrigin
import org.koin.core.component.inject

class OrderInProgressCardViewHolder(
    private val binding: OrderStatusCardOrderInProgressV2Binding,
    isFullSize: Boolean,
) : OrderCardViewHolder(binding, isFullSize) {

    /**
     * Koin resolves these lazily on first access, which happens only inside the click listeners.
     */
    private val orderStatusFlow: OrderStatusFlows by inject()
    private val npoFlows: NpoFlows by inject()

    override fun bind(order: Order) {
        with(binding) {
            tvVendorName.text = order.vendor
            tvCurrentStep.text = order.description
        }
        handleDeliveryTimeVisibility(order)
        handlePillVisibility(order)
        handleOrderIssueVisibility(order)
        handleOrderNumberVisibility(order)
        // The listener is replaced on every bind, so a recycled holder opens the order it
        // currently shows.
        binding.clCard.setOnClickListener {
            orderStatusFlow.gotoOrderStatus(it.context, order.id, OrderStatusOrigin.SHOP_LIST.origing)
        }
        // Applies pending data-binding changes at once instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun handleDeliveryTimeVisibility(
        order: Order,
    ) {
        binding.apply {
            // For example, a PICKUP order at step READY_FOR_PICKUP hides the clock and the time
            // even when time is non-empty.
            if (order.time.isNotEmpty() && !isPickupOrderCompleted(order.type, order.currentStep)) {
                ivClock.setVisible()
                tvEstimatedTime.setVisible()
                tvEstimatedTime.text = order.time
                // The delay pill is hidden here in both branches; handleOrderIssueVisibility runs
                // later and may show it again.
                clDeliveryTimeChanged.setGone()
            } else {
                tvEstimatedTime.setGone()
                ivClock.setGone()
                clDeliveryTimeChanged.setGone()
            }
        }
    }

    private fun handleOrderIssueVisibility(order: Order) {
        // Nothing changes when incidents is null or empty; otherwise both delivery pills are
        // hidden even if no delay incident matches.
        order.incidents.let { incidents ->
            if (!incidents.isNullOrEmpty()) {
                // Pill text of the first in-progress delay incident, if any
                val pillText =
                    incidents.find { it?.state == OrderState.IN_PROGRESS.value && it?.code == "ORDER_DELAY" }
                        ?.params?.find { it.key == "pillText" }?.value
                binding.apply {
                    // The delay pill is shown according to whether a pill text was found, while
                    // the clock switches to the updated-time icon for any non-empty incident list.
                    clDeliveryTimeChanged.setVisible(pillText.notNull())
                    clDeliveryTimeChanged.text = pillText
                    ivClock.setImage(R.drawable.ic_iconhoraactualizada)
                    clOwnDeliveryPill.setVisible(false)
                    tvVendorDeliveryPill.setVisible(false)
                }
            }
        }
    }

    private fun handleOrderNumberVisibility(order: Order) {
        // This runs after the issue handler, so a pickup ready for collection shows its pickup
        // pill even when incidents hid it.
        if (isPickupOrderCompleted(order.type, order.currentStep)) {
            binding.apply {
                tvVendorDeliveryPill.setText(R.string.order_status_pick_up_in_local)
                tvVendorDeliveryPill.setVisible()
                tvOrderNumber.setVisible()
                tvOrderNumber.text = tvOrderNumber.context.resources.getString(
                    R.string.card_order_number,
                    order.id.toString(),
                )
            }
        } else {
            binding.tvOrderNumber.setGone()
        }
    }

    private fun handlePillVisibility(order: Order) {
        val orderType = order.type
        // A type matching none of the three branches, including null, leaves these views
        // unchanged.
        when (orderType) {
            DeliveryType.OWN_DELIVERY.value -> {
                binding.tvVendorDeliveryPill.setGone()
                binding.viewLine.setVisible()
                binding.clOwnDeliveryPill.setVisible()
                // handleQrCodeVisibility hides the own-delivery pill just shown above, so the QR
                // group takes its place.
                if (order.isQrPayEnable()) handleQrCodeVisibility(order.id) else binding.groupQrPay.setGone()
            }
            DeliveryType.VENDOR_DELIVERY.value -> {
                binding.clOwnDeliveryPill.setGone()
                binding.viewLine.setVisible()
                binding.groupQrPay.setGone()
            }
            DeliveryType.PICKUP.value -> {
                binding.clOwnDeliveryPill.setGone()
                binding.tvVendorDeliveryPill.setText(R.string.order_status_pick_up_in_local)
                binding.tvVendorDeliveryPill.setVisible()
                binding.viewLine.setVisible()
                binding.groupQrPay.setGone()
            }
        }
    }

    private fun handleQrCodeVisibility(orderId: Long) {
        binding.groupQrPay.setVisible()
        binding.clOwnDeliveryPill.setGone()
        binding.tvVendorDeliveryPill.setGone()
        binding.clickableViewQrPay.setOnClickListener {
            npoFlows.goToQrScanner(it.context, OrderStatusOrigin.LAUNCHER.origing, orderId)
        }
    }

    /**
     * Both values must match. A PICKUP order at any other step, or a non-PICKUP order at
     * READY_FOR_PICKUP, gives false.
     */
    private fun isPickupOrderCompleted(orderType: String?, orderState: String?): Boolean =
        orderType == DeliveryType.PICKUP.value && orderState == OrderState.READY_FOR_PICKUP.value
}
