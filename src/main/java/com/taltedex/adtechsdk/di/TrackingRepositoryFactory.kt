/*
 * Binds the TrackingRepository interface to TrackingRepositoryImpl, which is built on the tracking
 * remote data source resolved from the ServiceLocator.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.repository.TrackingRepositoryImpl
import repository.TrackingRepository

internal object TrackingRepositoryFactory :
    Function1<ServiceLocator, TrackingRepository> {

    override fun invoke(locator: ServiceLocator): TrackingRepository {
        return TrackingRepositoryImpl(
            trackingRemoteDataSource = locator.instance()
        )
    }
}
