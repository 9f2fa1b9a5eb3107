/*
 * Builds the HttpClient from the dispatcher registered under the name IODispatcher and the URL
 * factory resolved by type.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.infrastructure.networking.HttpClient

internal object HttpClientFactory :
    Function1<ServiceLocator, HttpClient> {

    override fun invoke(locator: ServiceLocator): HttpClient {
        return HttpClient(
            iODispatcher = locator.instance(name = "IODispatcher"),
            httpUrlFactory = locator.instance()
        )
    }
}
