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
     * The receiver is the repository of the checkout data.
     * @param selectedPaymentMethod The selected payment method
     * @return A [CheckOutStateEvent] object
     *
     * @see getAsPreOrderOptions
     */
    public fun CheckoutStateRepository.asCheckoutStateEvent(
        selectedPaymentMethod: PaymentMethod?
    ): CheckOutStateEvent = CheckOutStateEvent(
        shopId = this.shopId ?: -1L,
        businessType = this.businessType.valueOrDefault("none"),
        preOrderOptions = this.getAsPreOrderOptions(),
        orderContent = this.orderContent,
        paymentMethodSelected = selectedPaymentMethod?.getTrackingInfo().orEmpty(),
        discount = this.discountsForTracking(),
        cartGuid = this.cartGuid
    )
}
