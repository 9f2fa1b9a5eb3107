/*
 * Reports to the listener once three separate loading steps have each been marked done, in any
 * order. Every public method sets its flag and then rechecks the set.
 */
package com.renretix.checkout

class CheckoutLoadingSteps(
    private val checkoutLoadingListener: CheckoutLoadingListener,
) {
    private var checkoutFlagsCalled = false
    private var checkoutInitialized = false
    private var checkoutAddressValidated = false

    private fun getCheckoutLoadCompleted(): Boolean =
        listOf(checkoutFlagsCalled, checkoutInitialized, checkoutAddressValidated).all { it }

    /**
     * Flags are never reset, so the callback fires on the call that completes the set and again on
     * any repeated call afterward; e.g. flags, address, then initialized fires only on the third.
     */
    private fun validateCheckoutLoadState() {
        if (getCheckoutLoadCompleted()) {
            checkoutLoadingListener.onCheckoutLoaded()
        }
    }

    fun checkoutFlagsCalled() {
        checkoutFlagsCalled = true
        validateCheckoutLoadState()
    }

    fun checkoutInitialized() {
        checkoutInitialized = true
        validateCheckoutLoadState()
    }

    fun checkoutAddressValidated() {
        checkoutAddressValidated = true
        validateCheckoutLoadState()
    }

    interface CheckoutLoadingListener {
        fun onCheckoutLoaded()
    }
}
