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
    INSTRUMENT_FLOW("and-checkout-instrument-flow"),
    /**
     * The legacy checkout screen's flags (presenters' CheckOutPresenter): the pick-up info in the partner card, the
     * mandatory billing info, the BFF price box (and its v2), the partner details module, the BFF billing, priority
     * delivery and the shipping detail. Their keys stand nowhere else in the tree; named like the ones above.
     */
    CHECKOUT_SHOW_PICK_UP_INFO_IN_PARTNER("and-checkout-show-pick-up-info-in-partner"),
    CHECKOUT_BILLING_INFO_MANDATORY("and-checkout-billing-info-mandatory"),
    CHECKOUT_BFF_PRICE_BOX("and-checkout-bff-price-box"),
    CHECKOUT_PARTNER_DETAILS_IN_MODULE("and-checkout-partner-details-in-module"),
    CHECKOUT_BFF_PRICE_BOX_V2("and-checkout-bff-price-box-v2"),
    CHECKOUT_BFF_BILLING("and-checkout-bff-billing"),
    CHECKOUT_PRIORITY_DELIVERY("and-checkout-priority-delivery"),
    CHECKOUT_DETAIL_SHIPPING("and-checkout-detail-shipping")
}
