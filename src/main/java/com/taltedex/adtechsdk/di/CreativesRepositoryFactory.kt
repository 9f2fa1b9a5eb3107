/*
 * Binds the CreativesRepository interface to CreativesRepositoryImpl, built from the remote
 * creatives, base URL and app info data sources.
 */
package com.taltedex.adtechsdk.di

import com.taltedex.adtechsdk.data.repository.CreativesRepositoryImpl
import repository.CreativesRepository

internal object CreativesRepositoryFactory :
    Function1<ServiceLocator, CreativesRepository> {

    /**
     * The declared return type is the interface, so dependents see only CreativesRepository.
     */
    override fun invoke(locator: ServiceLocator): CreativesRepository {
        return CreativesRepositoryImpl(
            creativesRemoteDataSource = locator.instance(),
            baseDataSource = locator.instance(),
            appInfoDataSource = locator.instance()
        )
    }
}
