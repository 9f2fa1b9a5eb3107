package com.renretix.wallet.infrastructure

/**
 * Each value is the remote feature flag key looked up for that feature.
 */
enum class WalletFwfFeatures(val value: String) {
    WALLET_MVP("android-wallet-v0"),
    WALLET_LOGO("android-wallet-logo"),
    WALLET_BALANCE_REDESIGN("android-wallet-balance-redesign"),
    WALLET_FINTECH_PEYA_PAGOS("and-fintech-peya-pagos"),
    WALLET_HOME_WIDGET_AB_TEST("android-wallet-home-widget-ab-test"),
    WALLET_DEFAULT_ENABLED_AB_TEST("android-wallet-default-enabled-ab-test"),
}
