package com.renretix.paymentui.services

/**
 * The payment UI module's feature flags; each value is the remote flag key looked up at runtime.
 * AND_CARD_FORM_MODULE turns on the module's card form (CardFormUIActivity) in place of the
 * checkout's. (Stood nowhere: written from its callers, the payment method presenters.)
 */
enum class FwfFeatures(val value: String) {
    AND_CARD_FORM_MODULE("and-card-form-module")
}
