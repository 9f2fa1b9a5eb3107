/*
 * Supplies a ComponentMapper to Koin with no dependencies; scope and parameters go unused, and
 * each invocation constructs a new mapper.
 */
package com.renretix.fintech_checkout.summary.presentation.di

import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComponentMapperFactory : (Scope, DefinitionParameters) -> ComponentMapper {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ComponentMapper {
        return ComponentMapper()
    }

}
