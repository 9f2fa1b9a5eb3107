/*
 * Hilt module that supplies MapviewWrapperHelperImpl wherever MapViewWrapperHelper is requested,
 * which is what the Koin module later reads through the entry point.
 */
package com.renretix.location.di.hilt

import com.renretix.commons.location.maps.MapViewWrapperHelper
import com.renretix.location.view.maps.MapviewWrapperHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsGlobal {
    @Binds
    abstract fun bindMapViewWrapperHelper(
        mapViewWrapperHelperImp: MapviewWrapperHelperImpl,
    ): MapViewWrapperHelper
}
