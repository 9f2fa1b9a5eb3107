/*
 * Builds a FlavorResourcesManager for Koin. The object has Koin's definition signature, taking a
 * scope and definition parameters, so it can be used directly as a definition body.
 */
package com.renretix.detail.di

import com.renretix.commons.properties.AppProperties
import com.renretix.detail.businesslogic.utils.FlavorResourcesManager
import com.renretix.detail.businesslogic.utils.FlavorResourcesManagerImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlavorResourcesManagerFactory : Function2<Scope, DefinitionParameters, FlavorResourcesManager> {
    /**
     * The definition parameters are ignored, and AppProperties is resolved from the scope, so
     * resolution fails if no definition for it is registered.
     */
    override fun invoke(scope: Scope, defRef: DefinitionParameters): FlavorResourcesManager = FlavorResourcesManagerImp(
        scope.get<AppProperties>()
    )
}
