/*
 * Constant string keys shared by the payment screens for passing extras and results.
 */
package com.renretix.paymentui.utils

object ExtrasKey {
    const val IS_PAYMENT_PLUS = "is_payment_plus"
    const val IS_WALLET_TOPUP = "is_wallet_topup"
    const val CARD_FORM_PAYMENT_METHOD = "card_form_payment_method"
    const val CARD_FORM_RESULT = "card_form_result"
    const val REQUIRED_FIELD_RESULT = "required_field_result"
    const val REJECTED_CARD = "rejected.card"
    const val LUHN_VALIDATION = "enabled_luhn"
    const val PAYMENT_METHOD_ONLINE_SELECTED = "payment_method_online_selected"
}
