/*
 * Builds a ButtonDtoToDomainMapper for Koin, handing it the ActionDtoToDomainMapper resolved from
 * the same scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.ButtonDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Scope and DefinitionParameters pair matches Koin's definition lambda, with Scope in the
 * receiver's place. If no ActionDtoToDomainMapper definition is registered, get throws.
 */
internal val ButtonDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, ButtonDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        ButtonDtoToDomainMapper(scope.get<ActionDtoToDomainMapper>())
    }
