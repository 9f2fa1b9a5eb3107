/*
 * Exposes WalletWidgetInteractor through WalletWidgetInteractorImpl, which wraps a
 * PaymentMethodWidget resolved by type from the Koin scope; checkOutModule itself does not define
 * that widget.
 */
package com.renretix.koin

import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.WalletWidgetInteractorImpl
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun WalletWidgetInteractorFactory(scope: Scope, parameters: DefinitionParameters): WalletWidgetInteractor {
    return WalletWidgetInteractorImpl(scope.get<PaymentMethodWidget>(null))
}
