/*
 * Provides a TooltipRepository backed by the Preferences storage resolved from the Koin scope,
 * which must therefore have a Preferences binding; the definition parameters are ignored.
 */
package com.renretix.wallet.delivery.di

import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.wallet.delivery.movements.drawer.TooltipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TooltipRepositoryDefinition : Function2<Scope, DefinitionParameters, TooltipRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TooltipRepository {
        return TooltipRepository(scope.get<Preferences>())
    }
}
