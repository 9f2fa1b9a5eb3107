/*
 * Hilt module in the singleton component that binds AdvertisingId to GmsAdvertisingIdImpl, so
 * injecting AdvertisingId yields the Play services implementation.
 */
package com.renretix.permissions.di.hilt

import com.renretix.permissions.ads.AdvertisingId
import com.renretix.permissions.ads.gms.GmsAdvertisingIdImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HmsBindsModule {
    @Binds
    abstract fun providesAdvertisingId(advertisingId: GmsAdvertisingIdImpl): AdvertisingId
}
