package com.renretix.action_bar.di

import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.action_bar.services.flags.FlagServiceImpl
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** What the bar's view model factory takes from the app's singleton graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ActionBarDependencies {
    fun analyticsHandler(): ActivityAnalytics

    fun flagService(): BottomNavigationService

    fun featureFlagProvider(): FwfExecutor

    fun locationProvider(): FetchLocationManager
}

/** The bar's flag service, one for the app so that its flag cache lasts the process. */
@Module
@InstallIn(SingletonComponent::class)
object ActionBarModule {
    @Provides
    @Singleton
    fun flagService(fwfExecutor: FwfExecutor): BottomNavigationService = FlagServiceImpl(fwfExecutor)
}
