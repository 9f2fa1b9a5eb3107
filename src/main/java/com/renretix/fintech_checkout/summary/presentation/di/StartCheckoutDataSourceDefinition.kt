/*
 * Binds the StartCheckoutDataSource interface to StartCheckoutRemoteDataSource, so consumers
 * depend only on the domain type; the retrofit generator and report handler are resolved from the
 * Koin scope.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.data_source.StartCheckoutRemoteDataSource
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StartCheckoutDataSourceDefinition : ((Scope, DefinitionParameters) -> StartCheckoutDataSource) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StartCheckoutDataSource {
        return StartCheckoutRemoteDataSource(
            retrofitGenerator = scope.get(),
            reportHandlerInterface = scope.get()
        )
    }
}
