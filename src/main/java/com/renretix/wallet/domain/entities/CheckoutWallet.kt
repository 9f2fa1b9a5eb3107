/*
 * Holds the checkout's payment choice: the selected payment method's name, amount and logo,
 * whether wallet balance is used and how much, and an action label. Instances come from the public
 * constructor or from Builder, whose chained setters fill defaults that build copies through the
 * private constructor.
 */
package com.renretix.wallet.domain.entities

data class CheckoutWallet(
        val isOnlinePm: Boolean,
        val useWalletBalance: Boolean,
        val selectedPm: String?,
        val selectedPmAmount: Double?,
        val selectedPmLogoUrl: String?,
        val walletBalanceToUse: Double?,
        val actionText: String) {

    /**
     * Arguments are positional and follow the primary constructor's order, where useWalletBalance
     * comes second, not Builder's field order.
     */
    private constructor(builder: Builder) : this(
            builder.isOnlinePm,
            builder.useWalletBalance,
            builder.selectedPm,
            builder.selectedPmAmount,
            builder.selectedPmLogoUrl,
            builder.walletBalanceToUse,
            builder.actionText)

    class Builder {
        var isOnlinePm: Boolean = false
        var selectedPm: String? = null
        var selectedPmAmount: Double? = null
        var selectedPmLogoUrl: String? = null
        var useWalletBalance: Boolean = false
        var walletBalanceToUse: Double? = null
        // This default label stays unless actionText is called.
        var actionText: String = "Editar"

        // Each setter returns the same Builder through apply so calls can chain; nullable fields
        // stay null unless set.
        fun selectedPm(selectedPm: String) = apply { this.selectedPm = selectedPm }
        fun selectedPmAmount(selectedPmAmount: Double) = apply { this.selectedPmAmount = selectedPmAmount }
        fun selectedPmLogoUrl(selectedPmLogoUrl: String) = apply { this.selectedPmLogoUrl = selectedPmLogoUrl }
        fun useWalletBalance(useWalletBalance: Boolean) = apply { this.useWalletBalance = useWalletBalance }
        fun walletBalanceToUse(walletBalanceToUse: Double) = apply { this.walletBalanceToUse = walletBalanceToUse }
        fun isOnlinePm(isOnlinePm: Boolean) = apply { this.isOnlinePm = isOnlinePm }
        fun actionText(actionText: String) = apply { this.actionText = actionText }
        fun build() = CheckoutWallet(this)
    }

}
