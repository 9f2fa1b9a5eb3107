/*
 * Creates the OmJsSdkDataSource with the context and coroutine scope resolved by type and the
 * dispatcher resolved under the name IODispatcher.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.data_source.OmJsSdkDataSource

internal object OmJsSdkDataSourceFactory :
    Function1<ServiceLocator, OmJsSdkDataSource> {

    override fun invoke(locator: ServiceLocator): OmJsSdkDataSource {
        return OmJsSdkDataSource(
            context = locator.instance(),
            coroutineScope = locator.instance(),
            iODispatcher = locator.instance(name = "IODispatcher")
        )
    }
}
