/*
 * Provides the DeleteInstrument use case, wired to a DeleteInstrumentRemoteDataSource taken from
 * the scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.DeleteInstrumentRemoteDataSource
import com.renretix.fintech_payments.selectinstruments.domain.usecase.DeleteInstrument
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsDeleteInstrumentDefinition : (Scope, DefinitionParameters) -> DeleteInstrument {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteInstrument {
        // The concrete remote data source class is requested, not an interface, so that exact type
        // must be registered.
        return DeleteInstrument(scope.get<DeleteInstrumentRemoteDataSource>())
    }
}
