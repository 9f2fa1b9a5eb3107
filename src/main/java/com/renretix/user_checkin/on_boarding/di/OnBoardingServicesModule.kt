/*
 * Binds the onboarding service interfaces to their implementations in the singleton component.
 * LocationServices, BrazeDataSource and BrazeRepository each resolve to their Impl classes through
 * @Binds. This gives ShouldSendLocationToBrazeImpl the BrazeRepository it depends on. Each Impl
 * must have an injectable constructor for these bindings to resolve.
 */
package com.renretix.user_checkin.on_boarding.di

import com.renretix.user_checkin.on_boarding.domain.repositories.BrazeRepository
import com.renretix.user_checkin.on_boarding.services.repositories.BrazeRepositoryImpl
import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSource
import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSourceImpl
import com.renretix.user_checkin.on_boarding.services.sources.LocationServices
import com.renretix.user_checkin.on_boarding.services.sources.LocationServicesImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingServicesModule {
    @Binds
    abstract fun bindLocationServices(
        locationServices: LocationServicesImpl
    ): LocationServices

    @Binds
    abstract fun bindBrazeDataSource(
        brazeDataSource: BrazeDataSourceImpl
    ): BrazeDataSource

    @Binds
    abstract fun bindBrazeRepository(
        brazeRepository: BrazeRepositoryImpl
    ): BrazeRepository
}
