/*
 * Lists checkout feature flags, each pairing a flag key string in feature with a Boolean default.
 */
package com.renretix.checkout.businesslogic.entities

/**
 * Every entry here sets default to false. The keys mix prefixes such as and-, ab-, ab_ and
 * android-, so each must be copied exactly rather than derived from the entry name.
 */
enum class CheckoutFwfFeatures(val feature: String, val default: Boolean) {
    AB_AND_CHECKOUT_PICKUP_ADDRESS("and-checkout-pickupaddress", false),
    AB_CHECKOUT_MODULE("ab_and_checkout_module", false),
    AND_WALLET_CASHBACK_CHECKOUT("android-wallet-cashback-checkout", false),
    AND_CHECKOUT_CORONAEMERGENCY("and-checkout-coronaemergency", false),
    PHONE_VALIDATION_CHECKOUT("ab-and-phone-validation-checkout", false),
    WEBPAY("android-webpay", false),
    ERROR_MANNERS("android-error-manners", false),
    WALLET_MVP("android-wallet-v0", false),
    FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS("and-rest-chk-onlyonlinepaymentsmethods", false),
    AB_AND_CHECKOUT_WALLET_MESSAGE("ab-checkout-walletmessage-and", false),
    DONATIONS_FEATURE("and-checkout-donations", false),
    AND_REST_HIDE_CUSTOMERS_NOTES("and-rest-hide-customers-notes", false),
    AND_CHECKOUT_WEBVIEW("and-checkout-webview", false),
    AND_CHECKOUT_DYNAMIC_BILLING("and-new-checkout-billing", false),
    AND_CHECKOUT_VOUCHER_COLOR_AB("and-checkout-voucher-color-ab", false),
    /**
     * The semicolon closes the entry list, so members added after it belong to the enum body.
     */
    AND_CHECKOUT_DISABLE_ADD_VOUCHER_BUTTON_IF_PARTNER_DOES_NOT_ACCEPT_VOUCHERS("and-checkout-disable-add-voucher-button-if-partner-does-not-accept-vouchers", false);
}
