package com.renretix.fintech_checkout.summary.data

enum class FintechCheckoutFwfFeatures(val value: String) {
    CHECKOUT_CHANGE_DELIVERY_TYPE_ENABLED("and-checkout-change-delivery-type-enabled"),
    PEDIDOS_YA_PAGOS_BRAND("and-fintech-peya-pagos"),
    /**
     * Underscores in this key differ from the hyphens used by the others. It must stay exactly as
     * the flag is registered.
     */
    SKIP_PAYMENT_METHODS("and_summary_skip_payment_methods"),
    SHOP_DETAILS_CONTROL_CAPACITY("and-shopdetails-controlcapacity"),
    FINTECH_CVV_IN_KEYSTORE("and-fintech-keychain-cvv"),
    WALLET_MVP("android-wallet-v0"),
    WALLET_LOGO("android-wallet-logo"),
    CHECKOUT_SUMMARY_REDESIGN("enable-checkout-redesign"),
    /**
     * Same key as CheckoutFwfFeatures.SUMMARY_CORE_API_DEPRECATION. Both enums read the same flag.
     */
    SUMMARY_CORE_API_DEPRECATION("summary-coreapi-deprecation"),
    /**
     * The checkout start's flags (FintechCheckoutDeeplinkHandler): the default payment method test,
     * the terms-and-conditions agreement and the instrument flow. Their keys stand nowhere else in
     * the tree; they are named here after the constants, in this enum's "and-" form.
     */
    CHECKOUT_DEFAULT_PM_AB("and-checkout-default-pm-ab"),
    CHECKOUT_TERMS_AND_CONDITIONS("and-checkout-terms-and-conditions"),
    INSTRUMENT_FLOW("and-checkout-instrument-flow")
}
