/*
 * Lets code built with Hilt receive objects that Koin resolves, each under its own qualifier
 * annotation. The four Koin-backed providers return lazily resolved properties, so Koin must
 * already hold those definitions when a provider first runs. LocalPersistence, Application and the
 * dispatcher type come from Hilt's application context or a constant instead.
 */
package com.renretix.location_flows.di.hilt

import android.app.Application
import android.content.Context

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.session.interfaces.UserDataRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.inject

/**
 * Exposes dependencies resolved through Koin to the Hilt graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocationFlowsProvidersModule : PeyaKoinComponent {
    /**
     * Resolved from Koin on the first read, not when the module is built; NONE means no locking
     * around that first lookup.
     */
    private val userDataRepository by inject<UserDataRepository>(mode = LazyThreadSafetyMode.NONE)
    private val validatePointsByUserAddressState by inject<ValidatePointsByUserAddressState>(mode = LazyThreadSafetyMode.NONE)
    private val locationCountryFlow by inject<LocationCountryFlows>(mode = LazyThreadSafetyMode.NONE)
    private val locationMonolithFlows by inject<LocationMonolithFlows>(mode = LazyThreadSafetyMode.NONE)

    @Provides
    @LocationFlowsLocalPersistence
    fun provideLocalPersistence(@ApplicationContext appContext: Context): LocalPersistence {
        // An unscoped provider, so Hilt builds a new LocalPersistence for each injection instead
        // of sharing one.
        return LocalPersistence(appContext)
    }

    @Provides
    @LocationFlowsUserDataRepository
    fun provideUserDataRepository(): UserDataRepository {
        // Returns the instance cached by the lazy property after its first read, so every
        // injection of this qualifier gets the same object.
        return userDataRepository
    }

    @Provides
    @LocationFlowsValidatePointsByUserAddressState
    fun provideValidatePointsByUserAddressState(): ValidatePointsByUserAddressState {
        return validatePointsByUserAddressState
    }

    @Provides
    @LocationFlowsApplication
    fun providesApplication(@ApplicationContext appContext: Context): Application {
        // Casts the application context to Application; the cast throws ClassCastException if that
        // context is not an Application.
        return appContext.applicationContext as Application
    }

    /**
     * Supplies a DispatcherType value, not a coroutine dispatcher, under the IO qualifier.
     */
    @Provides
    @LocationFlowsIoDispatcherType
    fun providesIoDispatcherType(): DispatcherType = DispatcherType.IO

    @Provides
    @LocationFlowsLocationCountryFlows
    fun providesLocationCountryFlows(): LocationCountryFlows {
        return locationCountryFlow
    }

    @Provides
    @LocationFlowsLocationMonolithFlows
    fun providesLocationMonolithFlows(): LocationMonolithFlows {
        return locationMonolithFlows
    }
}
