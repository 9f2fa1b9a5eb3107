/*
 * Builds an OnAppearBannerDtoToDomainMapper around the ActionDtoToDomainMapper resolved from the
 * calling scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearBannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BannerDtoToDomainMapperDefinition requests this mapper. A missing ActionDtoToDomainMapper
 * registration therefore makes get throw here and also stops the banner mapper from being built.
 */
internal val OnAppearBannerDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, OnAppearBannerDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        OnAppearBannerDtoToDomainMapper(scope.get<ActionDtoToDomainMapper>())
    }
