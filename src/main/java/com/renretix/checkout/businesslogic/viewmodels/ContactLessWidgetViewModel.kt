/*
 * Contactless delivery switch. Its status is the contactless flag in checkout state, and its note
 * text comes from a regex held in a string resource. It is offered only when the selected payment
 * method is online.
 */
package com.renretix.checkout.businesslogic.viewmodels

import android.app.Application
import com.renretix.cart.service.CartManager
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.payments.repositories.PaymentStateRepository

class ContactLessWidgetViewModel(
    application: Application,
    checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val cartManager: CartManager,
    private val checkOutTracking: CheckOutTracking
) : CheckoutGenericSwitchViewModel(application, checkoutStateRepository, cartManager) {

    override fun getStatus(): Boolean {
        return checkoutStateRepository.isContactLessOptionSelected
    }

    override val screenName: String
        get() = CHECKOUT_NAME

    override val screenType: String
        get() = CHECKOUT_TYPE

    override fun isEnabled(): Boolean {
        // This is false when no payment method is selected. A false result also clears the
        // contactless flag, so an offline payment never keeps it set.
        val value = paymentStateRepository.paymentState.selectedPaymentMethod?.isOnline ?: false

        if (!value) {
            updateCheckoutState(value)
        }
        return value
    }

    fun trackOptionChosen() {
        // Reports the current flag together with the fixed checkout screen name and type.
        checkOutTracking.trackOptionChosen(getStatus(), screenType, screenName)
    }

    override fun updateCheckoutState(isChecked: Boolean) {
        checkoutStateRepository.setContactLessOptionSelected(isChecked)
    }

    companion object {
        const val CHECKOUT_NAME = "Checkout"
        const val CHECKOUT_TYPE = "checkout"
    }

    override fun getRegex(): Regex {
        // Reads the resource and compiles a new Regex on every call.
        return getApplication<Application>().applicationContext.getString(
            R.string.checkout_contact_less_regex
        ).toRegex()
    }
}
