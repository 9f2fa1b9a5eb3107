/*
 * Hilt module that builds the map style-option creator from the application context and wraps it
 * in ModelsFactoryImpl, which the Koin module fetches through the entry point.
 */
package com.renretix.location.di.hilt

import android.content.Context
import com.renretix.commons.location.maps.ModelsFactory
import com.renretix.location.commons.ModelsFactoryImpl
import com.renretix.location.utils.MapStyleOptionCreator
import com.renretix.location.utils.MapStyleOptionCreatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MapsModule {

    /**
     * Unscoped, so each injection builds a new creator.
     */
    @Provides
    fun provideMapStyleOptionCreator(
        @ApplicationContext appContext: Context,
    ): MapStyleOptionCreator = MapStyleOptionCreatorImpl(appContext)

    /**
     * Dagger supplies the creator from the provider above, so each factory gets its own fresh
     * creator.
     */
    @Provides
    fun provideModelsFactory(
        mapStyleOptionCreator: MapStyleOptionCreator,
    ): ModelsFactory = ModelsFactoryImpl(mapStyleOptionCreator)
}
