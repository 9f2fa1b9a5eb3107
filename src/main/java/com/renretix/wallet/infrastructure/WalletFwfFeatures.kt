package com.renretix.wallet.infrastructure

/**
 * Each value is the remote feature flag key looked up for that feature.
 */
enum class WalletFwfFeatures(val value: String) {
    WALLET_MVP("android-wallet-v0"),
    WALLET_LOGO("android-wallet-logo"),
    WALLET_FINTECH_PEYA_PAGOS("and-fintech-peya-pagos"),
}
