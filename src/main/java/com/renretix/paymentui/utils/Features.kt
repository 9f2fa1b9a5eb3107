/*
 * Feature switches, each tied to the string key stored in value.
 */
package com.renretix.paymentui.utils

enum class Features(val value: String) {
    CARD_LUHN_VALIDATOR("and-new-online-payments-validator"),
    CARD_SCAN("android-card-scan"),
    AND_BIN_DEBIT_VALIDATION("and-bin-debit-validation")
}
