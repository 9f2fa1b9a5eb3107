/*
 * Mutable wallet flags and balance, reset in place by clear.
 */
package com.renretix.models.models.payment

data class WalletState(
    var isWalletMvpEnabled: Boolean = false,

    var isUseWalletBalance: Boolean = false,
    var availableWalletBalance: Double = 0.0,
    var partialWalletPayment: Boolean = false,
) {
    /**
     * Leaves isWalletMvpEnabled as it is; only the three balance-related fields return to their
     * defaults.
     */
    fun clear() {
        this.isUseWalletBalance = false
        this.availableWalletBalance = 0.0
        this.partialWalletPayment = false
    }
}
