/*
 * Builds a WalletCheckOutManager from the checkout state repository, payment state repository and
 * cart manager, each resolved by type from the Koin scope; definition parameters are ignored.
 */
package com.renretix.koin

import com.renretix.cart.service.CartManager
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.presenters.checkout.WalletCheckOutManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun WalletCheckOutManagerFactory(scope: Scope, parameters: DefinitionParameters): WalletCheckOutManager {
    return WalletCheckOutManager(scope.get<CheckoutStateRepository>(null), scope.get<PaymentStateRepository>(null), scope.get<CartManager>(null))
}
