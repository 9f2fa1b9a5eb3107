/*
 * Creates a SectionDtoToDomainMapper around the BaseComponentDtoToDomainCommandFactory resolved
 * from the scope. The lookup uses that exact type, so Koin throws when the mapper is requested if
 * no definition is registered under it.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.SectionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SectionDtoToDomainMapperFactory : (Scope, DefinitionParameters) -> SectionDtoToDomainMapper {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SectionDtoToDomainMapper = SectionDtoToDomainMapper(
        scope.get<BaseComponentDtoToDomainCommandFactory>(),
    )
}
