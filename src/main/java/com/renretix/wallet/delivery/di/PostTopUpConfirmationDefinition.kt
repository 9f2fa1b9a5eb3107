/*
 * Builds PostTopUpConfirmation from two dependencies resolved by type from the scope; lookup fails
 * if either is unregistered.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.PostTopUpConfirmation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val PostTopUpConfirmationDefinition = { scope: Scope, _: DefinitionParameters ->
    PostTopUpConfirmation(scope.get(), scope.get())
}
