/*
 * Provides coroutine dispatchers and DispatcherType values to the app-wide singleton graph. Each
 * one is keyed by a check-in qualifier, so an injection site names Main, Default or IO explicitly
 * instead of reaching for Dispatchers directly.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.commons.util.functions.DispatcherType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CheckInDispatcherModule {
    /**
     * These providers are unscoped, so Dagger calls the function on every request, but each call
     * returns the shared Dispatchers object.
     */
    @Provides
    @CheckInMainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @CheckInDefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @CheckInIoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Only Main and IO get a DispatcherType binding here, so code asking for a type can name just
     * those two.
     */
    @Provides
    @CheckInMainDispatcherType
    fun providesMainDispatcherType(): DispatcherType = DispatcherType.MAIN

    @Provides
    @CheckInIoDispatcherType
    fun providesIoDispatcherType(): DispatcherType = DispatcherType.IO
}
