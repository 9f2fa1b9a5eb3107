/*
 * Enumerates four features, each pairing its constant with the fixed string key held in value.
 */
package com.renretix.payment.services

enum class FwfFeatures(val value: String) {
    AND_AVALITH_API("android-avalith-active"),
    WALLET_CASH_COLLECTION("android-wallet-cash-collection"),
    WEB_PAY_ONE_CLICK("and-webpay-oneclick"),
    CERBERUS_INSTRUMENTS("and-get-instruments")
}
