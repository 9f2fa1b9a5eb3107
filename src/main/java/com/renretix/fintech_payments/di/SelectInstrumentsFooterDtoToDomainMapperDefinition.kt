/*
 * Creates FooterDtoToDomainMapper on top of BaseComponentDtoToDomainCommandFactory.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.FooterDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsFooterDtoToDomainMapperDefinition : (Scope, DefinitionParameters) -> FooterDtoToDomainMapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FooterDtoToDomainMapper {
        // The factory comes from the base-component definition, so that definition and all five
        // mappers it pulls in must resolve before the footer mapper can be built.
        return FooterDtoToDomainMapper(scope.get<BaseComponentDtoToDomainCommandFactory>())
    }
}
