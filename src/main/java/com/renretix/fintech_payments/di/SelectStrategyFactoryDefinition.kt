/*
 * Creates a SelectStrategyFactory with its no-argument constructor.
 * SelectInstrumentViewModelDefinition resolves a SelectStrategyFactory, which this definition can
 * supply, as its sixth argument.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.select.SelectStrategyFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SelectStrategyFactoryDefinition: Function2<
        @ParameterName(name = "\$this\$factory") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        SelectStrategyFactory
        > = { scope: Scope, parameters: DefinitionParameters -> SelectStrategyFactory() }
