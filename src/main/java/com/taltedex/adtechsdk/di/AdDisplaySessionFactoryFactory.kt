package com.taltedex.adtechsdk.di

import session.AdDisplaySessionFactory

internal object AdDisplaySessionFactoryFactory :
    Function1<ServiceLocator, AdDisplaySessionFactory> {

    /**
     * The main dispatcher is looked up by name. The scope, tracking, obstruction and viewability
     * use cases must all be registered before this factory runs.
     */
    override fun invoke(p1: ServiceLocator): AdDisplaySessionFactory {
        return AdDisplaySessionFactory(
            coroutineScope = p1.instance(),
            mainDispatcher = p1.instance(name = "MainDispatcher"),
            loggingRepository = p1.instance(),
            fireTrackingUseCase = p1.instance(),
            getFriendlyObstructionsUseCase = p1.instance(),
            createDisplayViewabilitySessionUseCase = p1.instance()
        )
    }
}
