/*
 * Binds the ViewabilityRepository interface to ViewabilityRepositoryImpl, giving it both the
 * omJsSdk and omSdk data sources resolved from the ServiceLocator by type.
 */
package com.taltedex.adtechsdk.di

import repository.ViewabilityRepository
import repositoryimpl.ViewabilityRepositoryImpl

internal object ViewabilityRepositoryFactory :
    Function1<ServiceLocator, ViewabilityRepository> {

    override fun invoke(locator: ServiceLocator): ViewabilityRepository {
        return ViewabilityRepositoryImpl(
            omJsSdkDataSource = locator.instance(),
            omSdkDataSource = locator.instance()
        )
    }
}
