/*
 * Tells Hilt which concrete class to inject for each of six Joker interfaces in the singleton
 * component. Each @Binds method takes the implementation and returns the interface, so Hilt must
 * be able to build each implementation itself. No scope is declared here, so whether an instance
 * is shared depends on the implementation classes.
 */
package com.renretix.joker.di.hilt

import com.renretix.commons.flows.joker.JokerHandler
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.joker.businesslogic.handlers.JokerHandlerImpl
import com.renretix.joker.businesslogic.helpers.JokerHelperImpl
import com.renretix.joker.businesslogic.tracking.JokerTrackingImpl
import com.renretix.joker.infrastructure.services.FwfFeatureJoker2
import com.renretix.joker.infrastructure.services.SessionJokerService
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.services.datasource.JokerDataSource
import com.renretix.joker.services.datasource.JokerRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {

    /**
     * FeatureJoker2 maps to the FWF-backed class, the flag that the flow, the views and the
     * repository provider branch on.
     */
    @Binds
    abstract fun provideFeatureJoker2(
        featureJoker2: FwfFeatureJoker2
    ): FeatureJoker2

    /**
     * ProvidersModule asks for JokerRemoteDataSource directly, not through this JokerDataSource
     * binding.
     */
    @Binds
    abstract fun provideJokerDataSource(
        dataSource: JokerRemoteDataSource
    ): JokerDataSource

    @Binds
    abstract fun provideJokerHandler(
        jokerHandler: JokerHandlerImpl
    ): JokerHandler

    @Binds
    abstract fun provideJokerHelper(
        jokerHelper: JokerHelperImpl
    ): JokerHelper

    /**
     * JokerService, whose getJokerFlow supplies the finish time in JokerFlowImpl, maps to
     * SessionJokerService.
     */
    @Binds
    abstract fun provideJokerService(
        jokerService: SessionJokerService
    ): JokerService

    @Binds
    abstract fun provideJokerTracking(
        jokerTracking: JokerTrackingImpl
    ): JokerTracking
}
