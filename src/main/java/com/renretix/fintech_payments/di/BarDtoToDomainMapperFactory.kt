/*
 * Supplies Koin with a BarDtoToDomainMapper built around the ActionDtoToDomainMapper resolved from
 * the same scope. The bar mapper therefore uses whichever action-mapping definition the module
 * registers.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BarDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BarDtoToDomainMapperFactory : (Scope, DefinitionParameters) -> BarDtoToDomainMapper {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): BarDtoToDomainMapper = BarDtoToDomainMapper(
        scope.get<ActionDtoToDomainMapper>(),
    )
}
