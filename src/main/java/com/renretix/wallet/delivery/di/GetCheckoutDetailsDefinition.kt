/*
 * Builds GetCheckoutDetails from two dependencies that the Koin scope resolves by each constructor
 * parameter's type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetCheckoutDetails
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetCheckoutDetailsDefinition = { scope: Scope, _: DefinitionParameters ->
    GetCheckoutDetails(scope.get(), scope.get())
}
