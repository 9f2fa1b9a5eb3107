/*
 * Creates a PromoDtoToDomainMapper from its no-argument constructor. This definition depends on no
 * other Koin registration, and each invocation returns a new mapper.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.PromoDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PromoDtoToDomainMapperDefinition: Function2<@ParameterName(name = "\$this\$factory") Scope, @ParameterName(name = "parameters") DefinitionParameters, PromoDtoToDomainMapper> =
    { scope: Scope, parameters: DefinitionParameters ->
        PromoDtoToDomainMapper()
    }
