/*
 * Chooses between the debug and release flag configuration and executor when they are injected,
 * based on the app's debug setting.
 */
package com.renretix.fwf.di.hilt

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.FwfConfiguration
import com.renretix.fwf.businesslogic.executor.FwfExecutor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class ProvidesModule {

    /**
     * Hilt creates both named implementations before this runs, since both are parameters, and
     * only the returned one is used.
     */
    @Provides
    fun providesFwfConfiguration(
        appProperties: AppProperties,
        @Named("FwfConfigurationDebugImpl") fwfConfigurationDebug: FwfConfiguration,
        @Named("FwfConfigurationImpl") fwfConfiguration: FwfConfiguration
    ) : FwfConfiguration {
        return if (appProperties.isAppDebug()) fwfConfigurationDebug else fwfConfiguration
    }

    /**
     * There is no scope annotation, so the choice is made again on each injection.
     */
    @Provides
    fun providesFwfExecutor(
        appProperties: AppProperties,
        @Named("FwfExecutorDebugImpl") fwfExecutorDebug: FwfExecutor,
        @Named("FwfExecutorImpl") fwfExecutor: FwfExecutor
    ) : FwfExecutor {
        return if (appProperties.isAppDebug()) fwfExecutorDebug else fwfExecutor
    }
}
