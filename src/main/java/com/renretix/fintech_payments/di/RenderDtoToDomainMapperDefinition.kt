/*
 * Assembles the RenderDtoToDomainMapper from four sub-mappers taken from the calling Koin scope.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.BarDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.FooterDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.OnAppearDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.RenderDtoToDomainMapper
import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.SectionDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The bar, section, footer and on-appear mappers are resolved left to right in constructor order.
 * Get throws on the first one with no registration, so the later ones are never resolved and no
 * RenderDtoToDomainMapper is created.
 */
internal val RenderDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, RenderDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        RenderDtoToDomainMapper(scope.get<BarDtoToDomainMapper>(), scope.get<SectionDtoToDomainMapper>(), scope.get<FooterDtoToDomainMapper>(), scope.get<OnAppearDtoToDomainMapper>())
    }
