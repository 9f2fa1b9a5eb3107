/*
 * Creates the TrackingRemoteDataSource on top of the HTTP client resolved from the ServiceLocator
 * by parameter type.
 */
package com.taltedex.adtechsdk.di

import datasource.TrackingRemoteDataSource

internal object TrackingRemoteDataSourceFactory :
    Function1<ServiceLocator, TrackingRemoteDataSource> {

    override fun invoke(locator: ServiceLocator): TrackingRemoteDataSource {
        return TrackingRemoteDataSource(
            httpClient = locator.instance()
        )
    }
}
