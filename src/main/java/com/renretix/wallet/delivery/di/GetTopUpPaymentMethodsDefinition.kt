/*
 * Builds GetTopUpPaymentMethods from two dependencies that Koin resolves from the scope by their
 * declared types.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetTopUpPaymentMethods
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetTopUpPaymentMethodsDefinition = { scope: Scope, _: DefinitionParameters ->
    GetTopUpPaymentMethods(scope.get(), scope.get())
}
