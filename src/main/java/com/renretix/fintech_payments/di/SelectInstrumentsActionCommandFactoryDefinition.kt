/*
 * Koin-style definition function that builds a new ActionCommandFactory on each invoke, taking
 * nothing from the scope and ignoring the definition parameters.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.actions.base.ActionCommandFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsActionCommandFactoryDefinition : (Scope, DefinitionParameters) -> ActionCommandFactory {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActionCommandFactory {
        return ActionCommandFactory()
    }
}
