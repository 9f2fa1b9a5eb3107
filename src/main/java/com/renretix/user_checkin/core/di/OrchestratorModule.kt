/*
 * Installed in the singleton component, this module takes four objects from the container behind
 * PeyaKoinComponent's inject delegate and republishes them into the Hilt graph under the check-in
 * qualifiers. provideExternalWrapperRepository then builds the single ExternalWrapperDataSource
 * from those qualified bindings. Data therefore flows from the delegated fields, through the
 * qualified providers, into the data source.
 */
package com.renretix.user_checkin.core.di

import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.user_checkin.core.services.ExternalWrapperDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.renretix.di.core.inject

@Module
@InstallIn(SingletonComponent::class)
object OrchestratorModule : PeyaKoinComponent {

    /**
     * Resolved through the inject delegate rather than by Hilt; the qualified providers below
     * return these values.
     */
    private val userDataRepository by inject<UserDataRepository>()
    private val locationDataRepository by inject<LocationDataRepository>()
    private val initializationLocationFlow by inject<InitializationLocationFlow>()
    private val fwfExecutor by inject<FwfExecutor>()

    /**
     * The parameters shadow the fields above. Hilt fills them from this module's qualified
     * providers, so the data source receives the same objects.
     */
    @Singleton
    @Provides
    fun provideExternalWrapperRepository(
        @CheckInLocationDataRepository locationDataRepository: LocationDataRepository,
        @CheckInUserDataRepository userDataRepository: UserDataRepository,
        @CheckInInitializationLocationFlow initializationLocationFlow: InitializationLocationFlow,
        @CheckInFwfExecutor fwfExecutor: FwfExecutor,
    ): ExternalWrapperDataSource {
        // The constructor takes the location repository before the user repository, unlike the
        // parameter list.
        return ExternalWrapperDataSourceImpl(locationDataRepository, userDataRepository, initializationLocationFlow, fwfExecutor)
    }

    @Singleton
    @Provides
    @CheckInLocationDataRepository
    fun provideLocationDataRepository(): LocationDataRepository {
        return locationDataRepository
    }

    @Provides
    @CheckInUserDataRepository
    fun provideUserDataRepository(): UserDataRepository {
        return userDataRepository
    }


    @Provides
    @CheckInInitializationLocationFlow
    fun provideInitializationLocationFlow(): InitializationLocationFlow {
        return initializationLocationFlow
    }


    @Provides
    @CheckInFwfExecutor
    fun provideFwfExecutor(): FwfExecutor {
        return fwfExecutor
    }
}
