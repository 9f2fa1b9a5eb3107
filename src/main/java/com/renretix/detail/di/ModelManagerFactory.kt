/*
 * Builds ModelManagerImpl from three dependencies resolved from the Koin scope: measurement units,
 * an image URL provider and location data. The parameters are not used.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.ModelManagerImpl
import com.renretix.detail.businesslogic.manager.interfaces.ModelManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.repositories.MeasurementUnitsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModelManagerFactory : (Scope, DefinitionParameters) -> ModelManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ModelManager {
        // Arguments are passed by position, so this order must match ModelManagerImpl's
        // constructor: measurement units first, then the image URL provider, then location data.
        return ModelManagerImpl(
            scope.get<MeasurementUnitsRepository>(),
            scope.get<ImageUrlProvider>(),
            scope.get<LocationDataRepository>(),
        )
    }
}
