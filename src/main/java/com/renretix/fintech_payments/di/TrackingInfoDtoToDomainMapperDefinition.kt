/*
 * Creates a TrackingInfoDtoToDomainMapper from its no-argument constructor. Resolving it needs no
 * other Koin definition, and each invocation hands back a new mapper instance.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.tracking.TrackingInfoDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val TrackingInfoDtoToDomainMapperDefinition: Function2<
        @ParameterName(name = "\$this\$factory") Scope,
        @ParameterName(name = "parameters") DefinitionParameters,
        TrackingInfoDtoToDomainMapper
        > = { scope: Scope, parameters: DefinitionParameters -> TrackingInfoDtoToDomainMapper() }
