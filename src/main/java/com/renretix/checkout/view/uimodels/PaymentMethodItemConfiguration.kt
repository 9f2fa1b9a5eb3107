/*
 * Carries the display state of a payment method row: wallet flags and balance, cart total, the
 * chosen method's description and logo, and an edit callback. The companion build block mutates a
 * Builder, and the private constructor copies all ten values in declaration order.
 */
package com.renretix.checkout.view.uimodels

import com.renretix.models.extensions.default
import com.renretix.orderui.view.uimodels.ItemConfiguration

class PaymentMethodItemConfiguration(
    var walletNewLogo: Boolean,
    var hasPaymentMethodSelected: Boolean,
    var useWalletBalance: Boolean,
    var walletBalanceToUse: Double,
    var cartTotal: Double,
    var paymentMethodIsOnline: Boolean,
    var paymentMethodDescription: String?,
    var paymentMethodLogo: String?,
    var editPaymentAction: () -> Unit,
    val useQrCode: Boolean
) : ItemConfiguration() {

    private constructor(builder: Builder) : this(
        builder.walletNewLogo,
        builder.hasPaymentMethodSelected,
        builder.useWalletBalance,
        builder.walletBalanceToUse,
        builder.cartTotal,
        builder.paymentMethodIsOnline,
        builder.paymentMethodDescription,
        builder.paymentMethodLogo,
        builder.editPaymentAction,
        builder.useQrCode
    )

    class Builder {
        var hasPaymentMethodSelected: Boolean = false
        var paymentMethodDescription: String? = null
        var paymentMethodIsOnline: Boolean = false
        var paymentMethodLogo: String? = null
        // Once built, useQrCode is a read-only val, while the other nine values stay mutable on
        // the object.
        var useQrCode: Boolean = false
        var useWalletBalance: Boolean = false
        var walletNewLogo: Boolean = false
        var walletBalanceToUse: Double = Double.default()
        var cartTotal: Double = Double.default()
        // Defaults to a lambda that does nothing, so the edit action can still be invoked when the
        // block never sets it.
        var editPaymentAction : () -> Unit = {}
        fun build() = PaymentMethodItemConfiguration(this)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
