/*
 * Koin definition that builds GetPaymentMethod, taking both constructor arguments from the scope
 * by type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetPaymentMethod
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetPaymentMethodDefinition = { scope: Scope, _: DefinitionParameters ->
    GetPaymentMethod(scope.get(), scope.get())
}
