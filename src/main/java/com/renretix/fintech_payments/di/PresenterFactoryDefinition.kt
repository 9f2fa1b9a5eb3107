/*
 * Creates a PresenterFactory from its no-argument constructor. SelectInstrumentViewModelDefinition
 * resolves a PresenterFactory, which this definition can supply, as its fifth argument.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.factory.PresenterFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PresenterFactoryDefinition: Function2<
        @ParameterName(name = "\$this\$factory") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        PresenterFactory
        > = { scope: Scope, parameters: DefinitionParameters ->
    PresenterFactory()
}
