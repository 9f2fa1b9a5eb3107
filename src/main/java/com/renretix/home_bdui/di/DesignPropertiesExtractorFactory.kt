/*
 * Supplies Koin with a DesignPropertiesExtractor by creating an ApiDesignPropertiesExtractor and
 * handing it the DesignPropertiesRepository from the same scope.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.global.ApiDesignPropertiesExtractor
import com.renretix.home_bdui.global.DesignPropertiesExtractor
import com.renretix.home_bdui.global.DesignPropertiesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DesignPropertiesExtractorFactory : (Scope, DefinitionParameters) -> DesignPropertiesExtractor {
    /**
     * Callers depend only on the interface type, so changing the implementation needs a change
     * here alone.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DesignPropertiesExtractor =
        ApiDesignPropertiesExtractor(scope.get<DesignPropertiesRepository>())
}
