/*
 * Supplies a FilterInstrumentFromBff use case from its no-argument constructor. It needs no other
 * Koin definition, and every invocation returns a fresh object.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.usecase.FilterInstrumentFromBff
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FilterInstrumentFromBffDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, FilterInstrumentFromBff> =
    { scope: Scope, parameters: DefinitionParameters ->
        FilterInstrumentFromBff()
    }
