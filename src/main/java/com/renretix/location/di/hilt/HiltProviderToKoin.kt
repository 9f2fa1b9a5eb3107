/*
 * Hilt entry point that lets non-Hilt code, such as the Koin maps module, fetch
 * singleton-component objects by calling these getters on the result of EntryPoints.get.
 */
package com.renretix.location.di.hilt

import com.renretix.commons.location.GetLocationManager
import com.renretix.commons.location.maps.MapViewWrapperHelper
import com.renretix.commons.location.maps.ModelsFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    /**
     * Returns the commons GetLocationManager, which LocationServiceModule builds as
     * GetLocationManagerImpl.
     */
    fun getGetLocationManager(): GetLocationManager
    fun getModelFactory(): ModelsFactory
    fun getMapViewWrapperHelper(): MapViewWrapperHelper
}
