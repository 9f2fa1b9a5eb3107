/*
 * List model for a wallet row that holds balances and display flags. The view type given by the
 * caller decides which wallet mode the row stands for.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

open class PaymentMethodWalletData(
    private val type: Int,
    var walletBalanceToUse: Double,
    var isWalletNewLogoAvailable: Boolean = false,
    var isSwitchEnabled: Boolean = true,
    var walletBalanceLeft: Double,
    var totalAmountInCart: Double
) : BasePaymentMethodListData() {

    var isFromBottomSheet: Boolean = false
    var countryCode: String = ""
    /**
     * True only when built with TYPE_WALLET_ROW; TYPE_WALLET_SWITCH makes the partial flag below
     * true instead.
     */
    val isFullWalletPaymentMethod: Boolean
        get() = viewType() == TYPE_WALLET_ROW
    val isWalletPartialPaymentMethod: Boolean
        get() = viewType() == TYPE_WALLET_SWITCH

    override fun viewType(): Int = type

    override fun isSelected(): Boolean = false
}
