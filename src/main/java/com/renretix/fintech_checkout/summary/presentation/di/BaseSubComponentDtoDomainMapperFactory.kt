/*
 * Supplies BaseSubComponentDtoDomainMapper to Koin as a reusable definition function: it resolves
 * the payment-instruments and price-box sub-component commands from the calling scope and passes
 * them to the mapper constructor in that order.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PaymentInstrumentsSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PriceBoxSectionSubComponentDtoToDomainCommand
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BaseSubComponentDtoDomainMapperFactory : (Scope, DefinitionParameters) -> BaseSubComponentDtoDomainMapper {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BaseSubComponentDtoDomainMapper {
        // Both commands must be registered in the scope, or Koin fails when this mapper is
        // requested.
        return BaseSubComponentDtoDomainMapper(
            scope.get<PaymentInstrumentsSubComponentDtoToDomainCommand>(),
            scope.get<PriceBoxSectionSubComponentDtoToDomainCommand>()
        )
    }
}
