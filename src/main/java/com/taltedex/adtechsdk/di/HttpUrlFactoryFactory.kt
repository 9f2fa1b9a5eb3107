/*
 * Returns a new HttpUrlFactory; it needs nothing, so the locator is ignored.
 */
package com.taltedex.adtechsdk.di

import networking.HttpUrlFactory

internal object HttpUrlFactoryFactory :
    Function1<ServiceLocator, HttpUrlFactory> {

    override fun invoke(locator: ServiceLocator): HttpUrlFactory {
        return HttpUrlFactory()
    }
}
