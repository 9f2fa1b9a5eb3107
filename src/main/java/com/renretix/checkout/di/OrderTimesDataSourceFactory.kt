/*
 * Binds the OrderTimesDataSource interface to OrderTimesDataSourceImp for Koin, so a definition
 * typed this way hands callers asking for the interface this implementation, built with an API
 * client resolved from the scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.OrderTimesDataSource
import com.renretix.checkout.services.repositories.OrderTimesDataSourceImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderTimesDataSourceFactory : Function2<Scope, DefinitionParameters, OrderTimesDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderTimesDataSource {
        return OrderTimesDataSourceImp(apiClient = scope.get())
    }
}
