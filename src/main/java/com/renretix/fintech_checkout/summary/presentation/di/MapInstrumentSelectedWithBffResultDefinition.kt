/*
 * Supplies MapInstrumentSelectedWithBffResult, which takes no dependencies, so each call just
 * returns a new instance without reading the scope.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.domain.actions.MapInstrumentSelectedWithBffResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MapInstrumentSelectedWithBffResultDefinition : ((Scope, DefinitionParameters) -> MapInstrumentSelectedWithBffResult) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MapInstrumentSelectedWithBffResult {
        return MapInstrumentSelectedWithBffResult()
    }
}
