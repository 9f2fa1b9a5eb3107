/*
 * Lists the wallet feature switches, each paired through value with its string key. The constant
 * name stays usable in code, while value carries the key text.
 */
package com.renretix.wallet.infrastructure

enum class WalletFwfFeatures(val value: String) {
    WALLET_MVP("android-wallet-v0"),
    WALLET_LOGO("android-wallet-logo"),
    WALLET_BALANCE_REDESIGN("android-wallet-balance-redesign"),
    /**
     * Unlike the other keys, this one starts with "and-" rather than "android-", so the exact text
     * must be kept when it is used.
     */
    WALLET_FINTECH_PEYA_PAGOS("and-fintech-peya-pagos"),
    WALLET_HOME_WIDGET_AB_TEST("android-wallet-home-widget-ab-test"),
    WALLET_DEFAULT_ENABLED_AB_TEST("android-wallet-default-enabled-ab-test"),
    WALLET_CASH_COLLECTION("android-wallet-cash-collection"),
    WALLET_TOP_UPS("android-wallet-top-ups"),
    WALLET_TOPUP_FORCE_UPDATE("android-wallet-topup-force-update"),
    WALLET_KYC("android-wallet-kyc"),
    WALLET_HOME_SERVICES("android-wallet-home-services"),
    WALLET_HOME_CARDS("android-wallet-home-cards"),
    WALLET_HOME_CARDS_NEW_SERVICE("android-wallet-home-cards-new-service"),
}
