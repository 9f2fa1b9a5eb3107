/*
 * Fills a carousel card for an in-progress order: bind sets the vendor and step text, then runs
 * four visibility handlers in a fixed order. The handlers share views (ivClock,
 * clDeliveryTimeChanged, tvVendorDeliveryPill, clOwnDeliveryPill), so a later handler can override
 * what an earlier one set. A completed pickup hides the estimated time and shows the order number
 * instead. Taps on the card or the QR area go through injected navigation flows.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel

import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.NpoFlows
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.extensions.isNull
import com.renretix.orderstatus.R
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressBinding
import com.renretix.orderstatus.extensions.isQrPayEnable
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.utils.enums.OrderStatusOrigin
import kotlin.LazyThreadSafetyMode

class OrderInProgressCardViewHolder(
    private val binding: OrderStatusCardOrderInProgressBinding,
    isFullSize: Boolean,
) : OrderCardViewHolder(binding, isFullSize), PeyaKoinComponent {

    /**
     * Both flows are resolved on first use with LazyThreadSafetyMode.NONE, so that resolution is
     * not synchronized. In this class they are only read inside click listeners.
     */
    private val orderStatusFlow: OrderStatusFlows by inject(mode = LazyThreadSafetyMode.NONE)
    private val npoFlows: NpoFlows by inject(mode = LazyThreadSafetyMode.NONE)

    private fun handleDeliveryTimeVisibility(order: Order) {
        val isPickupOrderCompleted = isPickupOrderCompleted(
            orderType = order.type,
            orderState = order.currentStep,
        )

        // The time shows only when it is non-empty and the order is not a completed pickup. Both
        // branches hide clDeliveryTimeChanged, and handleOrderIssueVisibility may show it again
        // afterwards.
        if (order.time.isNotEmpty() && !isPickupOrderCompleted) {
            binding.ivClock.setVisible()
            binding.tvEstimatedTime.setVisible()
            binding.tvEstimatedTime.text = order.time
            binding.clDeliveryTimeChanged.setGone()
        } else {
            binding.tvEstimatedTime.setGone()
            binding.ivClock.setGone()
            binding.clDeliveryTimeChanged.setGone()
        }
    }

    private fun handleOrderIssueVisibility(order: Order) {
        // Runs only for a non-null, non-empty incident list. Otherwise the views keep the state
        // the earlier handlers gave them.
        order.incidents?.takeIf { it.isNotEmpty() }?.let {
            // Pill text of the first in-progress delay incident, if any
            val orderIssueMessage = it.firstOrNull { incident ->
                incident?.state == OrderState.IN_PROGRESS.value &&
                        incident?.code == "ORDER_DELAY"
            }?.params?.firstOrNull { param ->
                param.key == "pillText"
            }?.value

            // The delay pill shows only when a matching pillText is found. The clock icon swap and
            // the hiding of both delivery pills happen for any non-empty list, even with no match.
            binding.clDeliveryTimeChanged.setVisible(!orderIssueMessage.isNull())
            binding.clDeliveryTimeChanged.text = orderIssueMessage
            binding.ivClock.setImage(R.drawable.ic_iconhoraactualizada)
            // Hides pills that handlePillVisibility showed. For a completed pickup,
            // handleOrderNumberVisibility shows tvVendorDeliveryPill again afterwards.
            binding.clOwnDeliveryPill.setVisible(false)
            binding.tvVendorDeliveryPill.setVisible(false)
        }
    }

    private fun handleOrderNumberVisibility(order: Order) {
        val isPickupOrderCompleted = isPickupOrderCompleted(
            orderType = order.type,
            orderState = order.currentStep,
        )

        // For example, type PICKUP with step READY_FOR_PICKUP shows the pick-up pill and the
        // card_order_number string formatted with the order id.
        if (isPickupOrderCompleted) {
            binding.tvVendorDeliveryPill.setText(R.string.order_status_pick_up_in_local)
            binding.tvVendorDeliveryPill.setVisible()
            binding.tvOrderNumber.setVisible()
            binding.tvOrderNumber.text = binding.tvOrderNumber.context.resources.getString(
                R.string.card_order_number,
                order.id.toString(),
            )
        } else {
            binding.tvOrderNumber.setGone()
        }
    }

    private fun handlePillVisibility(order: Order) {
        // A type matching none of the three values leaves every pill, line and QR view as it was.
        // VENDOR_DELIVERY does not change tvVendorDeliveryPill visibility.
        when (order.type) {
            DeliveryType.OWN_DELIVERY.value -> {
                binding.tvVendorDeliveryPill.setGone()
                binding.clOwnDeliveryPill.setVisible()
                binding.viewLine.setVisible()

                if (order.isQrPayEnable()) {
                    handleQrCodeVisibility(order.id)
                } else {
                    binding.groupQrPay.setGone()
                }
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
        // The listener captures orderId. A later bind on this holder replaces it, so a recycled
        // card opens the scanner for its current order.
        binding.clickableViewQrPay.setOnClickListener {
            npoFlows.goToQrScanner(
                source = it.context,
                origin = OrderStatusOrigin.LAUNCHER.origing,
                orderId = orderId,
            )
        }
    }

    /**
     * Both values are compared as strings, so a null type or state gives false.
     */
    private fun isPickupOrderCompleted(orderType: String?, orderState: String?): Boolean {
        return orderType == DeliveryType.PICKUP.value &&
                orderState == OrderState.READY_FOR_PICKUP.value
    }

    override fun bind(order: Order) {
        binding.tvVendorName.text = order.vendor
        binding.tvCurrentStep.text = order.description

        handleDeliveryTimeVisibility(order)
        handlePillVisibility(order)
        handleOrderIssueVisibility(order)
        handleOrderNumberVisibility(order)

        // The listener is set again on every bind so that it captures the current order's id, not
        // the id of a previously bound order.
        binding.clCard.setOnClickListener {
            orderStatusFlow.gotoOrderStatus(
                context = it.context,
                orderId = order.id,
                origin = OrderStatusOrigin.SHOP_LIST.origing,
            )
        }

        // Applies pending data-binding changes right away, so the card is up to date for this
        // bind.
        binding.executePendingBindings()
    }
}
