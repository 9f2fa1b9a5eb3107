package com.renretix.donation.utils

import com.renretix.donation.businesslogic.tracking.CheckOutStateEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.orEmpty
import com.renretix.models.extensions.valueOrDefault
import com.renretix.models.models.payment.PaymentMethod

/**
 * Builds tracking payloads from checkout state, filling gaps with placeholder values rather than
 * failing.
 */
public object UtilExtensions {

    /**
     * Makes a representation of Checkout data for a [CheckOutStateEvent] object.
     *
     * Missing data coming from [checkoutStateRepository] and from [selectedPaymentMethod]
     * is completed with default values.
     *
     * @param checkoutStateRepository The repository of the checkout data
     * @param selectedPaymentMethod The selected payment method
     * @return A [CheckOutStateEvent] object
     *
     * @see getAsPreOrderOptions
     */
    public fun asCheckoutStateEvent(
        checkoutStateRepository: CheckoutStateRepository,
        selectedPaymentMethod: PaymentMethod?
    ): CheckOutStateEvent = CheckOutStateEvent(
        shopId = checkoutStateRepository.shopId ?: -1L,
        businessType = checkoutStateRepository.businessType.valueOrDefault("none"),
        preOrderOptions = checkoutStateRepository.getAsPreOrderOptions(),
        orderContent = checkoutStateRepository.orderContent,
        paymentMethodSelected = selectedPaymentMethod?.getTrackingInfo().orEmpty(),
        discount = checkoutStateRepository.discountsForTracking(),
        cartGuid = checkoutStateRepository.cartGuid
    )
}
