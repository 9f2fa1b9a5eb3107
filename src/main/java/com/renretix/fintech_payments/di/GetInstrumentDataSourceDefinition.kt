/*
 * Binds the GetInstrumentDataSource interface to GetInstrumentLocalDataSource. The declared result
 * type is the interface, so a registration made from this value is keyed by
 * GetInstrumentDataSource, and callers asking for that interface receive the local implementation.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.GetInstrumentLocalDataSource
import com.renretix.fintech_payments.selectinstruments.domain.GetInstrumentDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetInstrumentDataSourceDefinition: Function2<
        @ParameterName(name = "\$this\$factory") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        GetInstrumentDataSource
        > = { scope: Scope, parameters: DefinitionParameters ->
    GetInstrumentLocalDataSource()
}
