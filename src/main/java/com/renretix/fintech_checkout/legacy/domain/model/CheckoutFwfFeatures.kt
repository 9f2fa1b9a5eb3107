/*
 * Lists the legacy checkout's feature flags, each entry holding its string key in feature.
 */
package com.renretix.fintech_checkout.legacy.domain.model

/**
 * Keys differ in prefix and separators (android-, and-, ab-and-), so each is written out rather
 * than derived from the entry name.
 */
enum class CheckoutFwfFeatures(val feature: String) {
    AND_WALLET_CASHBACK_CHECKOUT("android-wallet-cashback-checkout"),
    PHONE_VALIDATION_CHECKOUT("ab-and-phone-validation-checkout"),
    WEBPAY("android-webpay"),
    AND_CHECKOUT_BNPL_LENDING_WEBVIEW("and-buynowpaylater-lending-webview"),
    AND_FOOD_BX_SHOPCART_PREORDER("and-food-bx-shopcart-preorder"),
    AND_FOOD_BX_SHOPCART_PROGRAMME_ORDER("and-food-bx-shopcart-programme_order"),
    AND_SUMMARY_TIPS_CONSENT("and-summary-tips-consent"),
    SUMMARY_CORE_API_DEPRECATION("summary-coreapi-deprecation")
}
