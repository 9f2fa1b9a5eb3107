package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.infrastructure.networking.HttpClient

internal object HttpClientFactory :
    Function1<ServiceLocator, HttpClient> {

    /**
     * The IO dispatcher is resolved by its registered name, so the name must match the
     * registration exactly.
     */
    override fun invoke(p1: ServiceLocator): HttpClient {
        return HttpClient(
            iODispatcher = p1.instance(name = "IODispatcher"),
            httpUrlFactory = p1.instance()
        )
    }
}
