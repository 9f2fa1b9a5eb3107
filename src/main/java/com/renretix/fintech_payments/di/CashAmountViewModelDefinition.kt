/*
 * Creates a CashAmountViewModel from its no-argument constructor, so this definition succeeds
 * without any other Koin registration, and each invocation yields a new view model.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.presentation.viewmodel.CashAmountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CashAmountViewModelDefinition: Function2<
        @ParameterName(name = "\$this\$viewModel") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        CashAmountViewModel
        > = { scope: Scope, parameters: DefinitionParameters ->
    CashAmountViewModel()
}
