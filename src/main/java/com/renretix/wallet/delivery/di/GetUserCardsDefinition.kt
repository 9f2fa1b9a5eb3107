/*
 * Builds GetUserCards from its single dependency, resolved by type from the Koin scope.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.GetUserCards
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val GetUserCardsDefinition = { scope: Scope, _: DefinitionParameters ->
    GetUserCards(scope.get())
}
