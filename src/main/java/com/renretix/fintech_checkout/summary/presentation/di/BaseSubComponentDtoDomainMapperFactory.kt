package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.BaseSubComponentDtoDomainMapper
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PaymentInstrumentsSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.command.subcomponent.PriceBoxSectionSubComponentDtoToDomainCommand
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both subcomponent commands must be defined in some loaded module, otherwise resolving this
 * mapper throws at runtime.
 */
internal object BaseSubComponentDtoDomainMapperFactory : (Scope, DefinitionParameters) -> BaseSubComponentDtoDomainMapper {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BaseSubComponentDtoDomainMapper {
        return BaseSubComponentDtoDomainMapper(
            p1.get<PaymentInstrumentsSubComponentDtoToDomainCommand>(),
            p1.get<PriceBoxSectionSubComponentDtoToDomainCommand>()
        )
    }
}
