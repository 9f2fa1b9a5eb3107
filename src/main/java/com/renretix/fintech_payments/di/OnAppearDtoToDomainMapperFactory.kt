/*
 * Builds an OnAppearDtoToDomainMapper from the ActionDtoToDomainMapper found in the scope. The
 * module registers that action mapper with factory, so this mapper receives its own new instance
 * rather than a shared one.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnAppearDtoToDomainMapperFactory : (Scope, DefinitionParameters) -> OnAppearDtoToDomainMapper {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): OnAppearDtoToDomainMapper = OnAppearDtoToDomainMapper(
        scope.get<ActionDtoToDomainMapper>(),
    )
}
