/*
 * Builds RenderDtoToDomainMapper for Koin, resolving its single dependency from the scope by the
 * constructor parameter's type whenever the definition runs.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.render_v2.RenderDtoToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RenderDtoToDomainMapperDefinition : ((Scope, DefinitionParameters) -> RenderDtoToDomainMapper) {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RenderDtoToDomainMapper {
        return RenderDtoToDomainMapper(
            factory = scope.get()
        )
    }
}
