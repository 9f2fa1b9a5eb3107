/*
 * Provides ShouldGetInitialData with the LocationDataRepository resolved from the calling scope.
 */
package com.renretix.home_bdui.di

import com.renretix.home_bdui.services.actions.ShouldGetInitialData
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShouldGetInitialDataFactory : (Scope, DefinitionParameters) -> ShouldGetInitialData {
    /**
     * A new instance is built on each invocation, and reuse across callers depends on how the
     * factory is registered with Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldGetInitialData =
        ShouldGetInitialData(scope.get<LocationDataRepository>())
}
