/*
 * Holds JvmStatic entry points, callable from Java, that read a CheckoutStateRepository. They
 * build a checkout tracking event, count cart items and detect high-risk card rejections.
 * asCheckoutStateEvent collects business type, preorder options, discounts, order content and cart
 * id from the repository, then adds the selected payment method's tracking text.
 */
package com.renretix.checkout.extensions

import com.renretix.checkout.businesslogic.entities.PaymentErrorReason
import com.renretix.checkout.businesslogic.tracking.CheckOutStateEvent
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.valueOrDefault
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import kotlin.jvm.JvmStatic

object CheckoutExtension {
    const val DELIVERY = "Delivery"
    const val ONLINE = "Online"

    @JvmStatic
    fun asCheckoutStateEvent(
        checkoutStateRepository: CheckoutStateRepository,
        selectedPaymentMethod: PaymentMethod?
    ): CheckOutStateEvent {
        // A missing business type is reported as "none".
        val typeName = checkoutStateRepository.businessType.valueOrDefault("none")

        val preOrderOptions = getAsPreOrderOptions(checkoutStateRepository)

        val discounts = checkoutStateRepository.discountsForTracking()

        val orderContent = checkoutStateRepository.orderContent
        val cartGuid = checkoutStateRepository.cartGuid

        // With no selected payment method, the payment field is an empty string.
        val paymentDataTracking = selectedPaymentMethod?.getTrackingInfo().orEmpty()

        // A missing shop id is sent as -1.
        return CheckOutStateEvent(
            checkoutStateRepository.shopId ?: -1L,
            typeName,
            preOrderOptions,
            orderContent,
            paymentDataTracking,
            discounts,
            cartGuid
        )
    }

    @JvmStatic
    fun CheckoutStateRepository.getCartProductsQuantity(): Int {
        // A missing cart result counts as zero items. Each item's quantity goes through
        // toNotNullable before it is summed.
        return (cartResult?.items ?: emptyList()).sumOf { it.quantity.toNotNullable() }
    }

    @JvmStatic
    fun hasOnlyDeliveryPayment(shop: Shop?): Boolean = shop?.hasOnlyDeliveryPayment().toNotNullable()

    @JvmStatic
    fun isHighRiskDetected(checkoutStateRepository: CheckoutStateRepository): Boolean {
        // The reason is matched without regard to case. A null rejected-card entry has a null
        // reason, which never equals the non-null reason string. Only the first matching card is
        // passed to notNull.
        return checkoutStateRepository.rejectedCards.firstOrNull {
            it?.rejectedReason.equals(PaymentErrorReason.HIGH_RISK.reason, true)
        }.notNull()
    }
}
