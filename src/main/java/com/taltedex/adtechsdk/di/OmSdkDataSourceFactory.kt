/*
 * Builds an OmSdkDataSource whose only input, the context, comes from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import datasource.OmSdkDataSource

internal object OmSdkDataSourceFactory :
    Function1<ServiceLocator, OmSdkDataSource> {

    override fun invoke(locator: ServiceLocator): OmSdkDataSource {
        return OmSdkDataSource(
            context = locator.instance()
        )
    }
}
