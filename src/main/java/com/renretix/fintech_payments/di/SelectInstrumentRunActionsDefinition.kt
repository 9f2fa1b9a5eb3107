/*
 * Builds the SelectInstrumentRunActions use case from the ActionCommandFactory registered in the
 * calling scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.actions.base.ActionCommandFactory
import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentRunActions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SelectInstrumentViewModelDefinition takes this use case as its last argument. An unregistered
 * ActionCommandFactory makes get throw here and also blocks creation of that view model.
 */
internal val SelectInstrumentRunActionsDefinition: Function2<
        @ParameterName(name = "\$this\$factory") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        SelectInstrumentRunActions
        > = { scope: Scope, parameters: DefinitionParameters ->
    SelectInstrumentRunActions(scope.get<ActionCommandFactory>())
}
