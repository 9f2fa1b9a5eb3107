package com.renretix.user_checkin.on_boarding.di

import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBraze
import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBrazeImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module, installed in the singleton component, that serves ShouldSendLocationToBraze through
 * its Impl.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingDeliveryModule {
    /**
     * Injecting ShouldSendLocationToBraze yields the Impl, which needs a BrazeRepository binding.
     */
    @Binds
    abstract fun bindShouldSendLocationToBraze(
        shouldSendLocationToBrazeImpl: ShouldSendLocationToBrazeImpl
    ): ShouldSendLocationToBraze
}
