/*
 * Creates the CreativesRemoteDataSource from the HTTP client resolved by type.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.data_source.CreativesRemoteDataSource

internal object CreativesRemoteDataSourceFactory :
    Function1<ServiceLocator, CreativesRemoteDataSource> {

    override fun invoke(locator: ServiceLocator): CreativesRemoteDataSource {
        return CreativesRemoteDataSource(
            httpClient = locator.instance(),
            iODispatcher = locator.instance(name = "IODispatcher")
        )
    }
}
