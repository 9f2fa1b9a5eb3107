/*
 * Builds a BannerDtoToDomainMapper for Koin by taking three other mappers from the resolving scope
 * and passing them to its constructor.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearBannerDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnCloseDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.ActionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call resolves ActionDtoToDomainMapper, OnCloseDtoToDomainMapper and
 * OnAppearBannerDtoToDomainMapper in that argument order. If the scope has no definition for any
 * of them, Koin's get throws and no banner mapper is built.
 */
internal val BannerDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, BannerDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        BannerDtoToDomainMapper(scope.get<ActionDtoToDomainMapper>(), scope.get<OnCloseDtoToDomainMapper>(), scope.get<OnAppearBannerDtoToDomainMapper>())
    }
