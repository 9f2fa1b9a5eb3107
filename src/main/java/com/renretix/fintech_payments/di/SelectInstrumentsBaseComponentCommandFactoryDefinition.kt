/*
 * Builds BaseComponentDtoToDomainCommandFactory from five mappers resolved out of the Koin scope,
 * for actions, buttons, promos, banners and tracking info. A new factory is built on each invoke,
 * while each mapper is whatever its own registration hands back.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.PromoDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsBaseComponentCommandFactoryDefinition :
    (Scope, DefinitionParameters) -> BaseComponentDtoToDomainCommandFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseComponentDtoToDomainCommandFactory {
        // Arguments go in by position in the constructor's order, and each of the five mapper
        // types needs a definition visible from this scope, or Koin throws before the factory
        // exists.
        return BaseComponentDtoToDomainCommandFactory(
            scope.get<ActionDtoToDomainMapper>(),
            scope.get<ButtonDtoToDomainMapper>(),
            scope.get<PromoDtoToDomainMapper>(),
            scope.get<BannerDtoToDomainMapper>(),
            scope.get<TrackingInfoDtoToDomainMapper>(),
        )
    }
}
