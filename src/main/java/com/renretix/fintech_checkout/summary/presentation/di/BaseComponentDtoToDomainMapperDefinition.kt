/*
 * Builds a BaseComponentDtoToDomainMapper for Koin, taking its price box, billing info and payment
 * instruments commands from the given scope each time the definition is invoked.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseComponentDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BaseComponentDtoToDomainMapperDefinition : ((Scope, DefinitionParameters) -> BaseComponentDtoToDomainMapper) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BaseComponentDtoToDomainMapper {
        // Each scope.get() takes its requested type from the constructor parameter, so every
        // command type must be resolvable in this scope.
        return BaseComponentDtoToDomainMapper(
            priceBoxDtoToDomainCommand = scope.get(),
            billingInfoDtoToDomainCommand = scope.get(),
            paymentInstrumentsDtoToDomainCommand = scope.get()
        )
    }
}
