/*
 * Builds an OnCloseDtoToDomainMapper around the ActionDtoToDomainMapper resolved from the calling
 * scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnCloseDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BannerDtoToDomainMapperDefinition requests this mapper as its second argument. If
 * ActionDtoToDomainMapper is unregistered, get throws here and the banner mapper is not created
 * either.
 */
internal val OnCloseDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, OnCloseDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        OnCloseDtoToDomainMapper(scope.get<ActionDtoToDomainMapper>())
    }
