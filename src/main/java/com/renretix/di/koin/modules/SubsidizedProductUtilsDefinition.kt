/*
 * Koin factory definition that creates a new SubsidizedProductUtils with its no-argument
 * constructor each time the type is requested.
 */
package com.renretix.di.koin.modules

import com.renretix.shopdetail.SubsidizedProductUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubsidizedProductUtilsDefinition : (Scope, DefinitionParameters) -> SubsidizedProductUtils {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SubsidizedProductUtils {
        return SubsidizedProductUtils()
    }
}
