/*
 * Wraps an available balance where exactly -1.0 marks an unused wallet.
 */
package com.renretix.wallet.domain.entities

data class WalletBalance(
    val availableBalance: Double
) {

    /**
     * Zero and the -1.0 marker both give false, so a new wallet never counts as having balance.
     */
    fun hasBalance(): Boolean = availableBalance > 0

    fun isNewWallet(): Boolean = this == UnusedWallet

    companion object {
        val UnusedWallet = WalletBalance(-1.0)
    }
}
