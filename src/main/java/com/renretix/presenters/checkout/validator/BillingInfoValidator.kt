/*
 * Validates the billing step of checkout; the three flags default to false, so the caller must set
 * them before isValid is read.
 */
package com.renretix.presenters.checkout.validator

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.CheckOutLauncherEvents

class BillingInfoValidator(private val checkoutStateRepository: CheckoutStateRepository) : FieldValidator {
    var shopHasBilling: Boolean = false
    var isBillingMandatory: Boolean = false
    var isBillingBff: Boolean = false

    override fun isValid() = !userMustAddBillingInfo()

    /**
     * This fails only when all three conditions hold, so any false flag or any dynamic billing
     * entry in the repository makes isValid return true.
     */
    private fun userMustAddBillingInfo() = shopHasBilling && isBillingMandatory && checkoutStateRepository.dynamicUserBilling.isEmpty()

    override fun isAddressError() = false

    override fun isPaymentError() = false

    override fun hintErrorToUser(listener: CheckOutLauncherEvents?) {
        listener?.onBillingTap(isBillingBff)
    }
}
