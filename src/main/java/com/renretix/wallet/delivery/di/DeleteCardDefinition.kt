/*
 * Builds DeleteCard from one dependency that Koin resolves from the scope by inferred type.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.actions.DeleteCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DeleteCardDefinition = { scope: Scope, _: DefinitionParameters ->
    DeleteCard(scope.get())
}
