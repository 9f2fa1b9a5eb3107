/*
 * Builds an AdDisplaySessionFactory by pulling its six collaborators from the ServiceLocator, each
 * matched to its constructor parameter by type.
 */
package com.taltedex.adtechsdk.di

import session.AdDisplaySessionFactory

internal object AdDisplaySessionFactoryFactory :
    Function1<ServiceLocator, AdDisplaySessionFactory> {

    override fun invoke(locator: ServiceLocator): AdDisplaySessionFactory {
        return AdDisplaySessionFactory(
            coroutineScope = locator.instance(),
            mainDispatcher = locator.instance(name = "MainDispatcher"),
            loggingRepository = locator.instance(),
            fireTrackingUseCase = locator.instance(),
            getFriendlyObstructionsUseCase = locator.instance(),
            createDisplayViewabilitySessionUseCase = locator.instance()
        )
    }
}
