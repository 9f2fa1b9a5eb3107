/*
 * Builds an ActionDtoToDomainMapper for Koin from the ActionDtoToDomainCommandFactory resolved in
 * the requesting scope. The object has the (Scope, DefinitionParameters) shape that Koin accepts
 * as a definition, so the module can pass it to factory().
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory.ActionDtoToDomainCommandFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActionDtoToDomainMapperFactory : (Scope, DefinitionParameters) -> ActionDtoToDomainMapper {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ActionDtoToDomainMapper = ActionDtoToDomainMapper(
        scope.get<ActionDtoToDomainCommandFactory>(),
    )
}
